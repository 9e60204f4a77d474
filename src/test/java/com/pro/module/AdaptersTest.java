/*
 * Robolectric tests that mount each list adapter in a RecyclerView inside a fresh Activity, feed
 * it rows and read back what every row shows. show sets up the list, at lays out and fetches one
 * row's view, and all folds the chosen views of every row into one compact string that the
 * assertions compare.
 */
package com.pro.module;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pro.module.adapter.*;
import com.pro.module.model.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.GregorianCalendar;

/** Job 18: the row adapters no screen uses yet, each bound in a list on screen. */
public class AdaptersTest extends AppTest {
    /**
     * A small bitmap shared as image data wherever a row needs one.
     */
    private final Bitmap bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    /**
     * The list shown most recently; at and all read this one, and a test may point it at a nested
     * list.
     */
    private RecyclerView rv;

    /**
     * Each call builds a new Activity and list, so later reads see only the newest adapter; the
     * data is set after the adapter is attached.
     */
    private <A extends BaseQuickAdapter> A show(A adapter, Object... data) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        adapter.setNewData(asList(data));
        return adapter;
    }

    private View at(int i) {
        // Runs pending layout on the main looper so the view holders exist; a row that was never
        // laid out gives a null holder and a NullPointerException.
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Each row's views as seen, rows split by "|": "-" hidden, a text, else "x" with image/background, "o" without. */
    private String all(int... ids) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            for (int id : ids) {
                View v = at(i).findViewById(id);
                // isShown is false when the view itself or any of its parents is hidden.
                s.append(!v.isShown() ? "-" : v instanceof TextView ? ((TextView) v).getText()
                        : (v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()) == null ? "o" : "x").append(' ');
            }
            // Turns each row's trailing space into the row separator, and the last one is cut
            // below, so two rows read as "a x|b o".
            s.setCharAt(s.length() - 1, '|');
        }
        return s.substring(0, s.length() - 1);
    }

    @Test
    public void changjingAndMyTabCheckTheSelectedRow() {
        Adapter_changjing c = show(new Adapter_changjing(), new Changjing("a"), new Changjing("b"));
        // The first row starts selected.
        assertEquals("a x|b o", all(R.id.name_tv, R.id.select_view));
        c.setSelectPostion(1);
        // After position 1 is selected, only the second row is marked and getSelect reads as "b".
        assertEquals("o|x b", all(R.id.select_view) + " " + c.getSelect());
        Adapter_my_tab m = show(new Adapter_my_tab(), new Tab("c"), new Tab("d"));
        // A new Adapter_my_tab also starts with its first row selected.
        assertEquals("c x|d o c", all(R.id.name_tv, R.id.select_view) + " " + m.getSelect());
    }

    private Notebook note(String title, String month, String face) {
        Notebook n = new Notebook();
        n.setTitle(title);
        n.setContent(title + "!");
        n.setMonth(month);
        n.setFaceType(face);
        return n;
    }

    @Test
    public void changwenShowsMonthOnceFaceAndFirstImage() {
        Notebook first = note("a", "3", "1");
        first.setBitmapList(asList(bmp));
        show(new Adapter_changwen(), first, note("b", "3", "5"), note("c", "2", null));
        // Month 3 shows on the first row and is hidden on the second, which repeats it; face type
        // "1" has an image while "5" and null have none; the photo view shows only for the note
        // that has bitmaps.
        assertEquals("3 x a a! x|- o b b! -|2 o c c! -", all(R.id.month_tv, R.id.face_iv, R.id.title_tv, R.id.content_tv, R.id.photo_iv));
    }

    @Test
    public void classifyCreateJizhangKechengTextAndImageShowTheirItem() {
        show(new Adapter_classify(), new Classify(R.color.white, "a"));
        assertEquals("x a", all(R.id.point_v, R.id.text_tv));
        show(new Adapter_create_jizhang(), new JizhangModel("b"));
        assertEquals("b", all(R.id.text_tv));
        show(new Adapter_kecheng(), "c");
        assertEquals("c", all(R.id.name_tv));
        show(new Adapter_text(), "d");
        assertEquals("d", all(R.id.text_tv));
        show(new Adapter_image(), bmp);
        assertEquals("x", all(R.id.photo_iv));
    }

    @Test
    public void daibanSectionsAndDoneRows() {
        // GregorianCalendar months are 0-based, so 2 is March; f is 24 hours after c.
        long c = new GregorianCalendar(2024, 2, 5, 14, 30).getTimeInMillis(), f = c + 86400000L;
        show(new Adapter_daiban(), new Daiban("a", "1", 2, c, 0), new Daiban("b", "1", 0, c, 0),
                new Daiban("c", "2", 1, c, f), new Daiban("d", "3", 1, c, f));
        String done = " 03月05日 14:30 03月06日 14:30完成";
        // Section headers show only on each section's first row; unfinished rows hide both times,
        // while finished rows show the icon and both times.
        assertEquals("全部未完成 2 o a - -|- o b - -|已完成 1 x c" + done + "|- x d" + done,
                all(R.id.tips_title_tv, R.id.icon_iv, R.id.title_tv, R.id.create_time_tv, R.id.finish_time_tv));
        // The finished row's title is drawn in grey.
        assertEquals(0xFFBBBBBB, ((TextView) at(3).findViewById(R.id.title_tv)).getCurrentTextColor());
    }

    @Test
    public void jizhangUnfoldsItsDays() {
        show(new Adapter_jizhang(), new JizhangModel2("3月", "9", "2", "1", true, asList(
                new JiZhang("d", "1", "2", "t", "r", "2", "1"), new JiZhang("d", "", "", "u", "s", "1", "2"))),
                new JizhangModel2("2月", "8", "0", "0", false, null));
        // The unfolded month shows its more_layout and the folded one hides it; amounts get a ¥
        // prefix and the month label a 账单 suffix.
        assertEquals("3月账单 ¥9 ¥2 ¥1 o|2月账单 ¥8 ¥0 ¥0 -", all(R.id.month_tv, R.id.user_money_tv, R.id.sum_zhichu, R.id.sum_shouru, R.id.more_layout));
        // Points at and all at the nested day list inside the first month's row.
        rv = at(0).findViewById(R.id.rv);
        // The day row with empty fields hides its month, income and expense views.
        assertEquals("d 收入：1 支出：2 t r ¥+1|- - - u s ¥-2", all(R.id.month2_tv, R.id.shouru2_tv, R.id.zhichu2_tv, R.id.tab_tv, R.id.remark_tv, R.id.money_tv));
    }

    @Test
    public void photoListShowsCoverAndTheSelection() {
        Image im = new Image();
        im.setBitmap(bmp);
        Photo p1 = new Photo(), p2 = new Photo();
        p1.setName("a");
        p2.setName("b");
        p1.setImageList(asList(im));
        Adapter_photo_list a = show(new Adapter_photo_list(), p1, p2);
        // The cover is the bitmap of the album's first image itself.
        assertSame(bmp, ((BitmapDrawable) ((ImageView) at(0).findViewById(R.id.photo_iv)).getDrawable()).getBitmap());
        // An album with no images still shows a drawable, and only the first row starts checked.
        assertEquals("a x x|b x o", all(R.id.title_tv, R.id.photo_iv, R.id.checked_iv));
        a.setSelectPosition(1);
        assertEquals("o|x", all(R.id.checked_iv));
        // getSelectPhoto returns the very Photo object at the selected position.
        assertSame(p2, a.getSelectPhoto());
    }
}
