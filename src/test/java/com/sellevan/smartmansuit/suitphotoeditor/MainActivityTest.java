/*
 * Robolectric tests of the home screen and of the save, list, share, edit and delete path for a
 * finished photo. Each test drives real activities through clicks and reads the Intent each one
 * starts with getNextStartedActivity. The screens exchange state through static Constents fields,
 * so tests set those before starting an activity, and reset puts them back afterwards. The long
 * test writes a real PNG to the shadowed external storage and follows it from ResultActivity
 * through MainActivity's downloads list into MyPhotoActivity.
 */
package com.sellevan.smartmansuit.suitphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.sellevan.smartmansuit.suitphotoeditor.activities.BackgroundActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.EditingActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.MyPhotoActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.PopupExitApp;
import com.sellevan.smartmansuit.suitphotoeditor.activities.ResultActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SelectPhotoActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SuitActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void reset() throws Exception {
        // Without this, FileProvider's static cache would still point at the storage directory of
        // the previous test.
        TestUtil.forgetFileProviderRoots();
        Constents.isEditor = false;
        Constents.downloaded = false;
        Constents.designType = null;
        // backgroundMain is the value the home screen's Backgrounds button sets, as
        // homeOpensEachEntry checks.
        Constents.actionForBackground = "backgroundMain";
        Constents.orignalInterstitialAd = null;
        Constents.adsCount = 0;
    }

    private static String started(android.app.Activity activity) {
        // Pops the next started intent, so each call sees a different one; if nothing was started,
        // it fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeOpensEachEntry() {
        // The starting values are the opposite of what the clicks set, so the asserts prove that
        // each button changed them.
        Constents.actionForBackground = "editor";
        Constents.downloaded = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btn_army_suits_main).performClick();
        assertEquals(SuitActivity.class.getName(), started(activity));

        activity.findViewById(R.id.btn_backgrounds_main).performClick();
        assertEquals(BackgroundActivity.class.getName(), started(activity));
        assertEquals("backgroundMain", Constents.actionForBackground);

        activity.findViewById(R.id.btn_edit_photo_main).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("editor", editor.getStringExtra("type"));
        // Besides passing type "editor", the Edit Photo button clears downloaded.
        assertFalse(Constents.downloaded);
    }

    @Test
    public void showingHomeLeavesEditorModeAndReadsConnection() {
        Constents.isEditor = true;
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the home screen must report no internet.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(Constents.isEditor);
        assertFalse(Constents.internetAvailable);

        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // A new activity is needed because the connection is read when the screen is set up.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Constents.internetAvailable);
    }

    @Test
    public void backAsksToExitAndNoDismisses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        // The exit popup is a DialogFragment whose show is committed later on the main looper, so
        // the looper must run before the tag "exit" can be found.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment popup = activity.getSupportFragmentManager().findFragmentByTag("exit");
        assertTrue(popup instanceof PopupExitApp);
        assertTrue(((DialogFragment) popup).getDialog().isShowing());

        popup.getView().findViewById(R.id.tv_no_exit_app_popup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exit"));
        // No dismisses only the popup; the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    /**
     * Native graphics make bitmaps hold real pixels, so the PNG that is written and read back
     * keeps its blue colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultIsSavedListedAndOpened() throws Exception {
        // As on a device, the public folders lie inside the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // 40x30 makes pixel (20, 15) below the centre, and solid blue makes any pixel a check that
        // the file survives the round trip.
        Constents.resultBitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        Constents.resultBitmap.eraseColor(Color.BLUE);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        result.findViewById(R.id.layout_save_result).performClick();
        assertEquals(MyPhotoActivity.class.getName(), started(result));

        File saved = Constents.downloadedFile;
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), result.getString(R.string.app_name));
        // The file must land in Downloads/<app_name>, which is the folder the home list shows.
        assertEquals(folder, saved.getParentFile());
        assertEquals(Color.BLUE, android.graphics.BitmapFactory.decodeFile(saved.getPath()).getPixel(20, 15));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcy_downloads);
        // Exactly one row, which is the file just saved.
        assertEquals(1, list.getAdapter().getItemCount());
        TestUtil.laidOut(list).getChildAt(0).performClick();
        assertEquals(MyPhotoActivity.class.getName(), started(home));
        // Tapping a row sets Constents.downloadedFile to that row's file before the photo screen
        // opens.
        assertEquals(saved, Constents.downloadedFile);
        // A loaded interstitial that fails to show is dropped and the photo opens.
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        list.getChildAt(0).performClick();
        // With an ad loaded, the tap shows the ad instead of opening the photo.
        assertNull(shadowOf(home).getNextStartedActivity());
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Constents.orignalInterstitialAd);
        // The failure callback both clears the ad and carries out the navigation that was held
        // back.
        assertEquals(MyPhotoActivity.class.getName(), started(home));

        MyPhotoActivity photo = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        assertTrue(((ImageView) photo.findViewById(R.id.image_Result)).getDrawable() != null);
        photo.findViewById(R.id.img_share_file).performClick();
        // The share button starts a chooser, and the ACTION_SEND intent is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(photo).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The content Uri and the read-grant flag let the receiving app open the file without
        // storage permission.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver shows that the shared Uri resolves to the saved
        // PNG.
        assertEquals(Color.BLUE, android.graphics.BitmapFactory.decodeStream(photo.getContentResolver().openInputStream(stream)).getPixel(20, 15));

        photo.findViewById(R.id.img_edit_file).performClick();
        Intent edit = shadowOf(photo).getNextStartedActivity();
        assertEquals(EditingActivity.class.getName(), edit.getComponent().getClassName());
        EditingActivity editing = Robolectric.buildActivity(EditingActivity.class, edit).setup().get();
        // The editor shows an image when it is started with the intent the edit button built.
        assertTrue(((ImageView) editing.findViewById(R.id.image_rotate_editing)).getDrawable() != null);

        photo.findViewById(R.id.img_delete_file).performClick();
        // The first tap only asks for confirmation; Yes in the dialog is what deletes the file.
        assertTrue(saved.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes_delete_popup).performClick();
        assertFalse(saved.exists());
        assertEquals("Delete Successful!", ShadowToast.getTextOfLatestToast());
        // After deletion, the photo screen returns to the home screen.
        assertEquals(MainActivity.class.getName(), started(photo));
    }
}
