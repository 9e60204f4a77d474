/*
 * Decides, from one shared ad result, what a starting screen shows: a launch image, a full-screen
 * ad dialog, and whether startup goes on to a web page or the main page. setResult stores the
 * result in a static field that every show method reads, so it must be called first; until then
 * showStart falls back to toMain and the other two do nothing. Click handlers read the field only
 * when tapped, so a later setResult changes what an image that is already showing opens.
 */
package com.pro.module.ad;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pro.module.R;

public class AdUtils {

    /**
     * Shared by all callers and held until replaced; null means no result has been set.
     */
    private static AdResult result;

    public static void setResult(AdResult result) {
        AdUtils.result = result;
    }

    //进入首页的启动
    public static void showStart(AdActivity activity) {
        // Each branch calls exactly one of toWeb or toMain, so startup always moves on, even with
        // no result.
        if (checkResult()) {
            if (TextUtils.equals("1", result.getStatus())) {
                activity.toWeb(result.getWeb_url());
            } else {
                activity.toMain();
            }
        } else {
            activity.toMain();
        }
    }

    //启动图
    public static void showLaun(AdActivity activity) {
        if (checkResult()) {
            if (TextUtils.equals("1", result.getStart_ad_status())) {
                // Glide loads the image asynchronously and ties the request to the activity's
                // lifecycle.
                Glide.with(activity.getActivity()).load(result.getStart_ad_img_url())
                        .into(activity.getLaunView());
                // The listener is attached only when the image is shown; it reads start_ad_go_type
                // at tap time.
                activity.getLaunView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals("1", result.getStart_ad_go_type())) {
                            activity.toWeb(result.getStart_ad_url());
                        }
                    }
                });
            }
        }
    }

    //弹窗
    public static void showDialog(final AdActivity activity) {
        // Showing a dialog for an activity that is finishing would fail, so it returns before
        // building anything.
        if (activity.getActivity().isFinishing()) {
            return;
        }
        if (checkResult()) {
            if (TextUtils.equals("1", result.getAd_status())) {
                // A fresh ImageView is the whole dialog content; because the load is asynchronous,
                // the dialog can appear before the picture does.
                ImageView imageView = new ImageView(activity.getActivity());
                Glide.with(activity.getActivity()).load(result.getAd_img_url())
                        .into(imageView);
                final Dialog dialog = new Dialog(activity.getActivity(), R.style.Dialog_Fullscreen);
                dialog.setContentView(imageView);
                // Back cannot close it; tapping the image is the only dismissal wired up here.
                dialog.setCancelable(false);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed on every tap, whether or not a web page follows.
                        dialog.dismiss();
                        if (TextUtils.equals("1", result.getAd_go_type())) {
                            activity.toWeb(result.getAd_url());
                        }
                    }
                });
                dialog.show();
            }
        }
    }


    private static boolean checkResult() {
        return result != null;
    }

}
