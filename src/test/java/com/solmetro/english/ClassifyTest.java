/*
 * Drives the category tab under Robolectric. One test checks the category grid, the phrase list it
 * opens and how that list's rows are styled. The other types into the search field and counts the
 * matching rows.
 */
package com.solmetro.english;

import static com.solmetro.english.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.english.ui.EnglishListActivity;
import com.solmetro.english.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The category tab, the phrase list it opens, and search. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Test
    public void categoryOpensItsPhrasesInOrder() throws Exception {
        Activity main = Screens.launch();
        click(main, R.id.tab_classify);
        RecyclerView grid = Screens.tab(main, 1).findViewById(R.id.rv);
        // Three columns holding five categories.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        // Position 3 is the fourth category, and its first text is its name.
        assertEquals("问路出行", Screens.texts(Screens.row(grid, 3)).get(0));
        Screens.row(grid, 3).performClick();

        EnglishListActivity list = Screens.next(main, EnglishListActivity.class);
        // The base title bar shows the category name passed as the title extra.
        assertEquals("问路出行", list.titleTv.getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Each row shows the Chinese first and the English second. Only those two texts are
        // compared.
        assertEquals(List.of("请问车站在哪里？", "Excuse me, where is the station?"), Screens.texts(Screens.row(rv, 0)).subList(0, 2));
        assertEquals(List.of("哪路公交车去机场？", "Which bus goes to the airport?"), Screens.texts(Screens.row(rv, 3)).subList(0, 2));
        // With four rows, row 0 gets the top-rounded shape, rows 1 and 2 the plain one, and row 3
        // the bottom-rounded one.
        assertEquals(R.drawable.shape_white_alpha_77_top_radius_12, background(rv, 0));
        assertEquals(R.drawable.shape_white_alpha_77, background(rv, 1));
        assertEquals(R.drawable.shape_white_alpha_77_bottom_radius_12, background(rv, 3));
        // The back icon of the title bar finishes the screen.
        click(list, R.id.black_iv);
        assertEquals(true, list.isFinishing());
    }

    /**
     * getCreatedFromResId gives the drawable resource the row background was inflated from, so
     * shapes can be compared by id.
     */
    private static int background(RecyclerView rv, int position) {
        return shadowOf(Screens.row(rv, position).getBackground()).getCreatedFromResId();
    }

    @Test
    public void searchListsPhrasesContainingTheText() throws Exception {
        Activity main = Screens.launch();
        click(main, R.id.tab_classify);
        main.findViewById(R.id.search_layout).performClick();
        SearchActivity search = Screens.next(main, SearchActivity.class);
        EditText field = search.findViewById(R.id.search_et);
        RecyclerView rv = search.findViewById(R.id.rv);

        field.setText("Tomorrow");
        // The match ignores case, and two phrases contain the word.
        assertEquals(2, rv.getAdapter().getItemCount());
        field.setText("咖啡");
        assertEquals(1, rv.getAdapter().getItemCount());
        field.setText("elephant");
        assertEquals(0, rv.getAdapter().getItemCount());
        // Setting a matching text first makes the list non-empty, so the blank query below proves
        // it clears the list rather than just leaving it empty.
        field.setText("咖啡");
        field.setText(" ");
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
