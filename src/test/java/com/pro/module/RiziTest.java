/*
 * Tests the days tab on main tab 4 and its child pages, found by their "type" argument, with ""
 * for the page listing every type. rizi saves a Rizi whose month is the first seven characters of
 * its date. shown scrolls a row into view and joins its title, date label, month header and image
 * visibility into one string. The test checks the empty placeholder, then newest-first order and a
 * label per type. It also checks that a month header shows only on the first row of its month and
 * an image only for a file that decodes.
 */
package com.pro.module;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.module.model.Rizi;
import com.pro.module.ui.MainActivity;
import com.pro.module.utils.db.DBUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;

/** Job 13: the days tab, its four pages, month headers and images. */
public class RiziTest extends AppTest {

    private static void rizi(String type, String title, String date, String image) {
        Rizi r = new Rizi();
        r.setType(type);
        r.setTitle(title);
        r.setDate(date);
        // "2024-06-10" gives "2024-06"; a date shorter than 7 characters throws here.
        r.setMonth(date.substring(0, 7)); // the header text
        r.setImage(image);
        DBUtils.getInstance().save(r);
    }

    /** The list of the days page of that type ("" for 全部). */
    private static RecyclerView page(MainActivity main, String type) {
        // Searches each top-level fragment's child fragments, since the day pages sit one level
        // down.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (type.equals(c.getArguments().getString("type"))) return (RecyclerView) c.getView();
        return null;
    }

    /** Title, date label, month header (or "-" when hidden) and image shown (+/-) of a row. */
    private static String shown(RecyclerView rv, int position) {
        // Scrolls and idles so the row is laid out before findViewHolderForAdapterPosition, which
        // gives null otherwise.
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return text(row, R.id.title_tv) + " " + text(row, R.id.date_tv) + " "
                + (row.findViewById(R.id.month_tv).getVisibility() == View.VISIBLE ? text(row, R.id.month_tv) : "-")
                + (row.findViewById(R.id.iv).getVisibility() == View.VISIBLE ? " +" : " -");
    }

    @Test
    public void daysPagesListByTypeNewestFirstWithMonthHeaders() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap for a missing file
        RecyclerView all = page(main(4), "");
        // With no rows, the adapter still holds one item: the placeholder text.
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("暂无内容", ((TextView) all.getChildAt(0)).getText().toString());

        rizi("3", "结婚", "2023-03-01", null);
        rizi("1", "妈妈", "2024-06-10", png(4));
        // A path with no file behind it must leave the image hidden.
        rizi("2", "考试", "2024-06-01", "/no/such.png");
        MainActivity main = main(4);
        all = page(main, "");
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("妈妈 生日：2024-06-10 2024-06 +", shown(all, 0));
        // 考试 follows a row from the same month, 2024-06, so its header is hidden.
        assertEquals("考试 倒数日：2024-06-01 - -", shown(all, 1));
        assertEquals("结婚 纪念日：2023-03-01 2023-03 -", shown(all, 2));
        // Type n here matches all-list position n - 1 only because the dates sort that way.
        for (int type = 1; type <= 3; type++) { // one entry a page, alone so with its month header
            RecyclerView rv = page(main, "" + type);
            assertEquals(1, rv.getAdapter().getItemCount());
            // Alone on its page, 考试 shows its header; the replace turns its " - -" into " 2024-06
            // -", and the other rows are unchanged.
            assertEquals(shown(all, type - 1).replace(" - -", " 2024-06 -"), shown(rv, 0));
        }
    }
}
