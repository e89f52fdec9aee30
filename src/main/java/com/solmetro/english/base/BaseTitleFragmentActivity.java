/*
 * Titled frame like the activity variant, but on BaseFragmentActivity. The layout is fixed to
 * activity_title, the back button only calls finish, and no content is inflated automatically.
 * Subclasses add views from init through either addContent overload, and then the title from
 * getTitleText is set.
 */
package com.solmetro.english.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetro.english.R;

/**
 * title activity
 *
 */
public abstract class BaseTitleFragmentActivity extends BaseFragmentActivity {

    public LinearLayout layout;
    public TextView titleTv;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    public final void initView() {
        layout = findViewById(R.id.layout);
        titleTv = findViewById(R.id.title_tv);
        findViewById(R.id.black_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // init runs after layout is assigned, so addContent works there. It also runs before the
        // title is set, so the title source can be prepared in it.
        init();
        titleTv.setText(getTitleText());
    }

    /**************************************************************
     * method
     **************************************************************/


    public final void addContent(View contentView) {
        layout.addView(contentView);
    }

    public final void addContent(int layoutRes) {
        // Inflates against layout with attachToRoot false, so the XML's layout params are kept,
        // then appends the result to the container.
        addContent(LayoutInflater.from(this).inflate(layoutRes, layout, false));
    }

    public abstract String getTitleText();

    public abstract void init();


}
