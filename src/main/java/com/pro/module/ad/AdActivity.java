/*
 * Callbacks AdUtils uses to reach a screen's views and navigation.
 */
package com.pro.module.ad;

import android.app.Activity;
import android.widget.ImageView;

public interface AdActivity {

    Activity getActivity();

    ImageView getLaunView();

    void toMain();

    void toWeb(String url);

}
