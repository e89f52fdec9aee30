/*
 * Activity base that fixes the layout to activity_title and makes subclasses supply a content
 * layout, an init step and the title. initView wires the back button, inflates getContentLayoutId
 * into the layout container when it is nonzero, and calls init. Only after that does it set the
 * title text. getLayoutId and initView are final, so subclasses cannot replace this frame.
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
public abstract class BaseTitleActivity extends BaseActivity {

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
        // The back button runs the onFinish hook before finish, so a subclass override executes
        // while the activity is still open.
        findViewById(R.id.black_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinish();
                finish();
            }
        });
        // Inflating with attachToRoot false and then adding through addContent keeps the content's
        // own LinearLayout params. A 0 id leaves the container empty for init to fill.
        if (getContentLayoutId() != 0)
            addContent(LayoutInflater.from(this).inflate(getContentLayoutId(), layout, false));
        init();
        // The title is set after init, so init may prepare whatever getTitleText returns.
        titleTv.setText(getTitleText());
    }

    /**************************************************************
     * method
     **************************************************************/

    public void onFinish() {

    }

    public final void addContent(View contentView) {
        layout.addView(contentView);
    }

    public abstract int getContentLayoutId();

    public abstract String getTitleText();

    public abstract void init();


}
