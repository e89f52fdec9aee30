/*
 * Checks the start screen under Robolectric. It tests switching tabs from the bar and through the
 * home tab's EventBus links, the asset data the home tab shows and the screens it starts, and the
 * banner's auto-advance. shownTab finds the visible fragment through the support fragment manager.
 * It relies on getFragments listing the fragments in the order MainActivity added them, which is
 * the same as the tab order.
 */
package com.solmetro.english;

import static com.solmetro.english.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.solmetro.english.bean.ClassIfy;
import com.solmetro.english.tools.DataUtils;
import com.solmetro.english.ui.ArticleActivity;
import com.solmetro.english.ui.EnglishListActivity;
import com.solmetro.english.ui.SearchActivity;
import com.solmetro.english.ui.home.VideoActivity;
import com.solmetro.english.ui.home.VideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The start, its tabs, and the home tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The index of the one tab whose fragment is shown. */
    private static int shownTab(Activity main) {
        // Fragments come back in the order they were added, so list position equals tab index.
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        int shown = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isHidden()) {
                // Fails if a second fragment is visible. If none is visible, -1 is returned.
                assertEquals("one tab at a time", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void launcherOpensHomeAndBarSwitchesTabs() throws Exception {
        Activity main = Screens.launch();
        // The launcher opens on home.
        assertEquals(0, shownTab(main));
        click(main, R.id.tab_classify);
        assertEquals(1, shownTab(main));
        click(main, R.id.tab_community);
        assertEquals(2, shownTab(main));
        click(main, R.id.tab_home);
        assertEquals(0, shownTab(main));
    }

    @Test
    public void homeLinksSwitchTabThroughEventBus() throws Exception {
        Activity main = Screens.launch();
        // The home links switch tabs through EventMsg rather than the bar: this one leads to
        // category, index 1.
        click(main, R.id.yingyu_rumen_layout);
        assertEquals(1, shownTab(main));
        // Returning to home first, because the next link lives on the home tab.
        click(main, R.id.tab_home);
        click(main, R.id.wenzhagn_more);
        assertEquals(2, shownTab(main));
    }

    @Test
    public void homeShowsDataAndOpensScreens() throws Exception {
        Activity main = Screens.launch();
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        // Category names and article titles from the assets should all appear somewhere on the
        // home screen.
        for (String name : new String[]{"日常问候", "购物", "餐厅点餐", "问路出行", "别再只会说 I'm fine", "问路时最有用的三句话", "点餐英语一次学会", "职场邮件的礼貌开头"}) {
            assertTrue(name, texts.contains(name));
        }

        // Child 1 of danci_layout is the second category. Its extras should carry that category's
        // name and its phrases as JSON.
        ClassIfy second = DataUtils.getEnglishData(main).get(1);
        ((ViewGroup) main.findViewById(R.id.danci_layout)).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EnglishListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("购物", intent.getStringExtra("title"));
        // The phrase JSON parses as a plain array as well.
        ClassIfy.Info[] phrases = new Gson().fromJson(intent.getStringExtra("jsonText"), ClassIfy.Info[].class);
        assertEquals(second.getClassifyList().size(), phrases.length);
        assertEquals("Can I pay by card?", phrases[3].getEn());

        // video_img2 opens the second video, and its url extra comes from video.json.
        click(main, R.id.video_img2);
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DataUtils.getVideoData(main).get(1).getVideoUrl(), intent.getStringExtra("url"));

        ((ViewGroup) main.findViewById(R.id.wenzhang_layout)).getChildAt(3).performClick();
        // Child 3 of wenzhang_layout is the fourth article.
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("职场邮件的礼貌开头", intent.getStringExtra("title"));

        click(main, R.id.video_more_tv);
        Screens.next(main, VideoListActivity.class);
        click(main, R.id.search_layout);
        Screens.next(main, SearchActivity.class);
    }

    @Test
    public void bannerShowsTitlesAndMovesOnAfterDelay() throws Exception {
        Activity main = Screens.launch();
        ViewGroup banner = main.findViewById(R.id.banner);
        // Assumes the banner library puts its pager first and its title view second among its
        // children.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        TextView title = (TextView) banner.getChildAt(1);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("每天一句：Practice makes perfect.", title.getText().toString());
        // Three seconds of idle main looper are enough for auto-play to move one slide, and the
        // title follows the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("零基础也能开口说英语", title.getText().toString());
    }
}
