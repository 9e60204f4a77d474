/*
 * Tests the timetable tab and the screens it opens, on a 411x891 dp screen. kecheng saves KeCheng
 * rows for the current user. The other helpers join the texts or visibilities of several views
 * into one space-separated string, and drive clicks, single-choice dialogs and date pickers,
 * returning the latest toast or next started intent. Each test builds its data, opens main tab 0
 * through AppTest, and then checks what the KechengFragment page shows and where its buttons lead.
 * Other tests walk the two create steps and NewScoreActivity and check the rows they save.
 */
package com.pro.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


import com.pro.module.model.KeCheng;
import com.pro.module.model.Score;
import com.pro.module.model.User;
import com.pro.module.ui.MainActivity;
import com.pro.module.ui.home.KechengFragment;
import com.pro.module.ui.home.release.CreateKecheng2Activity;
import com.pro.module.ui.home.release.CreateKechengActivity;
import com.pro.module.ui.home.release.NewScoreActivity;
import com.pro.module.utils.db.DBUtils;
import com.pro.module.utils.db.KeChengUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** Jobs 4-7: timetable tab, creating a timetable, adding a lesson; a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
public class KechengTest extends AppTest {

    /**
     * Saves a timetable with the given id, name and start date, a fixed end date of 2026-12-30 and
     * 3 weeks, owned by User.getInstance()'s id.
     */
    private static void kecheng(long id, String name, String start) {
        KeCheng k = new KeCheng();
        k.setId(id);
        k.setKebiao(name);
        k.setStartDate(start);
        k.setEndDate("2026-12-30");
        k.setWeekNum(3);
        k.setUserId(User.getInstance().getId());
        DBUtils.getInstance().save(k);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Puts a space before each text and cuts the first space with substring(1), so two ids reading
     * 高一 and 2026-2026 give "高一 2026-2026"; called with no ids, substring(1) on "" throws.
     */
    private static String texts(View root, int... ids) {
        String s = "";
        for (int id : ids) s += " " + text(root, id);
        return s.substring(1);
    }

    private static String vis(View root, int... ids) {
        String s = "";
        // INVISIBLE counts as gone; trim drops the trailing space, so two ids give e.g. "shown
        // gone".
        for (int id : ids) s += root.findViewById(id).getVisibility() == View.VISIBLE ? "shown " : "gone ";
        return s.trim();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static Intent tap(Activity a, View root, int id) {
        root.findViewById(id).performClick();
        // Returns the intent the click started, or null when it started none.
        return next(a);
    }

    private static String cls(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String toastOnTap(Activity a, int id) {
        // Reset first so a toast from an earlier step is not read as this tap's; null means the
        // tap showed no toast.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pick(Activity a, int id, int item) {
        a.findViewById(id).performClick();
        // Clicks the entry at that index in the latest alert dialog, which is the list the tap
        // just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Picks 2026-09-day; returns the toast it makes. */
    private static String date(Activity a, int id, int day) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 8 is September and the date picked is 2026-09-day.
        dialog.updateDate(2026, 8, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the positive button's listener, such as a
        // refusal toast, runs before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void timetableTab() throws Exception {
        MainActivity main = main(0);
        // With an empty database, the empty layout shows and the content is hidden.
        assertEquals("shown gone", vis(page(main, KechengFragment.class), R.id.empry_layout, R.id.content_layout));

        kecheng(7, "高一", "2026-09-02");
        main = main(0);
        View root = page(main, KechengFragment.class);
        assertEquals("gone shown", vis(root, R.id.empry_layout, R.id.content_layout));
        // year_tv spans the start and end years, both 2026 here; month_tv follows the week shown,
        // so week 1 reads 8月 from its Monday, not 9月 from the start date.
        assertEquals("高一 2026-2026 第1周 8月",
                texts(root, R.id.kecheng_name_tv, R.id.year_tv, R.id.week_tv, R.id.month_tv));
        // Week list position 2 is the third and, with weekNum 3, the last week.
        assertEquals("第3周", text(row(root, R.id.week_rv, 2), R.id.text_tv));
        // 2026-09-02 is a Wednesday: week 1 starts on Monday 31 August.
        assertEquals("周一 31 周三 2 周日 6", texts(root, R.id.week1_tv, R.id.week1_date_tv,
                R.id.week3_tv, R.id.week3_date_tv, R.id.week7_tv, R.id.week7_date_tv));
        // Picking position 1 shows week 2: its Monday moves 7 days, from 31 August to 7 September,
        // and month_tv changes to 9月.
        row(root, R.id.week_rv, 1).performClick();
        assertEquals("第2周 9月 7", texts(root, R.id.week_tv, R.id.month_tv, R.id.week1_date_tv));
        // week_layout toggles the week list: the first tap hides it and the second shows it again.
        root.findViewById(R.id.week_layout).performClick();
        assertEquals("gone", vis(root, R.id.week_rv));
        root.findViewById(R.id.week_layout).performClick();
        assertEquals("shown", vis(root, R.id.week_rv));

        // Both add views open NewScoreActivity with the shown timetable's id 7 as kechengId; 0 is
        // only the default for a missing extra.
        for (int id : new int[]{R.id.add_iv, R.id.add_tv}) {
            Intent add = tap(main, root, id);
            assertEquals(NewScoreActivity.class.getName(), cls(add));
            assertEquals(7, add.getLongExtra("kechengId", 0));
        }
        // add_kecheng_tv opens step 1 of creating a timetable.
        assertEquals(CreateKechengActivity.class.getName(), cls(tap(main, root, R.id.add_kecheng_tv)));
    }

    @Test
    public void switchAndDeleteTimetables() throws Exception {
        kecheng(1, "高一", "2026-09-02");
        kecheng(2, "大学", "2025-12-29");
        View root = page(main(0), KechengFragment.class);
        root.findViewById(R.id.more_kecheng_layout).performClick();
        // Popup item 1 is the second timetable; 2025-12-29 is a Monday, so week 1 shows 12月, and
        // the year span runs from 2025 to the 2026 end date.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        assertEquals("大学 2025-2026 12月", texts(root, R.id.kecheng_name_tv, R.id.year_tv, R.id.month_tv));

        // A quick second tap, before the first delete shows, deletes the same timetable again.
        root.findViewById(R.id.delete_iv).performClick();
        while (loading()) Thread.sleep(50);
        root.findViewById(R.id.delete_iv).performClick();
        // After both taps settle, 高一 is still shown, so the repeated delete removed nothing else.
        settle();
        assertEquals("高一", text(root, R.id.kecheng_name_tv));
        // Deleting the last timetable empties the list, shows the empty layout and hides the
        // timetable switcher.
        root.findViewById(R.id.delete_iv).performClick();
        settle();
        assertTrue(KeChengUtils.getList().isEmpty());
        assertEquals("shown gone gone", vis(root, R.id.empry_layout, R.id.content_layout, R.id.more_kecheng_layout));
    }

    @Test
    public void createTimetableInTwoSteps() throws Exception {
        MainActivity main = main(0);
        // Step 1 is started with the intent the reset_btn tap produced, so it gets the same extras
        // a real tap would give.
        CreateKechengActivity step1 = start(CreateKechengActivity.class, tap(main, page(main, KechengFragment.class), R.id.reset_btn));
        // time_tv starts out as today's date in yyyy-MM-dd form, which is what %tF formats.
        assertEquals(String.format("%tF", new Date()), text(root(step1), R.id.time_tv));
        type(step1, R.id.edit_1, "高一");
        type(step1, R.id.edit_2, "一中");
        // Stage item 1 is what step 2 later shows as 高中.
        pick(step1, R.id.xuexi_layout, 1);
        date(step1, R.id.time_layout, 2);
        // next carries the picked start date and stage to step 2.
        CreateKecheng2Activity step2 = start(CreateKecheng2Activity.class, tap(step1, root(step1), R.id.next));
        assertEquals("2026-09-02 高中", texts(root(step2), R.id.date1_tv, R.id.xuexi_tv));
        // With start 2026-09-02, an end of 18 gives 3周 here, while an end of 17 gives 2周 in the
        // next test.
        date(step2, R.id.xueqi2_layout, 18);
        assertEquals("3周", text(root(step2), R.id.zhou_num_tv));
        step2.findViewById(R.id.next).performClick();
        // Step 2's next finishes both screens and saves one KeCheng with the typed name and
        // school, both dates and the week count.
        assertTrue(step1.isFinishing() && step2.isFinishing());
        KeCheng k = KeChengUtils.getList().get(0);
        assertEquals("高一 一中 2026-09-02 2026-09-18 3", k.getKebiao() + " " + k.getSchool() + " "
                + k.getStartDate() + " " + k.getEndDate() + " " + k.getWeekNum());
    }

    @Test
    public void createRefusalsWeekCountAndPickers() throws Exception {
        // Started without extras; the school field edit_2 is left empty, so next must refuse.
        CreateKechengActivity step1 = start(CreateKechengActivity.class, null);
        type(step1, R.id.edit_1, "高一");
        pick(step1, R.id.xuexi_layout, 0);
        assertEquals("请填写全部信息", toastOnTap(step1, R.id.next));
        // A refused next starts no activity.
        assertNull(next(step1));

        // Step 2 started directly with only the date extra, as step 1's next would send it.
        CreateKecheng2Activity step2 = start(CreateKecheng2Activity.class, new Intent().putExtra("date", "2026-09-02"));
        assertEquals("请选择结束日期", toastOnTap(step2, R.id.next));
        // An end equal to the start (2) or before it (1) is refused with the same toast.
        for (int day : new int[]{2, 1}) {
            assertEquals("结束日期不能小于等于开始日期", date(step2, R.id.xueqi2_layout, day));
        }
        // The refused dates were not kept: next still asks for an end date, and nothing is saved.
        assertEquals("请选择结束日期", toastOnTap(step2, R.id.next));
        assertTrue(KeChengUtils.getList().isEmpty());
        date(step2, R.id.xueqi2_layout, 17);
        assertEquals("2周", text(root(step2), R.id.zhou_num_tv));

        // guding item 0 reads 本周 and item 3 reads 第3周.
        pick(step2, R.id.guding_layout, 0);
        assertEquals("本周", text(root(step2), R.id.zhou_tv));
        pick(step2, R.id.guding_layout, 3);
        // score_num item 5 reads 6节, tixing item 1 reads 10min, and zhou item 1 sets first_day_tv
        // to 周日.
        pick(step2, R.id.score_num_layout, 5);
        pick(step2, R.id.tixing_layout, 1);
        pick(step2, R.id.zhou_layout, 1);
        assertEquals("第3周 6节 10min 周日",
                texts(root(step2), R.id.zhou_tv, R.id.jieke_tv, R.id.tixing_tv, R.id.first_day_tv));
    }

    @Test
    public void addedLessonShowsInTheGrid() throws Exception {
        kecheng(1, "高一", "2026-09-02");
        MainActivity main = main(0);
        // add_iv opens NewScoreActivity for the saved timetable's id.
        NewScoreActivity add = start(NewScoreActivity.class, tap(main, page(main, KechengFragment.class), R.id.add_iv));
        // Saving with an empty name toasts and stores no Score row.
        assertEquals("请输入课程名称", toastOnTap(add, R.id.save_tv));
        assertEquals(0, DBUtils.getInstance().getDbManager().selector(Score.class).count());

        type(add, R.id.name_et, "数学");
        ((Spinner) add.findViewById(R.id.week_sp)).setSelection(2);
        ((Spinner) add.findViewById(R.id.num_sp)).setSelection(1);
        // With week_sp at index 2 and num_sp at index 1, the lesson lands in row 1, numbered 2, in
        // the week3 column.
        type(add, R.id.start_time_et, "08:00");
        type(add, R.id.end_time_et, "08:45");
        add.findViewById(R.id.save_tv).performClick();
        assertTrue(add.isFinishing());

        View root = page(main(0), KechengFragment.class);
        View lesson = row(root, R.id.score_rv, 1);
        // The row's times come from Monday's empty slot, copied from the lesson.
        assertEquals("2 08:00 08:45 数学", texts(lesson, R.id.num_tv, R.id.start_time_tv, R.id.end_time_tv, R.id.week3_tv));
        assertEquals("gone gone shown gone gone", vis(lesson, R.id.week1_tv, R.id.week2_tv, R.id.week3_tv, R.id.week4_tv, R.id.week7_tv));
        // Row 0 has no lesson in that column, so only the chosen slot shows it.
        assertEquals("gone", vis(row(root, R.id.score_rv, 0), R.id.week3_tv));
    }
}
