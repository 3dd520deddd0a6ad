/*
 * Covers the editing screen, where a saved photo gets suit, sticker and text layers, under native
 * graphics so that pixels can be checked. open writes a red 50x80 PNG to the cache directory,
 * starts EditingActivity with its path and keeps the layout_save_design container in layout.
 * addText and the gesture helpers then act on that container, so open must come first. Gestures
 * are hand-made MotionEvents dispatched straight to views, and the main looper is idled wherever
 * the screen posts work or shows dialogs. reset clears the Constents statics and
 * EditingActivity.editingActivity that the screen reads on start.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.AppStickerView;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.CustomProgressDialog;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.TestUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActivityTest {

    /**
     * Set by open and replaced on every call, so after a second open the helpers act on the newest
     * screen's container.
     */
    private ViewGroup layout;

    @After
    public void reset() {
        Constents.designType = null;
        Constents.downloaded = false;
        Constents.offlineImage = 0;
        Constents.resultBitmap = null;
        Constents.isEditor = false;
        Constents.internetAvailable = false;
        Constents.adsCount = 0;
        Constents.actionForBackground = "backgroundMain";
        Constents.isProVersion = false;
        Constents.orignalInterstitialAd = null;
        EditingActivity.editingActivity = null;
    }

    /** Opens the screen as EditorActivity does: a saved red 50x80 photo under the "path" extra. */
    private EditingActivity open(String type) throws Exception {
        Constents.designType = type;
        // Each call writes the same cache file again, so a later open in the same test overwrites
        // the earlier photo.
        File photo = TestUtil.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), 50, 80, Color.RED);
        EditingActivity activity = Robolectric.buildActivity(EditingActivity.class,
                new Intent().putExtra("path", photo.getPath())).setup().get();
        layout = activity.findViewById(R.id.layout_save_design);
        // The container must be laid out: render and the corner offsets used by the taps depend on
        // its real size.
        assertTrue(layout.getWidth() > 0 && layout.getHeight() > 0);
        return activity;
    }

    /**
     * Draws the view at its current size; Bitmap.createBitmap rejects a zero width or height, so
     * the view must already be laid out.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * All events of one gesture share downTime so the view treats them as one gesture; metaState
     * is 0 and each event goes back to the pool after dispatch.
     */
    private static void touch(View view, int action, long downTime, long time, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A DOWN, a single MOVE 20 ms later and an UP at 40 ms, followed by idling so that work posted
     * by the drag runs before the asserts.
     */
    private static void drag(View view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, y);
        touch(view, MotionEvent.ACTION_MOVE, t, t + 20, toX, toY);
        touch(view, MotionEvent.ACTION_UP, t, t + 40, toX, toY);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike drag, this does not idle the looper; callers that need posted work to run idle it
     * themselves.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, y);
        touch(view, MotionEvent.ACTION_UP, t, t + 10, x, y);
    }

    /**
     * Views added to the container are appended, so the newest layer is the last child.
     */
    private static View last(ViewGroup group) {
        return group.getChildAt(group.getChildCount() - 1);
    }

    /**
     * Dialogs may be shown from posted work, so the looper is idled before the latest one is read.
     */
    private static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The add-text button appends an EditText to the container, which then is the last child.
     */
    private EditText addText(EditingActivity activity) {
        activity.findViewById(R.id.btn_add_text_editing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EditText) last(layout);
    }

    @Test
    public void openingWithSuitShowsPhotoAndSuitSticker() throws Exception {
        // When the suit is not downloaded, offlineImage selects the drawable resource used for the
        // sticker.
        Constents.offlineImage = R.drawable.suit1;
        EditingActivity activity = open("suit");
        Drawable shown = ((ImageView) activity.findViewById(R.id.image_rotate_editing)).getDrawable();
        // The photo is shown at its own 50x80 size.
        assertEquals(50, shown.getIntrinsicWidth());
        assertEquals(80, shown.getIntrinsicHeight());
        View suit = last(layout);
        assertTrue(suit instanceof AppStickerView);
        Bitmap suit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.suit1);
        // The centre pixel of the suit1 resource must match the centre of the drawn sticker, which
        // shows the suit is drawn centred in its view.
        int centre = suit1.getPixel(suit1.getWidth() / 2, suit1.getHeight() / 2);
        assertEquals(centre, render(suit).getPixel(suit.getWidth() / 2, suit.getHeight() / 2));
        // The suit starts unselected: a tap on its top-left corner selects it, the next one deletes it.
        float left = (suit.getWidth() - suit1.getWidth()) / 2f;
        float top = (suit.getHeight() - suit1.getHeight()) / 2f;
        tap(layout, left, top);
        assertSame(suit, last(layout));
        tap(layout, left, top);
        // Deleting removes the sticker both from mViews and from the container.
        assertFalse(activity.mViews.contains(suit));
        assertNull(suit.getParent());

        // A downloaded suit is the shared result bitmap.
        Constents.downloaded = true;
        Constents.resultBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Constents.resultBitmap.eraseColor(Color.BLUE);
        open("suit");
        suit = last(layout);
        assertEquals(Color.BLUE, render(suit).getPixel(suit.getWidth() / 2, suit.getHeight() / 2));
    }

    @Test
    public void stickerFromGridIsAddedDraggedAndDeleted() throws Exception {
        EditingActivity activity = open("editor");
        // The child count before the pick, so the sticker must raise it by exactly one.
        int before = layout.getChildCount();
        activity.findViewById(R.id.btn_stickers_editing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rcy_design_editing);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertTrue(grid.getChildCount() > 0);
        // The first cell of the grid adds sticker1 to the container.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, layout.getChildCount());
        AppStickerView sticker = (AppStickerView) last(layout);

        // sticker1 is 64x64, centred; its delete icon sits on its top-left corner.
        float left = (sticker.getWidth() - 64) / 2f;
        float top = (sticker.getHeight() - 64) / 2f;
        drag(layout, left + 32, top + 32, left + 92, top + 72);
        // A drag only moves the sticker; nothing is added or removed.
        assertEquals(before + 1, layout.getChildCount());
        tap(layout, left + 60, top + 40);
        assertEquals(before, layout.getChildCount());
        assertFalse(activity.mViews.contains(sticker));
    }

    @Test
    public void addedTextIsDraggedSizedAndColoured() throws Exception {
        EditingActivity activity = open("editor");
        // Both bars do nothing before a text field is touched.
        SeekBar size = activity.findViewById(R.id.text_size_bar);
        View colours = activity.findViewById(R.id.color_seek_bar);
        // With no text field active, these calls have no effect; after the later touch the bar
        // reads 18, not 40.
        size.setProgress(40);
        tap(colours, 0, 0);
        EditText text = addText(activity);
        // A new field starts with "enter text here" and a counter, which is 0 for the first field.
        assertEquals("enter text here0", text.getText().toString());
        assertEquals("Added!", ShadowToast.getTextOfLatestToast());

        // The drag moves by (60, 50). The expected position is that move less a hundredth of the
        // field's width and height, which is what the screen's drag arithmetic gives: a
        // 200-pixel-wide field ends at x = 58.
        drag(text, 20, 20, 80, 70);
        assertEquals(60 - text.getWidth() / 100f, text.getX(), 0.01);
        assertEquals(50 - text.getHeight() / 100f, text.getY(), 0.01);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_bottom_nav).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_text_ic).getVisibility());
        // Touching a field shows its tools and loads the field's size, 18, into the bar and label.
        assertEquals("Font Size: 18", ((TextView) activity.findViewById(R.id.tv_font_size)).getText().toString());

        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(18, size.getProgress());
        // The bar value is applied in density-independent pixels, so the pixel size divided by
        // density gives back 30.
        size.setProgress(30);
        assertEquals(30, text.getTextSize() / density, 0.01);
        assertEquals("Font Size: 30", ((TextView) activity.findViewById(R.id.tv_font_size)).getText().toString());
        // Progress 0 is ignored, and the field keeps its size of 30.
        size.setProgress(0);
        assertEquals(30, text.getTextSize() / density, 0.01);

        assertTrue(colours.getWidth() > 0);
        // A tap at the left end of the colour bar, at mid-height, picks red.
        tap(colours, 0, colours.getHeight() / 2f);
        assertEquals(Color.RED, text.getCurrentTextColor());

        // Under a larger font scale a touch shows and keeps the size the field has.
        RuntimeEnvironment.setFontScale(1.3f);
        activity = open("editor");
        size = activity.findViewById(R.id.text_size_bar);
        text = addText(activity);
        float px = text.getTextSize();
        drag(text, 20, 20, 30, 30);
        assertEquals(18, size.getProgress());
        assertEquals(px, text.getTextSize(), 0.01);
    }

    @Test
    public void textDialogAppliesOnUpdateAndNothingOnCancel() throws Exception {
        EditingActivity activity = open("editor");
        EditText text = addText(activity);
        // The tap makes this field the one that the edit icon acts on.
        tap(text, 20, 20);
        activity.findViewById(R.id.edit_text_ic).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof FileSaveDialog);
        // Laid out, the dialog's window holds each style toggle whole.
        for (int id : new int[]{R.id.main_bold_text, R.id.main_italic_text, R.id.main_text_underline, R.id.main_text_strike}) {
            View toggle = dialog.findViewById(id);
            Rect visible = new Rect();
            assertTrue(toggle.getGlobalVisibleRect(visible));
            assertEquals(toggle.getWidth(), visible.width());
            assertEquals(toggle.getHeight(), visible.height());
        }
        EditText field = dialog.findViewById(R.id.edit_text_update);
        assertEquals("enter text here0", field.getText().toString());
        // Back does not close the dialog; only Update or Cancel does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        field.setText("Hello");
        // Update copies the text, the Alger face with bold, and the underline and strike flags to
        // the field.
        dialog.findViewById(R.id.alger_font_style).performClick();
        dialog.findViewById(R.id.main_bold_text).performClick();
        dialog.findViewById(R.id.main_text_underline).performClick();
        dialog.findViewById(R.id.main_text_strike).performClick();
        dialog.findViewById(R.id.btn_update).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hello", text.getText().toString());
        // assertSame holds because Typeface.create returns the cached instance for the same base
        // face and style.
        assertSame(Typeface.create(ResourcesCompat.getFont(activity, R.font.alger), Typeface.BOLD), text.getTypeface());
        // Only these three bits are compared, so any other paint flags on the field do not matter.
        int flags = Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
        assertEquals(flags, text.getPaintFlags() & flags);

        // A double tap on the field opens the dialog too (no idling: the tap timeout must not pass).
        long t = SystemClock.uptimeMillis();
        touch(text, MotionEvent.ACTION_DOWN, t, t, 20, 20);
        touch(text, MotionEvent.ACTION_UP, t, t + 30, 20, 20);
        // This second DOWN comes 100 ms after the first, inside the platform's double-tap timeout,
        // and no idling runs between the events.
        touch(text, MotionEvent.ACTION_DOWN, t + 100, t + 100, 20, 20);
        dialog = latestDialog();
        assertTrue(dialog.isShowing());
        field = dialog.findViewById(R.id.edit_text_update);
        assertEquals("Hello", field.getText().toString());
        field.setText("Other");
        dialog.findViewById(R.id.roboto_medium_font_style).performClick();
        // Cancel drops both the new text and the Roboto pick: the field keeps "Hello" and its bold
        // face.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hello", text.getText().toString());
        assertTrue(text.getTypeface().isBold());

        // Italic taken off again: the preview keeps the picked font, and Update still copies
        // the flags.
        text.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        activity.findViewById(R.id.edit_text_ic).performClick();
        dialog = latestDialog();
        field = dialog.findViewById(R.id.edit_text_update);
        Typeface alger = ResourcesCompat.getFont(activity, R.font.alger);
        dialog.findViewById(R.id.alger_font_style).performClick();
        dialog.findViewById(R.id.main_text_underline).performClick();
        // Italic and then non-italic: the preview must be upright and still Alger, which the text
        // widths below confirm.
        dialog.findViewById(R.id.main_italic_text).performClick();
        dialog.findViewById(R.id.main_non_italic_text).performClick();
        Paint preview = new Paint();
        preview.setTypeface(field.getTypeface());
        Paint picked = new Paint();
        picked.setTypeface(alger);
        assertFalse(field.getTypeface().isItalic());
        assertEquals(picked.measureText("Hello"), preview.measureText("Hello"), 0.01);
        dialog.findViewById(R.id.btn_update).performClick();
        // After this Update the field holds the plain Alger face and the underline flag picked in
        // this dialog.
        assertSame(alger, text.getTypeface());
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }

    @Test
    public void backgroundAndSuitTabsOpenTheirScreens() throws Exception {
        EditingActivity activity = open("editor");
        // The backgrounds tab sets actionForBackground to "editor" so that BackgroundActivity's
        // pick returns to this screen.
        activity.findViewById(R.id.btn_backgrounds_editing).performClick();
        assertEquals(BackgroundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("editor", Constents.actionForBackground);
        activity.findViewById(R.id.btn_army_suit_editing).performClick();
        assertEquals(SuitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replaceSetsPickedImageAndCancelKeepsPhoto() throws Exception {
        EditingActivity activity = open("editor");
        ImageView image = activity.findViewById(R.id.image_rotate_editing);
        // Replace starts a chooser, and its result is fed back by hand through receiveResult.
        activity.findViewById(R.id.btn_replace_editing).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        File picked = TestUtil.png(new File(activity.getCacheDir(), "picked.png"), 30, 20, Color.GREEN);

        // A cancelled result is ignored even when it carries a URI, and so is an OK result without
        // data; only an OK result with a URI swaps in the 30x20 image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(50, image.getDrawable().getIntrinsicWidth());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(50, image.getDrawable().getIntrinsicWidth());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(30, image.getDrawable().getIntrinsicWidth());
        assertEquals(20, image.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void nextNotNowOpensResultWithRenderedLayout() throws Exception {
        EditingActivity activity = open("editor");
        // For a non-pro user, Next first shows the unlock popup; "not now" closes it and opens
        // ResultActivity.
        activity.findViewById(R.id.tv_next_editing).performClick();
        Dialog popup = latestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.btn_not_now_unlock_popup).performClick();
        assertFalse(popup.isShowing());
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap result = Constents.resultBitmap;
        // The result is a render of the whole container, at exactly the container's size.
        assertEquals(layout.getWidth(), result.getWidth());
        assertEquals(layout.getHeight(), result.getHeight());
        // The centre column at y = 20 is the red photo, and x = 2 is the white area around it.
        assertEquals(Color.RED, result.getPixel(layout.getWidth() / 2, 20));
        assertEquals(Color.WHITE, result.getPixel(2, 20));
    }

    @Test
    public void nextWaitsForInterstitialAndProSkipsPopup() throws Exception {
        // The array receives the callback that the screen installs on the loaded ad, so ad events
        // can be fired by hand.
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        EditingActivity activity = open("editor");
        activity.findViewById(R.id.tv_next_editing).performClick();
        latestDialog().findViewById(R.id.btn_not_now_unlock_popup).performClick();
        // With an ad loaded, "not now" shows the ad instead of opening the result.
        assertNull(shadowOf(activity).getNextStartedActivity());
        callback[0].onAdShowedFullScreenContent();
        // Dismissing the ad opens the result and clears the shared ad.
        callback[0].onAdDismissedFullScreenContent();
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(Constents.orignalInterstitialAd);

        // An ad that fails to show is dropped and the result opens.
        Constents.orignalInterstitialAd = TestUtil.loadedInterstitial(callback);
        activity.findViewById(R.id.tv_next_editing).performClick();
        latestDialog().findViewById(R.id.btn_not_now_unlock_popup).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertNull(Constents.orignalInterstitialAd);
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A pro user gets no watermark, and Next skips the popup: the latest dialog stays the same
        // and the result opens at once.
        Constents.isProVersion = true;
        activity = open("editor");
        assertEquals(View.GONE, activity.findViewById(R.id.image_water_mark).getVisibility());
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.tv_next_editing).performClick();
        assertSame(before, latestDialog());
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchWithoutAdLeavesUserOnScreen() throws Exception {
        EditingActivity activity = open("editor");
        // Online, "watch" shows a progress dialog. With no ad loaded, idling ends it, nothing
        // starts and the screen stays open.
        Constents.internetAvailable = true;
        activity.findViewById(R.id.tv_next_editing).performClick();
        latestDialog().findViewById(R.id.btn_watch_unlock_popup).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog && progress.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Offline, "watch" only toasts "No Internet!".
        Constents.internetAvailable = false;
        activity.findViewById(R.id.tv_next_editing).performClick();
        latestDialog().findViewById(R.id.btn_watch_unlock_popup).performClick();
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
