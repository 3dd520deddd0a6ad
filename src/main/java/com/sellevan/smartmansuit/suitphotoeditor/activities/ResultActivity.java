/*
 * Displays the finished picture held in Constents.resultBitmap and, when the save button is
 * tapped, writes it as a lossless PNG into a folder named after the app under the public Downloads
 * directory. After a successful write it records the file in Constents.downloadedFile and starts
 * MyPhotoActivity. A failed write only shows a toast, and the user stays on this screen.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows Constents.resultBitmap. Saving writes it as PNG into Downloads/<app_name>/, where the home
 * screen lists it, and opens it in MyPhotoActivity.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        ImageView imageResult = findViewById(R.id.image_Result);
        // Constents.resultBitmap must be set before this screen starts; a null leaves the view
        // empty and would make saving fail.
        imageResult.setImageBitmap(Constents.resultBitmap);

        findViewById(R.id.img_back_press).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.layout_save_result).setOnClickListener(view -> saveResult());
    }

    private void saveResult() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
        // The millisecond clock keeps two saves from sharing a name unless they happen in the same
        // millisecond.
        File file = new File(folder, "suit_" + System.currentTimeMillis() + ".png");
        // The result of mkdirs is not checked; if the folder can't be created, opening the stream
        // throws and the catch shows the toast.
        folder.mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Constents.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when the stream has closed without an exception.
        Constents.downloadedFile = file;
        startActivity(new Intent(this, MyPhotoActivity.class));
    }
}
