/*
 * Tests the notes list and the image viewer. note() writes Notebook rows and their NotebookImage
 * rows straight into the database, and the first test then opens the main activity with main(2)
 * and reads the list rows. It covers the empty view, the date header, the time text, the image
 * thumbnails, the intent an image tap sends to ImageViewsActivity, and deletion. The date header
 * shows only when a note's day differs from the row above. The second test starts the viewer
 * directly with an image list and a start index, and checks the page on screen before and after
 * moving.
 */
package com.pro.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pro.module.model.Notebook;
import com.pro.module.model.NotebookImage;
import com.pro.module.ui.MainActivity;
import com.pro.module.ui.common.ImageViewsActivity;
import com.pro.module.ui.home.XiaojiFragment;
import com.pro.module.utils.db.DBUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

/**
 * Jobs 9 and 10: the notes tab and the image viewer.
 */
public class XiaojiTest extends AppTest {

    /**
     * month is 1-based here and turned into Calendar's 0-based month. Every note is in 2024 at
     * minute 5, so hour 14 shows as "14:05". The note is saved before its images because each
     * NotebookImage takes n.getId(), which is read only after save.
     */
    private static Notebook note(String content, int month, int day, int hour, String... images) {
        Notebook n = new Notebook();
        n.setContent(content);
        n.setCreateTime(new GregorianCalendar(2024, month - 1, day, hour, 5).getTimeInMillis());
        DBUtils.getInstance().save(n);
        for (String path : images) {
            NotebookImage image = new NotebookImage();
            image.setNotebookId(n.getId());
            image.setImage(path);
            DBUtils.getInstance().save(image);
        }
        return n;
    }

    @Test
    public void notesShowHeadersTimesImagesAndDelete() throws Exception {
        // This runs before any note() call, so with an empty table the list's only row is the
        // placeholder TextView.
        assertEquals("暂无内容", ((TextView) row(page(main(2), XiaojiFragment.class), R.id.rv, 0)).getText().toString());
        note("二月", 2, 5, 8);
        note("早上", 3, 10, 9);
        Notebook withImages = note("下午", 3, 10, 14, png(10), png(20));

        // The activity is opened again after saving so the list loads all three notes. They come
        // newest first: row 0 is the 14:05 note and row 1 the 09:05 note of the same day.
        MainActivity main = main(2);
        View list = page(main, XiaojiFragment.class);
        View r = row(list, R.id.rv, 0);
        assertEquals("下午", text(r, R.id.content_tv));
        assertEquals("03月10日", text(r, R.id.month_tv));
        assertEquals("14:05", text(r, R.id.time_tv));
        // A row's nested rv holds that note's images. It is visible only for the note that has
        // images and is GONE for the others.
        assertEquals(View.VISIBLE, r.findViewById(R.id.rv).getVisibility());
        r = row(list, R.id.rv, 1);
        assertEquals("09:05", text(r, R.id.time_tv));
        // Row 1 falls on the same day as row 0, so its date header is hidden.
        assertEquals(View.GONE, r.findViewById(R.id.month_tv).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.rv).getVisibility());
        r = row(list, R.id.rv, 0);
        // This is the second thumbnail. The test expects its bitmap width to equal the number
        // passed to png, which tells the two images apart.
        ImageView image = (ImageView) row(r, R.id.rv, 1);
        assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        image.performClick();
        // Tapping image 1 must pass the whole image list plus index 1, so the viewer opens on the
        // tapped image.
        Intent viewer = next(main);
        assertEquals(ImageViewsActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList(png(10), png(20)), viewer.getStringArrayListExtra("images"));
        assertEquals(1, viewer.getIntExtra("index", -1));

        // Deleting row 0 moves the 09:05 note up to row 0. With nothing above it sharing its day,
        // its header must now be visible, so the rows below have to rebind too.
        r.findViewById(R.id.delete_iv).performClick();
        settle();
        r = row(list, R.id.rv, 0);
        assertEquals("09:05", text(r, R.id.time_tv));
        assertEquals(View.VISIBLE, r.findViewById(R.id.month_tv).getVisibility());
        r = row(list, R.id.rv, 1);
        assertEquals("02月05日", text(r, R.id.month_tv));
        assertEquals(View.VISIBLE, r.findViewById(R.id.month_tv).getVisibility());
        // The note is removed from the database as well as from the list, which leaves two notes.
        assertNull(DBUtils.getInstance().getDbManager().findById(Notebook.class, withImages.getId()));
        assertEquals(2, DBUtils.getInstance().getDbManager().selector(Notebook.class).count());
    }

    /** The shown page's bitmap width. */
    private static int shown(ViewPager vp) {
        // This picks the child whose left edge equals the pager's scroll offset, the page on
        // screen, because the pager also keeps neighbouring pages as children. Each page is taken
        // to be an ImageView. -1 means no child lines up.
        for (int i = 0; i < vp.getChildCount(); i++) {
            View page = vp.getChildAt(i);
            if (page.getLeft() == vp.getScrollX())
                return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap().getWidth();
        }
        return -1;
    }

    @Test
    public void viewerOpensAtTheIndexAndSwipes() throws Exception {
        // With index 1 of three images, the viewer should open on the 20-wide image.
        Intent intent = new Intent().putStringArrayListExtra("images",
                new ArrayList<>(Arrays.asList(png(10), png(20), png(30)))).putExtra("index", 1);
        ViewPager vp = start(ImageViewsActivity.class, intent).findViewById(R.id.vp);
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals(1, vp.getCurrentItem());
        assertEquals(20, shown(vp));
        // Passing false jumps to page 2 without animation. settle() then lets layout catch up
        // before shown() compares positions.
        vp.setCurrentItem(2, false);
        settle();
        assertEquals(30, shown(vp));
    }
}
