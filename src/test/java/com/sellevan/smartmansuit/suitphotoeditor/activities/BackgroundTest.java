/*
 * Exercises the background list screen against a local MockWebServer. startServer points
 * RetrofitClient at the server, which serves a two-item design list at /backgrounds, the same blue
 * PNG for every other path, or HTTP 500 for everything while failing is set. Each test opens
 * BackgroundActivity through pickFirst, which waits for the asynchronous fetch and taps the first
 * item. The test then checks where the pick leads given the shared Constents flags: the photo
 * picker from home, back into BackgroundEditorActivity, or into an open EditingActivity. reset
 * restores those statics after every test because they outlive the activities.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.Server.RetrofitClient;
import com.sellevan.smartmansuit.suitphotoeditor.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * JUnit makes a new instance per test, so every test gets its own server and its own port.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Read by the dispatcher on the server's thread; it must be set before the activity is built
     * so that the very first fetch already fails.
     */
    private boolean failing;

    @Before
    public void startServer() throws Exception {
        // A 16x16 blue PNG is encoded once and its bytes are served for every image request; that
        // blue is what the background-editor test finds at pixel (2,2).
        byte[] image = Files.readAllBytes(TestUtil.png(File.createTempFile("background", ".png"), 16, 16, Color.BLUE).toPath());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (failing) {
                    return new MockResponse().setResponseCode(500);
                }
                // Both designImage URLs point back at this server, so the image loads also reach
                // this dispatcher and receive the blue PNG; the two entries are why pickFirst
                // expects an item count of 2.
                if (request.getPath().equals("/backgrounds")) {
                    return new MockResponse().setBody("{\"designList\":[{\"designId\":\"1\",\"designCategory\":\"F\",\"designImage\":\""
                            + server.url("/files/sky.png") + "\"},{\"designId\":\"2\",\"designCategory\":\"F\",\"designImage\":\""
                            + server.url("/files/sea.png") + "\"}]}");
                }
                // Every path but /backgrounds, including /files/sky.png and /files/sea.png, gets
                // the same image bytes.
                return new MockResponse().setBody(new Buffer().write(image));
            }
        });
        server.start();
        // Set after start so the base URL carries the bound port; activities built later in the
        // test fetch from it.
        RetrofitClient.baseUrl = server.url("/").toString();
    }

    @After
    public void reset() throws Exception {
        server.shutdown();
        // The home flow needs "backgroundMain": homePickOpensPhotoPicker never sets the action and
        // relies on this default.
        Constents.actionForBackground = "backgroundMain";
        Constents.isBackgroundSelected = false;
        Constents.selectedBackground = null;
        Constents.resultBitmap = null;
        Constents.designType = null;
        Constents.isEditor = false;
        EditingActivity.editingActivity = null;
        BackgroundEditorActivity.backgroundEditorActivity = null;
        Constents.orignalInterstitialAd = null;
        Constents.adsCount = 0;
    }

    /** Opens the list and taps the first background's button. */
    private BackgroundActivity pickFirst() throws Exception {
        // setup() drives the activity through create, start and resume, but the list arrives
        // asynchronously, so the adapter is polled for rather than read at once.
        BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_background);
        TestUtil.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // laidOut forces a layout pass so that row 0 exists as a child; clicking its edit button
        // performs the pick.
        TestUtil.laidOut(list).getChildAt(0).findViewById(R.id.btn_edit_background_rcy).performClick();
        return activity;
    }

    @Test
    public void homePickOpensPhotoPicker() throws Exception {
        BackgroundActivity activity = pickFirst();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("backgroundEditor", next.getStringExtra("type"));
        // The pick stores the first entry's designImage URL, which is sky.png.
        assertEquals(server.url("/files/sky.png").toString(), Constents.selectedBackground);
        assertTrue(Constents.isBackgroundSelected);

        // A loaded interstitial that fails to show is dropped and the pick goes on.
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // The one-slot array receives the FullScreenContentCallback that the screen installs, so
        // the test can fire ad events by hand.
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        activity = pickFirst();
        // With an ad loaded, the pick waits for the ad instead of starting the picker straight
        // away.
        assertNull(shadowOf(activity).getNextStartedActivity());
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Constents.orignalInterstitialAd);
        assertEquals(SelectPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundEditorPickReplacesItAndNextRendersBothLayers() throws Exception {
        // A 10x10 red "person" becomes the result bitmap that the background editor draws over the
        // chosen background.
        Bitmap person = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        person.eraseColor(Color.RED);
        Constents.resultBitmap = person;
        BackgroundEditorActivity editor = Robolectric.buildActivity(BackgroundEditorActivity.class).setup().get();
        // Exporting before any background is chosen toasts and sends the user to
        // BackgroundActivity in "backgroundEditor" mode.
        editor.findViewById(R.id.btn_export).performClick();
        assertEquals("Choose a background first", ShadowToast.getTextOfLatestToast());
        assertEquals(BackgroundActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals("backgroundEditor", Constents.actionForBackground);

        // In that mode the pick closes the list, and the blue image reaches the editor's
        // imageBackground asynchronously.
        BackgroundActivity list = pickFirst();
        assertTrue(list.isFinishing());
        TestUtil.waitFor(() -> editor.imageBackground.getDrawable() != null);

        editor.findViewById(R.id.btn_export).performClick();
        assertEquals(ResultActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap result = Constents.resultBitmap;
        // The corner pixel (2,2) is the blue background and the centre is the red person, so the
        // export holds both layers with the person over the middle.
        assertEquals(Color.BLUE, result.getPixel(2, 2));
        assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
    }

    @Test
    public void compositionPickSetsItsBackground() throws Exception {
        // With designType and actionForBackground both "editor", the pick is routed into the
        // EditingActivity opened just before it.
        Constents.designType = "editor";
        String photo = TestUtil.png(File.createTempFile("photo", ".png"), 20, 20, Color.RED).getPath();
        EditingActivity editing = Robolectric.buildActivity(EditingActivity.class, new Intent().putExtra("path", photo)).setup().get();
        Constents.actionForBackground = "editor";
        assertTrue(pickFirst().isFinishing());
        ImageView background = editing.findViewById(R.id.image_background_editing);
        TestUtil.waitFor(() -> background.getDrawable() != null);
    }

    @Test
    public void failedFetchToasts() throws Exception {
        // The fetch now gets a 500 status, and the screen toasts a server error.
        failing = true;
        Robolectric.buildActivity(BackgroundActivity.class).setup();
        TestUtil.waitFor(() -> "Communication server error".equals(ShadowToast.getTextOfLatestToast()));

        // The toast record is cleared so that the second wait cannot pass on the first toast.
        ShadowToast.reset();
        // With the server down, the request fails at the connection instead of with a status code;
        // the same toast is expected for both failures.
        server.shutdown();
        Robolectric.buildActivity(BackgroundActivity.class).setup();
        TestUtil.waitFor(() -> "Communication server error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
