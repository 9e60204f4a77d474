/*
 * Shows a fixed layout whose only setup is styling the system bars: dark status-bar text, dark
 * navigation icons, a white navigation bar, and a view standing in for the status bar.
 */
package com.pro.module.ui.home.release;

import com.gyf.barlibrary.ImmersionBar;
import com.pro.module.R;
import com.pro.module.base.BaseActivity;

public class ClockActivity extends BaseActivity {

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)
                .statusBarView(findViewById(R.id.status_bar_view))
                .navigationBarColor(R.color.white)//导航栏颜色
                .init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_clock;
    }
}
