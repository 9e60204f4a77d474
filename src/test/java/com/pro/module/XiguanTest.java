/*
 * Tests the habits list. A Xiguan habit with a daily target of 2 and 21 days in total is saved
 * straight to the database, and the row's texts, the check-in dialog and the progress bar are then
 * checked after each check-in. habit() opens the main activity again on every call and returns row
 * 0 of the XiguanFragment list. Reading it after the check-ins therefore shows what was stored
 * rather than what the old views kept. checkIn() clicks the row's check-in button and returns the
 * latest dialog, so getting the same dialog back shows that no new one appeared.
 */
package com.pro.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pro.module.model.DaKa;
import com.pro.module.model.Xiguan;
import com.pro.module.ui.home.XiguanFragment;
import com.pro.module.utils.db.DBUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 8: the habits tab, check-ins up to the daily target, and what survives a reload.
 */
public class XiguanTest extends AppTest {

    /**
     * This returns null if no XiguanFragment is among the activity's fragments. With no habits
     * saved, row 0 is the placeholder TextView.
     */
    private static View habit() throws Exception {
        for (Fragment f : main(1).getSupportFragmentManager().getFragments())
            if (f instanceof XiguanFragment) return row(f.getView(), R.id.rv, 0);
        return null;
    }

    private static Dialog checkIn(View row) throws Exception {
        row.findViewById(R.id.daka_tv).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkInsCountUpToTheTargetAndSurviveAReload() throws Exception {
        assertEquals("暂无内容", ((TextView) habit()).getText().toString());
        Xiguan x = new Xiguan();
        x.setTitle("跑步");
        // dayNum is the daily target, the 2 in "0/2次". sumDay is the total number of days, which
        // also becomes the progress bar's max (21).
        x.setDayNum(2);
        x.setSumDay(21);
        DBUtils.getInstance().save(x);

        View row = habit();
        assertEquals("跑步", text(row, R.id.title_tv));
        assertEquals("0/2次", text(row, R.id.day_num_tv));
        assertEquals("今天打开未完成", text(row, R.id.tips_tv));
        assertEquals("已坚持0 共21天", text(row, R.id.jianchiday_tv));
        assertEquals(21, ((ProgressBar) row.findViewById(R.id.myprogressbar)).getMax());

        Dialog d = checkIn(row);
        assertEquals("跑步", text(d.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("1/2次", text(d.getWindow().getDecorView(), R.id.tips_tv));
        assertEquals("1/2次", text(row, R.id.day_num_tv));

        // The second check-in reaches the target. The day counts as done, the button is hidden,
        // and both the kept-day count and the progress go from 0 to 1.
        d = checkIn(row);
        assertEquals("2/2次", text(d.getWindow().getDecorView(), R.id.tips_tv));
        assertEquals("2/2次", text(row, R.id.day_num_tv));
        assertEquals("今天已完成打开", text(row, R.id.tips_tv));
        assertEquals(View.GONE, row.findViewById(R.id.daka_tv).getVisibility());
        assertEquals("已坚持1 共21天", text(row, R.id.jianchiday_tv));
        assertEquals(1, ((ProgressBar) row.findViewById(R.id.myprogressbar)).getProgress());

        // The cap: a further click (the hidden button's listener) stores nothing and shows no dialog.
        assertSame(d, checkIn(row));
        // There are two DaKa rows, one per counted check-in; the third click added none.
        assertEquals(2, DBUtils.getInstance().getDbManager().selector(DaKa.class).count());

        // A fresh activity shows the same counts read back from the database, and the stored
        // habit's finishDayNum is 1.
        row = habit();
        assertEquals("2/2次", text(row, R.id.day_num_tv));
        assertEquals("已坚持1 共21天", text(row, R.id.jianchiday_tv));
        assertEquals(1, DBUtils.getInstance().getDbManager().findById(Xiguan.class, x.getId()).getFinishDayNum());
    }
}
