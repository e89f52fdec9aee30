/*
 * Base fragment that inflates the layout from getLayoutId and then calls initView, or returns
 * getContentView instead when the id is 0. The inflated root is kept, so this class's findViewById
 * works from initView onward. EventBus registration, opted into through registerEventBus, is
 * undone in onDestroy.
 */
package com.solmetro.english.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    private View view;
    public Activity context;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // context is set before the early return, so subclasses that build their own view also get
        // the activity.
        context = getActivity();
        // A 0 id skips both inflation and initView; getContentView returns null unless a subclass
        // overrides it.
        if (getLayoutId() == 0) {
            return getContentView();
        }
        view = inflater.inflate(getLayoutId(), container, false);
        initView();

        return view;
    }

    public <T extends View> T findViewById(int id) {
        // Returns null before onCreateView and whenever the view came from getContentView, because
        // view is only set on the inflation path.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * 直接获取布局
     */
    public View getContentView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking first means a fragment that never called registerEventBus is not unregistered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 日志输出
     */
    public void log(String str) {
        log(null, str);
    }

    /**
     * 日志输出
     */
    public void log(int str) {
        log(null, String.valueOf(str));
    }

    /**
     * 日志输出
     */
    public void log(String TAG, String str) {

    }

    public void registerEventBus() {
        // The guard turns a repeated call into a no-op instead of a second registration of the
        // same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);//订阅
    }

}
