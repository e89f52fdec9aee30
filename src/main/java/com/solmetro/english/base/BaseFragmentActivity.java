/*
 * Fragment-capable counterpart of BaseActivity with the same onCreate order: context, then the
 * getLayoutId layout, then initView. Extending FragmentActivity gives subclasses such as
 * MainActivity the support fragment manager.
 */
package com.solmetro.english.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragmentActivity extends FragmentActivity {

    public Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        initView();
    }

    /**
     * 获取布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化控件
     */
    public abstract void initView();
}
