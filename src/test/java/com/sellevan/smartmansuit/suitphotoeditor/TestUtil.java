/*
 * Helpers the Robolectric tests share: polling the main looper until an asynchronous result
 * arrives, writing one-colour PNG files, a fake interstitial ad whose callback the test fires
 * itself, clearing FileProvider's cached roots, and forcing a RecyclerView through layout.
 */
package com.sellevan.smartmansuit.suitphotoeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the app's tests.
 */
public class TestUtil {

    /** Runs the main looper until the condition holds (work from background threads posts there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms, about 10 seconds, each followed by running what was
        // posted to the main looper. If the condition never holds, the final assert fails the test
        // with its message.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Writes a w x h PNG of one colour. */
    public static File png(File file, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality of 100, so colours read back exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** An interstitial that counts as loaded; its callback lands in callback[0]. */
    public static InterstitialAd loadedInterstitial(FullScreenContentCallback[] callback) {
        // show does nothing, so no callback fires on its own; the test calls the captured callback
        // to choose the outcome.
        return new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback c) {
                callback[0] = c;
            }
        };
    }

    /** FileProvider caches its roots statically, but each test gets new directories. */
    public static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field reached through reflection. Clearing it makes the next
        // FileProvider lookup read its paths again for the new directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Lays the list out 480 x 2000 px, so its rows exist as children. */
    public static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force the size regardless of the list's layout params, so only rows that
        // fit within 2000 px are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }
}
