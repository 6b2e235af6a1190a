/*
 * Drives the app the way a user's first start would, on a 360x640 dp xhdpi screen with native
 * graphics. It starts the server replacement, finds the launcher activity through the package
 * manager, then loops: print the current screen, advance the clock, and follow whichever activity
 * was started next. When nothing starts on its own, it jumps to the guide's last page and clicks
 * its enter button. When that button is absent too, or after ten screens, it stops and renders the
 * last screen's decor view into a PNG file.
 */
package com.teltarex.crowdsourcing;

import static com.teltarex.crowdsourcing.AppTestSupport.advance;
import static com.teltarex.crowdsourcing.AppTestSupport.click;
import static com.teltarex.crowdsourcing.AppTestSupport.follow;
import static com.teltarex.crowdsourcing.AppTestSupport.nextStarted;
import static com.teltarex.crowdsourcing.AppTestSupport.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the server replacement and the app from the manifest's
 * launcher, lets the countdown run, follows the activities that routes start, prints each screen
 * and writes a PNG of the last one. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        // The intent is limited to this app's package, so queryIntentActivities only returns the
        // app's own launcher entries. The first match's component is then set on the intent, so
        // follow starts exactly that activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity screen = follow(launcher);
        // At most ten screens are followed, so a chain that keeps starting activities still ends.
        // Each pass prints the screen, moves the clock 6000 ms and takes the next started intent.
        for (int step = 0; step < 10; step++) {
            print(screen);
            // the welcome page counts down on its own; the guide waits for its button
            advance(6000);
            Intent next = nextStarted();
            // No started intent after the wait means the screen is not counting down. Only the
            // guide is handled at that point; any other screen ends the walk.
            if (next == null) {
                View enter = guideEnterButton(screen);
                if (enter == null) {
                    break;
                }
                click(enter);
                next = nextStarted();
            }
            screen = follow(next);
        }
        // The output directory comes from the start.dir system property and defaults to
        // target/start. mkdirs creates it when needed, so the stream below can open the file.
        File png = new File(System.getProperty("start.dir", "target/start"), "last-screen.png");
        png.getParentFile().mkdirs();
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out at exactly 720x1280 pixels matches the 360x640 dp xhdpi
        // qualifiers (density 2). The decor view therefore has a full-size layout before it draws
        // into the bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("last screen written to " + png.getAbsolutePath());
    }

    private static View guideEnterButton(Activity screen) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.cusGuideViewPagers);
        if (pager == null) {
            return null;
        }
        // Jumping to the last page (count - 1) and idling lets the pager build that page, so its
        // views exist before the button lookup. A screen without the pager returns null, which
        // ends the walk.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppTestSupport.idle();
        return screen.findViewById(R.id.btnGuideEnter);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        // Each text that visibleTexts finds under the decor view is printed indented below the
        // activity's class name.
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
