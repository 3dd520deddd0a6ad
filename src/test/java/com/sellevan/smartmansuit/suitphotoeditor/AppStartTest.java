/*
 * Starts the home screen under Robolectric, follows the Suits button into SuitActivity and opens
 * its online list. It then checks that the list from the design server has more than one row, with
 * the lock icon hidden on the first row and shown on the last. Unless design.server.url is set, it
 * launches the server as a separate Java process, reads the URL from that process's first output
 * line and points RetrofitClient.baseUrl at it.
 */
package com.sellevan.smartmansuit.suitphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.smartmansuit.suitphotoeditor.Server.RetrofitClient;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SuitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The README's start: MainActivity against the design-server stand-in of stubs/, the one given by
 * -Ddesign.server.url or else one this test starts with the stand-in's own command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Stays null when design.server.url is set, so stopServer has nothing to destroy.
     */
    private Process designServer;

    @After
    public void stopServer() {
        if (designServer != null) {
            designServer.destroy();
        }
    }

    @Test
    public void homeOpensTheServersSuits() throws Exception {
        if (System.getProperty("design.server.url") == null) {
            designServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/design-server/DesignServer.java", "0", "stubs/design-server/designs").start();
            String line = new BufferedReader(new InputStreamReader(designServer.getInputStream())).readLine();
            RetrofitClient.baseUrl = line.replaceAll(".*(http://\\S+/).*", "$1");
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Suits", ((TextView) home.findViewById(R.id.btn_army_suits_main)).getText().toString());
        home.findViewById(R.id.btn_army_suits_main).performClick();

        SuitActivity suits = Robolectric.buildActivity(SuitActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        suits.findViewById(R.id.btn_online_frame).performClick();
        // The click starts the loading. Idling runs what has been posted so far, and waitFor keeps
        // idling until an adapter is set.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = suits.findViewById(R.id.rcy_online_suit);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        TestUtil.laidOut(list);
        assertTrue(list.getAdapter().getItemCount() > 1);
        // getChildAt(last) relies on every row fitting in the 2000 px layout, because children
        // exist only for rows that were laid out.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_lock_rcy).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(last).findViewById(R.id.img_lock_rcy).getVisibility());
    }
}
