/*
 * Runs the app's launch path under Robolectric with native graphics. It asks the package manager
 * for the launch intent, builds that activity, and idles the main looper so the activity can start
 * its next one. It then builds the started activity from that intent. After a short wait for
 * background work it prints the texts under tab_layout and tool_rv and draws the decor view into
 * target/main-screen.png. There are no assertions, so it fails only when a step throws.
 */
package com.pro.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Not a test: starts the app under Robolectric as Android would (README: mvn test -Dtest=StartExample),
 * prints what the main screen shows and writes a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher is found from the manifest rather than named, so whatever activity the
        // package declares as its launcher is what starts.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs up to 2 seconds of queued main-looper work so what the launch activity schedules in
        // that time runs; next below is null if nothing was started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("Launch screen opened " + next.getComponent().getShortClassName());
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A real 500 ms sleep lets background threads post their results, then 1 second of looper
        // time applies them.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Tabs: " + texts(main.findViewById(R.id.tab_layout)));
        System.out.println("Tools: " + texts(main.findViewById(R.id.tool_rv)));
        View root = main.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a width or height of 0 would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Depth-first: a TextView gives its text plus one space, a ViewGroup gives its children's
     * texts in order, and any other view gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
