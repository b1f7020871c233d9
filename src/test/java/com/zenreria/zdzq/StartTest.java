/*
 * Drives the app from its real entry point on Robolectric, with native graphics and a fixed
 * phone-sized screen. launch finds the single launcher activity in the merged manifest and creates
 * it with the launcher intent. The first test renders the home screen to a PNG. The second clicks
 * each home button and builds whatever screen the click asked for.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rcok.nwyljx.jpknljto.R;
import com.zenreria.zdzq.activty.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/** The start: the launcher intent of the manifest opens the home, which opens every screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        // setPackage limits the query to this app's own activities. The assertion then fails if
        // the manifest declares no launcher or more than one.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // laid out.
        return Robolectric.buildActivity(home, launcher).setup().get();
    }

    /** The README's start: prints the home screen's texts and writes target/home.png. */
    @Test
    public void launcherOpensHome() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        View root = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Home screen:" + texts);
        assertTrue(texts.toString().contains("笔记本"));

        // Forty rounds of 25 ms give the image loads about one second to finish and post their
        // results to the main looper.
        for (int i = 0; i < 40; i++) { // Glide loads the pictures on its own threads
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bitmap takes the decor view's laid-out size, so it matches the configured screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and a missing target folder makes
        // opening the stream fail.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void homeOpensEveryScreen() throws Exception {
        Activity home = launch();
        int[] buttons = {R.id.btn_notebook, R.id.btn_first_person, R.id.btn_third_person, R.id.btn_compass,
                R.id.btn_magnifier, R.id.btn_mine_clearance, R.id.btn_flashlight};
        for (int button : buttons) {
            home.findViewById(button).performClick();
            // Each click records one started intent, and getNextStartedActivity removes it, so
            // every loop round reads the intent of its own button.
            Intent started = shadowOf(home).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup().get();
            assertNotNull(screen.getWindow().getDecorView());
            // Idling drains work the new screen posted before the next button is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Walks the view tree depth first and appends the text of each non-empty TextView on its own
     * indented line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
