/*
 * Base for the Robolectric tests below. Before each test it grants the activity-recognition
 * permission and drops the database, and after each test it clears the ad result held by AdUtils.
 * Its helpers start an activity, or the main screen on a given tab, and then call settle. settle
 * polls until no thread has a frame in the com.pro.module.ui.home package, then runs the main
 * looper, so lists filled in the background are bound before assertions read them. The other
 * helpers look up fragment views, rows, texts and started intents, and write small PNG files for
 * image tests.
 */
package com.pro.module;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.module.ad.AdUtils;
import com.pro.module.ui.MainActivity;
import com.pro.module.utils.db.DBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * What every test shares: an empty database, no ad config, and waits for the screens' loaders.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void emptyDatabase() throws Exception {
        // Granted before any activity is built, so every test starts with the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // Runs before every test, so rows saved by one test never show up in the next.
        DBUtils.getInstance().getDbManager().dropDb();
    }

    @After
    public void noAdConfig() {
        // Runs after every test, so an ad result set by one test cannot change the next test's
        // launch or main screen.
        AdUtils.setResult(null);
    }

    /** Lets the screens' loading threads finish, then runs what they posted. */
    protected static void settle() throws InterruptedException {
        // Sleeps before the first check so that a loader thread started just before has time to
        // appear among the stack dumps.
        do {
            Thread.sleep(50);
        } while (loading());
        // Runs the main looper only once the loaders are gone, for up to 2 seconds of queued work,
        // which includes what those loaders posted back.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    protected static boolean loading() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // The test classes live in com.pro.module itself, so the calling thread never
                // matches this prefix; only threads running code under ui.home do.
                if (frame.getClassName().startsWith("com.pro.module.ui.home.")) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible before settle waits
        // for whatever loading that started.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The main screen on the tab at index, as the user sees it after a tap on that tab. */
    protected static MainActivity main(int tab) throws InterruptedException {
        MainActivity main = start(MainActivity.class, null);
        ((android.view.ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(tab).performClick();
        settle();
        return main;
    }

    /** The view of the main screen's page of that fragment class (pages reuse ids). */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        // Returns the view of the first top-level fragment of that class, or null when none is
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** A real PNG of that width, 8 px high, in the cache folder. */
    protected static String png(int width) throws Exception {
        // The width is the file name, so two calls with the same width overwrite the same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    protected static Intent next(Activity activity) {
        // Takes the next started intent off the shadow's queue, so each call returns a later
        // intent, and null once all have been read.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at position of a list on screen. */
    protected static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // must be on screen or this throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
