/*
 * Tests LaunchActivity and the main screen's ad handling, using AdUtils results built by ad with
 * given statuses and go types and fixed local URLs. Without a result, the launch screen opens
 * MainActivity and finishes. A status of "1" sends the launch screen to web_url. The start-ad
 * fields decide whether tapping the launch view opens start_ad_url. The ad fields decide whether
 * the main screen shows a dialog and whether tapping it opens ad_url. The last test checks tab 3's
 * ViewPager page and the three tools' targets.
 */
package com.pro.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.pro.module.ad.AdResult;
import com.pro.module.ad.AdUtils;
import com.pro.module.ui.LaunchActivity;
import com.pro.module.ui.MainActivity;
import com.pro.module.ui.home.release.BodyRecordActivity;
import com.pro.module.ui.home.release.ClockActivity;
import com.pro.module.ui.home.release.ConvertActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 1 to 3: the launch screen, the ad dialog and the main screen.
 */
public class StartTest extends AppTest {

    private static AdResult ad(String status, String startStatus, String startGo, String adStatus, String adGo) {
        AdResult result = new AdResult();
        result.setStatus(status);
        result.setWeb_url("http://localhost/web");
        result.setStart_ad_status(startStatus);
        result.setStart_ad_go_type(startGo);
        result.setStart_ad_url("http://localhost/start");
        result.setAd_status(adStatus);
        result.setAd_go_type(adGo);
        result.setAd_url("http://localhost/ad");
        // Stored in AdUtils for the next screen started; AppTest clears it after each test.
        AdUtils.setResult(result);
        return result;
    }

    private static void tap(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void launchWithoutAdConfigOpensTheMainScreen() throws Exception {
        LaunchActivity launch = start(LaunchActivity.class, null);
        assertEquals(MainActivity.class.getName(), next(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void launchBranches() throws Exception {
        ad("1", null, null, null, null);
        // Status "1" with the start-ad fields null sends the launch screen to web_url as the
        // intent's data.
        assertEquals("http://localhost/web", next(start(LaunchActivity.class, null)).getDataString());

        ad("0", "1", "1", null, null);
        LaunchActivity launch = start(LaunchActivity.class, null);
        // A start ad with status "1" still opens the main screen; go type "1" makes a tap on the
        // launch view open start_ad_url.
        assertEquals(MainActivity.class.getName(), next(launch).getComponent().getClassName());
        launch.getLaunView().performClick();
        assertEquals("http://localhost/start", next(launch).getDataString());

        ad("0", "1", "0", null, null);
        launch = start(LaunchActivity.class, null);
        // Pops the main-screen intent, so a null next intent afterwards means the tap with go type
        // "0" started nothing.
        next(launch);
        launch.getLaunView().performClick();
        assertNull(next(launch));
    }

    @Test
    public void adDialogClosesOnTapAndOpensTheAdWhenAsked() throws Exception {
        ad(null, null, null, "1", "1");
        MainActivity main = start(MainActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog);
        assertFalse(dialog.isShowing());
        // Go type "1" opens ad_url after the dialog closes; with "0" the tap only closes it.
        assertEquals("http://localhost/ad", next(main).getDataString());

        ad(null, null, null, "1", "0");
        main = start(MainActivity.class, null);
        tap(ShadowDialog.getLatestDialog());
        assertNull(next(main));

        ad(null, null, null, "0", "1");
        // With ad_status "0" no new dialog appears, so the latest dialog is still the one from
        // before.
        Dialog before = ShadowDialog.getLatestDialog();
        start(MainActivity.class, null);
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void mainScreenShowsSixTabsAndOpensTheTools() throws Exception {
        MainActivity main = main(3);
        // Clicking tab 3 moves the ViewPager to page 3.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals("换算", text(row(main.getWindow().getDecorView(), R.id.tool_rv, 0), R.id.name_tv));
        row(main.getWindow().getDecorView(), R.id.tool_rv, 0).performClick();
        assertEquals(ConvertActivity.class.getName(), next(main).getComponent().getClassName());
        row(main.getWindow().getDecorView(), R.id.tool_rv, 1).performClick();
        assertEquals(ClockActivity.class.getName(), next(main).getComponent().getClassName());
        row(main.getWindow().getDecorView(), R.id.tool_rv, 2).performClick();
        Intent body = next(main);
        assertEquals(BodyRecordActivity.class.getName(), body.getComponent().getClassName());
        // The third tool opens BodyRecordActivity with 体重 as its field2 extra.
        assertEquals("体重", body.getStringExtra("field2"));
    }
}
