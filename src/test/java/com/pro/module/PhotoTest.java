/*
 * Tests the albums tab on main tab 3 and PhotoDetailsActivity. album saves a Photo and then one
 * Image per triple of strings, linked by the id the save gave the photo. The tab tests read the
 * album count, covers, image counts and descriptions, toggle between grid and list with iv_2, and
 * open details. The album-creation test goes through the iv_1 dialog. The details test checks
 * grouping by date, the three modes sort_tv cycles through, and the intent sent to
 * ImageViewsActivity.
 */
package com.pro.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.module.model.*;
import com.pro.module.ui.MainActivity;
import com.pro.module.ui.common.ImageViewsActivity;
import com.pro.module.ui.home.PhotoFragment;
import com.pro.module.ui.home.release.PhotoDetailsActivity;
import com.pro.module.utils.db.DBUtils;
import com.pro.module.utils.db.PhotoUtils;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.util.Arrays;

/** Jobs 11 and 12: the albums tab and an album's details. */
public class PhotoTest extends AppTest {

    /** An album with images given as path, date, desc. */
    private static Photo album(String name, String desc, String... images) {
        Photo p = new Photo();
        p.setName(name);
        p.setDesc(desc);
        DBUtils.getInstance().save(p);
        // Images come in triples of path, date and desc; a count that is not a multiple of three
        // throws ArrayIndexOutOfBoundsException on images[i + 1] or images[i + 2].
        for (int i = 0; i < images.length; i += 3) {
            Image image = new Image();
            // Uses the id set by the save above, so the photo must be saved before its images.
            image.setPhotoId(p.getId());
            image.setImage(images[i]);
            image.setDate(images[i + 1]);
            image.setDesc(images[i + 2]);
            DBUtils.getInstance().save(image);
        }
        return p;
    }

    @Test
    public void albumsShowCountCoversSwitchAndOpenDetails() throws Exception {
        // 旅行 has one 4-px-wide PNG; 空 has no images.
        album("旅行", "夏天", png(4), "2024-05-01", null);
        Photo empty = album("空", null);
        MainActivity main = main(3);
        View root = page(main, PhotoFragment.class);
        RecyclerView rv = root.findViewById(R.id.rv);
        // num_tv counts albums, one per saved Photo.
        assertEquals("2", text(root, R.id.num_tv));
        assertEquals("照片 1", text(row(root, R.id.rv, 0), R.id.num_tv));
        ImageView cover = row(root, R.id.rv, 0).findViewById(R.id.photo_iv);
        assertEquals(4, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth()); // the PNG itself
        assertEquals("照片 0", text(row(root, R.id.rv, 1), R.id.num_tv));

        // iv_2 swaps the grid for a linear list, whose rows show each album's desc; 空 has a null
        // desc and shows a fixed placeholder.
        root.findViewById(R.id.iv_2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("夏天", text(row(root, R.id.rv, 0), R.id.desc_tv));
        assertEquals("未添加相册简介", text(row(root, R.id.rv, 1), R.id.desc_tv));
        row(root, R.id.rv, 1).performClick();
        Intent details = next(main);
        assertEquals(PhotoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id goes out as an int extra; -1 would mean it is missing.
        assertEquals(empty.getId(), details.getIntExtra("photoId", -1));
        // A second tap on iv_2 brings the grid back.
        root.findViewById(R.id.iv_2).performClick();
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void createAlbumNeedsAName() throws Exception {
        View root = page(main(3), PhotoFragment.class);
        root.findViewById(R.id.iv_1).performClick();
        // Confirming with the field empty shows a toast and saves nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        assertTrue(PhotoUtils.getList().isEmpty());

        root.findViewById(R.id.iv_1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0)).setText(" 家 ");
        // The name typed as " 家 " is shown trimmed as 家.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // runs the click, which starts the reload
        settle();
        assertEquals("1", text(root, R.id.num_tv));
        assertEquals("家", text(row(root, R.id.rv, 0), R.id.title_tv));
    }

    @Test
    public void detailsGroupByDateInThreeModesAndOpenTheViewer() throws Exception {
        // Three images: one dated 2024-05-01 and two dated 2024-05-03, only one of which has a
        // desc.
        String p1 = png(1), p2 = png(2), p3 = png(3);
        album("旅行", null, p1, "2024-05-01", null, p2, "2024-05-03", "海边", p3, "2024-05-03", null);
        MainActivity main = main(3);
        row(page(main, PhotoFragment.class), R.id.rv, 0).performClick();
        PhotoDetailsActivity details = start(PhotoDetailsActivity.class, next(main));
        View root = details.getWindow().getDecorView();
        assertEquals("旅行", text(root, R.id.title_tv));
        // Groups run newest date first; the 2024-05-03 group's date_tv shows 海边, p2's desc, while
        // the older group, with no desc, shows its date.
        assertEquals("海边", text(row(root, R.id.rv, 0), R.id.date_tv));
        assertEquals("2024-05-01", text(row(root, R.id.rv, 1), R.id.date_tv));
        // The 2024-05-01 group holds its single image.
        assertEquals(1, ((RecyclerView) row(root, R.id.rv, 1).findViewById(R.id.rv)).getAdapter().getItemCount());
        int[][] spanAndCount = {{2, 2}, {2, 1}, {3, 2}, {2, 2}}; // modes 1, 2, 3, then 1 again
        for (int[] mode : spanAndCount) {
            RecyclerView group = row(root, R.id.rv, 0).findViewById(R.id.rv);
            assertEquals(mode[0], ((GridLayoutManager) group.getLayoutManager()).getSpanCount());
            assertEquals(mode[1], group.getAdapter().getItemCount());
            // Clicks the last image shown; the viewer always gets both paths of the group in
            // order, with index equal to the clicked position, so in mode 2, with one item shown,
            // index is 0.
            group.findViewHolderForAdapterPosition(mode[1] - 1).itemView.performClick();
            Intent viewer = next(details);
            assertEquals(ImageViewsActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(Arrays.asList(p2, p3), viewer.getStringArrayListExtra("images"));
            assertEquals(mode[1] - 1, viewer.getIntExtra("index", -1));
            // sort_tv moves to the next mode, and after mode 3 it wraps back to mode 1.
            root.findViewById(R.id.sort_tv).performClick();
            ShadowLooper.idleMainLooper();
        }
    }
}
