/*
 * All three tab fragments are created with the activity and added in one transaction. showTab then
 * hides all but one and marks the matching bar label as selected. Tab clicks and type 0 EventMsg
 * posts both go through showTab, so the index means the same in both paths: 0 home, 1 category, 2
 * community. The activity registers with EventBus only after its views and fragments exist, and
 * unregisters in onDestroy.
 */
package com.solmetro.english.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solmetro.english.R;
import com.solmetro.english.base.BaseFragmentActivity;
import com.solmetro.english.bean.EventMsg;
import com.solmetro.english.ui.classify.F_classify;
import com.solmetro.english.ui.community.F_community;
import com.solmetro.english.ui.home.F_home;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: home, category and community tabs under a bottom bar, one shown at a time.
 */
public class MainActivity extends BaseFragmentActivity {

    /**
     * The order must match tabs below and the indexes sent in EventMsg.
     */
    private final Fragment[] fragments = {new F_home(), new F_classify(), new F_community()};
    private TextView[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_classify), findViewById(R.id.tab_community)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fragment_layout, fragments[i]);
            // The lambda needs an effectively final copy of the loop counter.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // commitNow adds the fragments synchronously, so the hide and show in showTab act on
        // fragments that are already attached.
        transaction.commitNow();
        // Every fragment was just added visible, so this call hides all but home.
        showTab(0);
        EventBus.getDefault().register(this);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // The selected state lets the label's selector drawables mark the current tab.
            tabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }

    /**
     * Type 0 switches to the tab at the message's index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if (msg.getType() == 0) {
            // The index is not checked. A value outside 0 to 2 matches no fragment, so every tab
            // would be hidden.
            showTab(msg.getIndex());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
