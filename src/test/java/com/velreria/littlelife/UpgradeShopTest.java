/*
 * Tests the upgrade shop activity under Robolectric. Each test saves preference strings and starts
 * upgradeplanta as if in a new process. It then checks label texts, button bitmaps, saved levels
 * and log lines after taps, key presses and lifecycle steps. Views are found by their layout tags.
 */
package com.velreria.littlelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpgradeShopTest {
    private final SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private ActivityController<upgradeplanta> shop;

    /** Opens the shop in a new process, with these key, value pairs saved before. */
    private void open(String... keysAndValues) {
        SharedPreferences.Editor editor = saved.edit();
        for (int i = 0; i < keysAndValues.length; i += 2)
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        // commit writes synchronously, so the values are stored before the activity reads them.
        editor.commit();
        // These static flags survive from one test to the next. With processGlobalsRun false,
        // main._process_globals runs again and rereads the values just saved.
        upgradeplanta.isFirst = true;
        main.processGlobalsRun = false;
        shop = Robolectric.buildActivity(upgradeplanta.class).setup();
        idle();
    }

    private static void idle() {
        // Twenty steps of 5 ms give 100 ms of simulated time, enough for posted runnables such as
        // the banner's failure.
        for (int i = 0; i < 20; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
    }

    private View view(String tag) {
        return shop.get().getWindow().getDecorView().findViewWithTag(tag);
    }

    private String text(String tag) {
        return ((TextView) view(tag)).getText().toString();
    }

    private Bitmap image(String tag) {
        return ((BitmapDrawable) view(tag).getBackground()).getBitmap();
    }

    private void touch(String tag, int action) {
        // Builds an event at (10, 10) with zero times and no meta state and sends it straight to
        // the tagged view, so its touch listener runs.
        view(tag).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private void press(String tag) {
        touch(tag, MotionEvent.ACTION_DOWN);
        touch(tag, MotionEvent.ACTION_UP);
    }

    private static int logged(String message) {
        // Counts only log lines whose message is exactly this text, not lines that merely contain
        // it.
        return (int) ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void opensWithSavedCountAndEachLineAtItsSavedLevel() {
        // Salt and water are not saved here, so they show level 1 at 15$ and 20$.
        open("zumo", "70", "UpgsolQual", "2", "UpgZumoQual", "3");
        assertEquals("70", text("lblzumo"));
        assertEquals("Sun +2", text("lbldescsol"));
        assertEquals("20$", text("lblvalorsol"));
        assertEquals("Salt +1", text("lbldescsal"));
        assertEquals("15$", text("lblvalorsal"));
        assertEquals("Water +1", text("lbldescaqua"));
        assertEquals("20$", text("lblvaloraqua"));
        assertEquals("Juice +3", text("lbldesczumo"));
        assertEquals("120$", text("lblvalorzumo"));
        for (String button : new String[] {"btnback", "btnsol1", "btnsal1", "btnaqua1", "btnzumo1"})
            assertTrue(image(button).getWidth() > 0);
    }

    @Test
    public void buyingPaysThePriceAndMovesTheLineToItsNextLevel() {
        // With 100 juice, level 1 sun costs 10. The count drops to 90, the saved level becomes 2,
        // and the row shows level 2's price of 20$.
        open("zumo", "100");
        press("btnsol1");
        assertEquals("90", text("lblzumo"));
        assertEquals("2", saved.getString("UpgsolQual", ""));
        assertEquals("Sun +2", text("lbldescsol"));
        assertEquals("20$", text("lblvalorsol"));
    }

    @Test
    public void lastLevelHidesItsLineJuiceLineBuysAndTooLittleJuiceBuysNothing() {
        // Water at level 5 costs 320 (360 down to 40). The saved level stays 5 and the row
        // upgaqua1 is hidden.
        open("zumo", "360", "UpgaquaQual", "5");
        press("btnaqua1");
        assertEquals("40", text("lblzumo"));
        assertEquals("5", saved.getString("UpgaquaQual", ""));
        assertEquals(View.GONE, view("upgaqua1").getVisibility());

        // Juice at level 1 costs 30 (40 down to 10) and moves to level 2, which is priced at 60$.
        press("btnzumo1");
        assertEquals("10", text("lblzumo"));
        assertEquals("2", saved.getString("UpgZumoQual", ""));
        assertEquals("60$", text("lblvalorzumo"));

        // Salt costs 15$, more than the 10 left, so the count, the level and the price all stay
        // the same.
        press("btnsal1");
        assertEquals("10", text("lblzumo"));
        assertEquals("1", saved.getString("UpgsalQual", ""));
        assertEquals("15$", text("lblvalorsal"));
    }

    @Test
    public void backButtonClosesTheShop() {
        open();
        touch("btnback", MotionEvent.ACTION_DOWN);
        assertEquals(0xFF555555, image("btnback").getPixel(0, 0)); // btnback.png
        touch("btnback", MotionEvent.ACTION_UP);
        assertEquals(0xFFFFD54F, image("btnback").getPixel(0, 0)); // backaceso.png
        assertTrue(shop.get().isFinishing());
    }

    @Test
    public void backKeyClosesTheShop() {
        open();
        shop.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shop.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shop.get().isFinishing());
    }

    @Test
    public void bannerIsAskedOnEachResumeAndANewShopClosesThePausedOne() {
        open();
        FrameLayout banner = (FrameLayout) view("panel1");
        assertEquals(1, banner.getChildCount());
        assertEquals(1, logged("[LoadAd]"));
        assertEquals(1, logged("[anuncio_FailedToReceive]Error:No ad to show"));

        // Each resume asks for an ad once and logs one failure, so pausing and then resuming
        // raises both counts to 2.
        shop.pause();
        shop.resume();
        idle();
        assertEquals(2, logged("[LoadAd]"));
        assertEquals(2, logged("[anuncio_FailedToReceive]Error:No ad to show"));

        shop.pause();
        Robolectric.buildActivity(upgradeplanta.class).setup();
        assertTrue(shop.get().isFinishing());
    }
}
