/*
 * Robolectric tests of SuitActivity's offline and online suit lists, with the online catalogue
 * served by an OkHttp MockWebServer. Its dispatcher answers any path containing "missing" with
 * 404, /suits with the suitList JSON (or 500 when it is null), and every other path with an 8×12
 * PNG. startServer points RetrofitClient.baseUrl at the server before any test builds an activity,
 * and online() opens the online tab and waits for either an adapter or an error toast. Tests check
 * the intents started, the static Constents fields, and the Room table; reset() shuts the server
 * and clears those statics.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.Server.RetrofitClient;
import com.sellevan.smartmansuit.suitphotoeditor.TestUtil;
import com.sellevan.smartmansuit.suitphotoeditor.room.AppDatabase;
import com.sellevan.smartmansuit.suitphotoeditor.room.DownloadedDesign;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class SuitCatalogueTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher reads this on the server's thread. Tests may replace it before calling
     * online(), and null makes /suits answer 500.
     */
    private String suitList;
    /**
     * The latch has a count of 1, so a single countDown releases every held request, and reset()
     * also counts it down so no dispatcher thread is left waiting.
     */
    private final CountDownLatch listHeld = new CountDownLatch(1);
    /** While set, the suit list is answered only once listHeld is counted down. */
    private boolean holdList;

    @Before
    public void startServer() throws Exception {
        byte[] image = Files.readAllBytes(TestUtil.png(File.createTempFile("suit", ".png"), 8, 12, Color.DKGRAY).toPath());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // This check comes before the /suits check. Every other path, including
                // /files/free.png and /files/locked.png, falls through to the image bytes.
                if (request.getPath().contains("missing")) {
                    return new MockResponse().setResponseCode(404);
                }
                if (request.getPath().equals("/suits")) {
                    if (holdList) {
                        // The wait has a 5-second limit, so if the latch is never counted down the
                        // list is still answered after 5 seconds.
                        listHeld.await(5, TimeUnit.SECONDS);
                    }
                    return suitList == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(suitList);
                }
                return new MockResponse().setBody(new Buffer().write(image));
            }
        });
        server.start();
        // This is set in @Before so that every activity built later in a test sends its requests
        // to the mock server.
        RetrofitClient.baseUrl = server.url("/").toString();
        // The list is built after start() because server.url needs the bound port. Design 1 is
        // category F and design 2 is category P, which the lock checks in
        // onlineListLocksOnlyPaidDesigns rely on.
        suitList = "{\"designList\":[{\"designId\":\"1\",\"designCategory\":\"F\",\"designImage\":\"" + server.url("/files/free.png")
                + "\"},{\"designId\":\"2\",\"designCategory\":\"P\",\"designImage\":\"" + server.url("/files/locked.png") + "\"}]}";
    }

    @After
    public void reset() throws Exception {
        listHeld.countDown();
        server.shutdown();
        Constents.isEditor = false;
        Constents.internetAvailable = false;
        Constents.downloaded = false;
        Constents.designType = null;
        Constents.resultBitmap = null;
        Constents.offlineImage = 0;
        Constents.orignalInterstitialAd = null;
        Constents.adsCount = 0;
        // This static reference is cleared with the Constents fields so that an editor built in
        // one test cannot linger into the next.
        EditingActivity.editingActivity = null;
    }

    private SuitActivity online() throws Exception {
        SuitActivity activity = Robolectric.buildActivity(SuitActivity.class).setup().get();
        activity.findViewById(R.id.btn_online_frame).performClick();
        // Idling runs the work the click posted to the main thread; the network call itself runs
        // elsewhere, so waitFor then polls for its outcome.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rcy_online_suit);
        // The wait ends on success (an adapter is set) or on failure (a toast), so the empty and
        // failing cases return too.
        TestUtil.waitFor(() -> list.getAdapter() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void offlineEditOpensPhotoPickerWithTheSuit() {
        SuitActivity activity = Robolectric.buildActivity(SuitActivity.class).setup().get();
        RecyclerView list = TestUtil.laidOut(activity.findViewById(R.id.rcy_offline_suit));
        assertEquals(22, list.getAdapter().getItemCount());

        // Row 1 maps to suit2 and row 0 maps to suit1 (checked at the end of the test), so row n
        // opens suit n+1.
        list.getChildAt(1).findViewById(R.id.btn_edit_army_suit_rcy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("suit", next.getStringExtra("type"));
        assertEquals(R.drawable.suit2, Constents.offlineImage);

        // A loaded interstitial that fails to show is dropped and the suit opens.
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // The array receives the FullScreenContentCallback the app registers, so the test can fire
        // the ad's failure by hand.
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        list.getChildAt(0).findViewById(R.id.btn_edit_army_suit_rcy).performClick();
        // While the ad is loaded, the click shows the ad instead of opening the picker straight
        // away.
        assertNull(shadowOf(activity).getNextStartedActivity());
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Constents.orignalInterstitialAd);
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.drawable.suit1, Constents.offlineImage);
    }

    @Test
    public void offlineEditFromTheEditorPutsTheSuitOnIt() throws Exception {
        // With designType "editor", an offline edit adds the suit to the open EditingActivity
        // canvas instead of opening the photo picker.
        Constents.designType = "editor";
        String photo = TestUtil.png(File.createTempFile("photo", ".png"), 20, 20, Color.RED).getPath();
        EditingActivity editing = Robolectric.buildActivity(EditingActivity.class, new Intent().putExtra("path", photo)).setup().get();
        RelativeLayout canvas = editing.findViewById(R.id.layout_save_design);
        int children = canvas.getChildCount();

        SuitActivity activity = Robolectric.buildActivity(SuitActivity.class).setup().get();
        TestUtil.laidOut(activity.findViewById(R.id.rcy_offline_suit)).getChildAt(0).findViewById(R.id.btn_edit_army_suit_rcy).performClick();
        // One extra child means exactly one suit view was added to the editor's canvas, and the
        // suit screen closes itself.
        assertEquals(children + 1, canvas.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineListLocksOnlyPaidDesigns() throws Exception {
        RecyclerView list = TestUtil.laidOut(online().findViewById(R.id.rcy_online_suit));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_lock_rcy).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.img_lock_rcy).getVisibility());
    }

    @Test
    public void onlineListEmptyOrFailing() throws Exception {
        suitList = "{\"designList\":[]}";
        SuitActivity activity = online();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_not_found).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rcy_online_suit).getVisibility());

        suitList = null;
        online();
        assertEquals("Communication server error", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts ensures the next check cannot pass on the toast left by the 500
        // case.
        ShadowToast.reset();
        // With the server down the request fails to connect, and that failure must produce the
        // same message as a 500.
        server.shutdown();
        online();
        assertEquals("Communication server error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineAnswerAfterTheScreenClosedIsIgnored() throws Exception {
        suitList = null;
        // Holding the 500 answer until after destroy tests that a late error reaches no toast from
        // a closed screen.
        holdList = true;
        ActivityController<SuitActivity> controller = Robolectric.buildActivity(SuitActivity.class).setup();
        controller.get().findViewById(R.id.btn_online_frame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        listHeld.countDown();
        // The check first confirms the request really reached the server. It then idles the main
        // looper for about 500 ms (50 × 10 ms) so any late callback would have posted its toast.
        TestUtil.waitFor(() -> server.getRequestCount() > 0);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void freeDesignDownloadsOnceIntoTheDatabase() throws Exception {
        SuitActivity activity = online();
        RecyclerView list = TestUtil.laidOut(activity.findViewById(R.id.rcy_online_suit));
        // Two downloads of the same free design both open the picker, yet the table must end with
        // one row.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(0).findViewById(R.id.btn_download_design_rcy).performClick();
            TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SelectPhotoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("suit", next.getStringExtra("type"));
        }
        assertNotNull(Constents.resultBitmap);
        assertTrue(Constents.downloaded);

        // A loaded interstitial that fails to show is dropped and the download goes ahead.
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        // When the ad fails to show, the ad is dropped and the download still runs, and it still
        // adds no second row.
        list.getChildAt(0).findViewById(R.id.btn_download_design_rcy).performClick();
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Constents.orignalInterstitialAd);
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The test opens the "downloaded_designs" database that the app's downloads write to;
        // main-thread queries are allowed because the test runs on the main thread.
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "downloaded_designs").allowMainThreadQueries().build();
        List<DownloadedDesign> designs = database.roomDao().getDesigns("suit");
        database.close();
        assertEquals(1, designs.size());
        assertEquals(server.url("/files/free.png").toString(), designs.get(0).getDesignImage());
    }

    @Test
    public void failedDownloadOpensNothing() throws Exception {
        // Here the only design points at a "missing" path, so its image request gets a 404.
        suitList = "{\"designList\":[{\"designId\":\"1\",\"designCategory\":\"F\",\"designImage\":\"" + server.url("/files/missing.png") + "\"}]}";
        SuitActivity activity = online();
        TestUtil.laidOut(activity.findViewById(R.id.rcy_online_suit)).getChildAt(0).findViewById(R.id.btn_download_design_rcy).performClick();
        TestUtil.waitFor(() -> "Failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Constents.resultBitmap);
    }

    @Test
    public void lockedDesignAsksForAnAdAndNeedsInternet() throws Exception {
        SuitActivity activity = online();
        TestUtil.laidOut(activity.findViewById(R.id.rcy_online_suit)).getChildAt(1).findViewById(R.id.btn_download_design_rcy).performClick();
        // Pressing the popup's watch-to-unlock button is expected to refuse with "No Internet!"
        // and open nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_unlock_popup).performClick();
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
