/*
 * Robolectric tests drive SelectPhotoActivity's pick flow. The helper launches it with type
 * "suit", clicks the choose-photo card, checks that an ACTION_PICK intent was started, and feeds
 * back a result carrying the given URI. A good pick must start EditorActivity with the same type
 * and leave the URI and the decoded bitmap in the static Constents fields. A cancelled pick, or a
 * file that does not decode, must start nothing.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.TestUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoActivityTest {

    @After
    public void reset() {
        // These static fields outlive each test, so clearing them keeps one test's bitmap from
        // satisfying another's checks, such as the assertNull on selectedBitmap.
        Constents.selectImageUri = null;
        Constents.selectedBitmap = null;
    }

    private SelectPhotoActivity pick(Uri picked, int resultCode) {
        SelectPhotoActivity activity = Robolectric.buildActivity(SelectPhotoActivity.class,
                new Intent().putExtra("type", "suit")).setup().get();
        activity.findViewById(R.id.card_choose_photo).performClick();
        // Reading the picker intent also removes it from the queue, so a later
        // getNextStartedActivity sees only what the result handler started.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // The data intent carries the URI even for RESULT_CANCELED, so the cancel case shows that
        // the result code alone stops the flow.
        shadowOf(activity).receiveResult(request, resultCode, new Intent().setData(picked));
        return activity;
    }

    @Test
    public void pickedPhotoOpensEditorWithType() throws Exception {
        Uri photo = Uri.fromFile(TestUtil.png(File.createTempFile("photo", ".png"), 30, 20, Color.RED));
        SelectPhotoActivity activity = pick(photo, Activity.RESULT_OK);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("suit", editor.getStringExtra("type"));
        assertEquals(photo, Constents.selectImageUri);
        // A width of 30 matches the 30×20 PNG written above, which proves the bitmap was decoded
        // from the picked file.
        assertEquals(30, Constents.selectedBitmap.getWidth());
    }

    /**
     * Native graphics makes bitmap decoding run the real decoder, which is what lets the text file
     * below fail to decode.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancelledOrUndecodablePickStays() throws Exception {
        Uri photo = Uri.fromFile(TestUtil.png(File.createTempFile("photo", ".png"), 30, 20, Color.RED));
        assertNull(shadowOf(pick(photo, Activity.RESULT_CANCELED)).getNextStartedActivity());

        // The file keeps a .png suffix but holds text, so any rejection must come from its content
        // and not its name.
        File text = File.createTempFile("notes", ".png");
        try (FileWriter writer = new FileWriter(text)) {
            writer.write("not an image");
        }
        SelectPhotoActivity activity = pick(Uri.fromFile(text), Activity.RESULT_OK);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
        assertNull(Constents.selectedBitmap);
    }
}
