/*
 * Base for the app's activities: each subclass supplies a layout id and a setup hook, and onCreate
 * runs them in a fixed order.
 */
package com.pro.module.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Sets the content view from getLayoutId(), then calls initView() with context set.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and context assigned before initView, so findViewById and context both
        // work inside initView.
        setContentView(getLayoutId());
        context = this;
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
