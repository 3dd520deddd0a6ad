/*
 * Tests the editor that prepares the chosen photo: AI background removal, smoothing, colour
 * adjustments, cropping through uCrop, the manual eraser and the Next export. setUp writes a
 * 100x60 white PNG with a 50x30 SUBJECT block to the cache and publishes it through
 * Constents.selectImageUri and selectedBitmap, which the screen reads on creation, so they must be
 * set before open. open starts EditorActivity with a "type" extra and waits out the start-up
 * dialog; idle then runs main-looper work due within two seconds. Assertions compare the bitmap
 * shown in image_editor and pixel colours against SUBJECT and white. tearDown clears the statics
 * shared between the screens.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.TestUtil;
import com.sellevan.smartmansuit.suitphotoeditor.utils.BitmapTransfer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {

    /**
     * A colour far from white, so each pixel check tells the subject apart from the background.
     */
    private static final int SUBJECT = Color.rgb(180, 70, 40);
    private File photo;

    @Before
    public void setUp() throws Exception {
        // A 100x60 white photo with a 50x30 subject in the middle.
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // The subject covers x 25..74 and y 15..44: the centre (50, 30) lies inside it, while (2,
        // 2) and (97, 30) lie outside.
        for (int x = 25; x < 75; x++) for (int y = 15; y < 45; y++) bitmap.setPixel(x, y, SUBJECT);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Constents.selectImageUri = Uri.fromFile(photo);
        // The screen reads the photo both as a URI, for cropping, and as a decoded bitmap.
        Constents.selectedBitmap = decode(photo.getPath());
    }

    @After
    public void tearDown() throws Exception {
        TestUtil.forgetFileProviderRoots();
        Constents.selectImageUri = null;
        Constents.selectedBitmap = null;
        Constents.resultBitmap = null;
        Constents.designType = null;
        Constents.orignalInterstitialAd = null;
        Constents.adsCount = 0;
        EditorActivity.eraserResultBmp = null;
        EraserBgActivity.sourceBitmap = null;
        BitmapTransfer.bitmap = null;
    }

    private EditorActivity open(String type) throws InterruptedException {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        // The start-up blur dialog is dismissed from a worker thread; let it land first.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle();
        return editor;
    }

    private static Bitmap decode(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void idle() {
        // idleFor runs every main-looper task due within two seconds, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Bitmap shown(Activity a) {
        // The screen sets a BitmapDrawable here; the cast fails if another drawable type is shown.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.image_editor)).getDrawable()).getBitmap();
    }

    private static int centre(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    /**
     * Returns null when the click started nothing, for example while an ad is pending.
     */
    private static Intent next(Activity editor) {
        editor.findViewById(R.id.tv_next_editor).performClick();
        return shadowOf(editor).getNextStartedActivity();
    }

    private static void removeBackground(Activity editor) {
        editor.findViewById(R.id.btn_ai_bg_editor).performClick();
        idle();
    }

    @Test
    public void aiRemovalClearsPlainBackgroundAndKeepsSubject() throws Exception {
        EditorActivity editor = open("editor");
        removeBackground(editor);
        Bitmap cut = shown(editor);
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        // Near the right edge (x = w-3) on the middle row is background, and it must be
        // transparent too.
        assertEquals(0, Color.alpha(cut.getPixel(cut.getWidth() - 3, cut.getHeight() / 2)));
        assertEquals(SUBJECT, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Without a photo the removal says so and the screen is not left blocked.
        Constents.selectedBitmap = null;
        removeBackground(open("editor"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(editor.getString(R.string.txt_not_detect_human), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smoothingFeathersTheCutOutEdgeAndZeroRestoresIt() throws Exception {
        EditorActivity editor = open("editor");
        removeBackground(editor);
        Bitmap cut = shown(editor);
        SeekBar smooth = editor.findViewById(R.id.seekBarSmooth);
        // Smoothing runs in the background, so the test waits for a new bitmap and a closed
        // dialog, then counts partly transparent pixels across the middle row.
        smooth.setProgress(3);
        TestUtil.waitFor(() -> shown(editor) != cut && !ShadowDialog.getLatestDialog().isShowing());
        Bitmap feathered = shown(editor);
        int y = feathered.getHeight() / 2;
        int partial = 0;
        for (int x = 0; x < feathered.getWidth(); x++) {
            int alpha = Color.alpha(feathered.getPixel(x, y));
            partial += alpha > 0 && alpha < 255 ? 1 : 0;
        }
        assertTrue(partial > 0);
        assertEquals(SUBJECT, feathered.getPixel(feathered.getWidth() / 2, y));
        // Progress 0 puts back the very same cut bitmap, synchronously.
        smooth.setProgress(0);
        assertSame(cut, shown(editor));

        // Smoothing back to zero before the removal leaves it the full-size photo to work on.
        EditorActivity second = open("editor");
        SeekBar secondSmooth = second.findViewById(R.id.seekBarSmooth);
        secondSmooth.setProgress(3);
        TestUtil.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        secondSmooth.setProgress(0);
        removeBackground(second);
        // Width 100 means removal ran on the full photo, not on a smoothed copy.
        assertEquals(100, shown(second).getWidth());
    }

    @Test
    public void eachAdjustmentFiltersTheImageAndNeutralRestoresIt() throws Exception {
        EditorActivity editor = open("editor");
        View image = editor.findViewById(R.id.image_editor);
        SeekBar seekBar = editor.findViewById(R.id.seekbar_adjust);
        int original = centre(image);
        assertEquals(SUBJECT, original);
        int[] tools = {R.id.btn_bright_editor, R.id.btn_contrast_editor, R.id.btn_saturat_editor,
                R.id.btn_exposure_editor, R.id.btn_hue_editor};
        // Each tool opens the adjust panel with a neutral filter, so the centre is unchanged until
        // the bar moves to 150.
        for (int tool : tools) {
            editor.findViewById(tool).performClick();
            assertEquals(View.VISIBLE, editor.findViewById(R.id.constraintAdjust).getVisibility());
            assertEquals(original, centre(image));
            seekBar.setProgress(150);
            assertNotEquals(original, centre(image));
        }
        // 100 is the neutral value, and the centre returns to SUBJECT.
        seekBar.setProgress(100);
        assertEquals(original, centre(image));
    }

    /** Taps Crop, runs the crop screen it starts and hands its result back; returns the result code. */
    private static int crop(EditorActivity editor) {
        editor.findViewById(R.id.btn_crop_editor).performClick();
        // Crop must start uCrop for a result with UCrop.REQUEST_CROP.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, started.requestCode);
        // The crop screen runs inside Robolectric with the started intent, and its result code and
        // intent are handed back to the editor.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
        shadowOf(editor).receiveResult(started.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return shadowOf(crop).getResultCode();
    }

    @Test
    public void cropReplacesThePhotoWithASquare() throws Exception {
        EditorActivity editor = open("editor");
        crop(editor);
        Bitmap cropped = Constents.selectedBitmap;
        // The 100x60 photo becomes a 60x60 square, as large as its shorter side.
        assertEquals(60, cropped.getWidth());
        assertEquals(60, cropped.getHeight());
        assertSame(cropped, shown(editor));
        // The eraser works on the cropped photo.
        editor.findViewById(R.id.btn_manual_bg_editor).performClick();
        // The eraser receives the same cropped instance.
        assertSame(cropped, EraserBgActivity.sourceBitmap);
    }

    @Test
    public void failedCropKeepsThePhoto() throws Exception {
        EditorActivity editor = open("editor");
        Bitmap before = Constents.selectedBitmap;
        Bitmap shownBefore = shown(editor);
        // With the source file gone, uCrop fails with RESULT_ERROR, and both the shared and the
        // shown bitmap stay the same objects.
        assertTrue(photo.delete());
        assertEquals(UCrop.RESULT_ERROR, crop(editor));
        assertSame(before, Constents.selectedBitmap);
        assertSame(shownBefore, shown(editor));
    }

    @Test
    public void eraserClearsTouchedPixelsAndReturnsToEditor() throws Exception {
        EditorActivity editor = open("editor");
        editor.findViewById(R.id.btn_manual_bg_editor).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The eraser is started for a result with request code 1024.
        assertEquals(1024, started.requestCode);
        EraserBgActivity eraser = Robolectric.buildActivity(EraserBgActivity.class, started.intent).setup().get();
        View canvasView = eraser.findViewById(R.id.imageViewEraser);
        long now = SystemClock.uptimeMillis();
        // A single DOWN at the centre erases there; save then returns RESULT_OK with the edited
        // image.
        canvasView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                canvasView.getWidth() / 2f, canvasView.getHeight() / 2f, 0));
        eraser.findViewById(R.id.imageViewSaveWings).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(eraser).getResultCode());
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(eraser).getResultIntent());
        Bitmap edited = shown(editor);
        // The touched centre is transparent, while the corner (1, 1) stays white.
        assertEquals(0, Color.alpha(edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2)));
        assertEquals(Color.WHITE, edited.getPixel(1, 1));
        Intent next = next(editor);
        // After erasing, the export is saved as a PNG path.
        assertTrue(next.getStringExtra("path").endsWith(".png"));
    }

    @Test
    public void nextSavesTheDesignAndOpensEditing() throws Exception {
        EditorActivity suit = open("suit");
        Intent plain = next(suit);
        assertEquals(EditingActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals("suit", Constents.designType);
        String plainPath = plain.getStringExtra("path");
        // The "suit" type without removal is saved as a JPEG at the image view's width, keeping
        // the white background at x = 5.
        assertTrue(plainPath.endsWith(".jpeg"));
        View image = suit.findViewById(R.id.image_editor);
        Bitmap saved = decode(plainPath);
        assertEquals(image.getWidth(), saved.getWidth());
        assertEquals(Color.WHITE, saved.getPixel(5, saved.getHeight() / 2));

        EditorActivity editor = open("editor");
        removeBackground(editor);
        Intent cut = next(editor);
        assertEquals("editor", Constents.designType);
        String cutPath = cut.getStringExtra("path");
        assertTrue(cutPath.endsWith(".png"));
        // The first four bytes are read; in a PNG signature bytes 1 to 3 spell "PNG", so this
        // checks the file's content, not just its name.
        byte[] magic = new byte[4];
        try (FileInputStream in = new FileInputStream(cutPath)) {
            assertEquals(4, in.read(magic));
        }
        assertEquals("PNG", new String(magic, 1, 3));
        Bitmap png = decode(cutPath);
        // The cut-out's transparency survives the save, and the subject stays at the centre.
        assertEquals(0, Color.alpha(png.getPixel(5, png.getHeight() / 2)));
        assertEquals(SUBJECT, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void nextForBackgroundEditorHandsOverTheBitmap() throws Exception {
        EditorActivity editor = open("backgroundEditor");
        Intent next = next(editor);
        assertEquals(BackgroundEditorActivity.class.getName(), next.getComponent().getClassName());
        // For "backgroundEditor", the bitmap goes through Constents.resultBitmap instead of a
        // saved path.
        assertEquals(SUBJECT, Constents.resultBitmap.getPixel(Constents.resultBitmap.getWidth() / 2,
                Constents.resultBitmap.getHeight() / 2));
    }

    @Test
    public void nextWaitsUntilTheAdIsDismissed() throws Exception {
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        EditorActivity editor = open("editor");
        // With an ad loaded, Next starts nothing until the ad callback fires.
        assertNull(next(editor));
        callback[0].onAdDismissedFullScreenContent();
        // Dismissing the ad clears the shared ad and then opens EditingActivity.
        assertNull(Constents.orignalInterstitialAd);
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditingActivity.class.getName(), started.getComponent().getClassName());

        // An ad that fails to show is dropped and the export goes ahead.
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        assertNull(next(editor));
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Constents.orignalInterstitialAd);
        assertEquals(EditingActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
