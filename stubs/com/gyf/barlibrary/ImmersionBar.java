// Stand-in for the ImmersionBar (com.gyf.barlibrary) builder: only the members this project calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class ImmersionBar {

    private final Activity activity;
    private boolean statusBarDarkFont;
    private boolean navigationBarDarkIcon;
    private View statusBarView;
    private int navigationBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.statusBarDarkFont = darkFont;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean darkIcon) {
        this.navigationBarDarkIcon = darkIcon;
        return this;
    }

    /**
     * The view takes the status bar's height and the place behind the transparent status bar.
     */
    public ImmersionBar statusBarView(View view) {
        this.statusBarView = view;
        return this;
    }

    /**
     * A colour resource id.
     */
    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColor = colorRes;
        return this;
    }

    /**
     * This stub applies each flag and window colour with no Android version check. The library
     * uses each of these window features only on versions that have it and falls back on older
     * ones.
     */
    public void init() {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (statusBarDarkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationBarDarkIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (statusBarView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarView.getLayoutParams().height = activity.getResources().getDimensionPixelSize(id);
            statusBarView.requestLayout();
        }
        decorView.setSystemUiVisibility(flags);
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        }
    }
}
