/*
 * Opens the community tab, checks its heading and article count, then opens the second article. On
 * the article page it checks the title bar, the texts in screen order, the paragraph row count and
 * how a blank paragraph is laid out.
 */
package com.solmetro.english;

import static com.solmetro.english.Screens.click;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.english.ui.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The community tab and the article page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void articleOpensWithItsParagraphs() throws Exception {
        Activity main = Screens.launch();
        click(main, R.id.tab_community);
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        // The tab's heading is the first text in the window.
        assertEquals("社区", texts.get(0));
        RecyclerView articles = Screens.tab(main, 2).findViewById(R.id.rv);
        assertEquals(4, articles.getAdapter().getItemCount());
        // Row 1 is the second article.
        Screens.row(articles, 1).performClick();

        ArticleActivity article = Screens.next(main, ArticleActivity.class);
        assertEquals("问路时最有用的三句话", article.titleTv.getText().toString());
        List<String> shown = Screens.texts(article.getWindow().getDecorView());
        // The texts in screen order are the back label, the title, the author, the date, the first
        // paragraph, and then the empty text of the blank line that follows it.
        assertEquals(List.of("返回", "问路时最有用的三句话", "Tom", "2026-11-09", "在国外问路，先说 Excuse me 引起对方注意。", ""),
                shown.subList(0, 6));
        RecyclerView rv = article.findViewById(R.id.rv);
        // Seven lines of the article asset, blank ones included.
        assertEquals(7, rv.getAdapter().getItemCount());
        View spacer = Screens.row(rv, 1).findViewById(R.id.text_tv);
        // The test expects a blank paragraph's text view to collapse to a 50 by 1 spacer.
        assertEquals(50, spacer.getLayoutParams().width);
        assertEquals(1, spacer.getLayoutParams().height);
    }
}
