/*
 * Starts the app's launcher activity under Robolectric with native graphics and waits until the
 * shop's banner has answered. It then prints the text of each shop label and writes a PNG of the
 * whole window. Logs go to standard output, so the B4A and ad lines appear beside the labels.
 */
package com.velreria.littlelife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start, not a test: opens the launcher activity as the device would, prints the shop's
 * labels and log, and saves a screenshot to target/upgradeplanta.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartShop {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context device = RuntimeEnvironment.getApplication();
        Intent launch = device.getPackageManager().getLaunchIntentForPackage(device.getPackageName());
        // setup() runs create, start, resume and visible, so the layout is loaded before the wait
        // begins.
        Activity shop = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Steps the main looper 5 ms at a time, at most 200 times (one simulated second), until a
        // log starting with [anuncio_ shows that the banner's posted answer has run.
        for (int i = 0; i < 200 && ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("[anuncio_")); i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));

        View screen = shop.getWindow().getDecorView();
        for (String tag : new String[] {"lblzumo", "lbldescsol", "lblvalorsol", "lbldescsal", "lblvalorsal",
                "lbldescaqua", "lblvaloraqua", "lbldesczumo", "lblvalorzumo"})
            System.out.println(tag + ": " + ((TextView) screen.findViewWithTag(tag)).getText());
        // The decor view must already have a size, because createBitmap rejects a width or height
        // of zero.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/upgradeplanta.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
