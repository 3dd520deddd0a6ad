/*
 * Lets the user choose one image through an ACTION_PICK intent, decodes it fully with
 * BitmapFactory, and hands the Uri and the bitmap to EditorActivity through static fields of
 * Constents. The "type" extra this screen was started with is passed on unchanged, even when it is
 * null. Any result other than a successful pick for this request code leaves the screen as it is.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a photo from the gallery and opens the editor with it. The "type" extra ("suit", "editor"
 * or "backgroundEditor") is handed on to EditorActivity.
 */
public class SelectPhotoActivity extends AppCompatActivity {

    /**
     * onActivityResult matches this code to tell this pick from other results.
     */
    private static final int PICK_PHOTO = 21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        findViewById(R.id.img_back_press).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.card_choose_photo).setOnClickListener(view ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_PHOTO));
    }

    /**
     * A cancelled pick keeps the user here; an image that doesn't decode also shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Bitmap bitmap = null;
        // A missing file or a revoked permission throws and is caught below, leaving bitmap null,
        // so it gets the same toast as data that doesn't decode.
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, R.string.import_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both fields are written only after a successful decode, so a failed pick leaves the
        // previous selection in place.
        Constents.selectImageUri = uri;
        Constents.selectedBitmap = bitmap;
        startActivity(new Intent(this, EditorActivity.class).putExtra("type", getIntent().getStringExtra("type")));
    }
}
