package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;

/**
 * Puts the person exported by EditorActivity (Constents.resultBitmap) over a background.
 * BackgroundAdapter writes imageBackground and isBackgroundAvailable through the static instance.
 */
public class BackgroundEditorActivity extends AppCompatActivity {

    public static BackgroundEditorActivity backgroundEditorActivity;
    public ImageView imageBackground;
    public boolean isBackgroundAvailable = false;
    RelativeLayout layoutSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_editor);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        backgroundEditorActivity = this;
        layoutSave = findViewById(R.id.relativeLayoutBackground);
        imageBackground = findViewById(R.id.image_background);
        ImageView imagePerson = findViewById(R.id.image_view_preview);
        imagePerson.setImageBitmap(Constents.resultBitmap);

        if (Constents.isBackgroundSelected) {
            Glide.with(this).load(Constents.selectedBackground).into(imageBackground);
            isBackgroundAvailable = true;
        }

        findViewById(R.id.img_back_press).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.btn_select_bg).setOnClickListener(view -> openBackgrounds());
        findViewById(R.id.btn_export).setOnClickListener(view -> {
            if (!isBackgroundAvailable) {
                Toast.makeText(this, "Choose a background first", Toast.LENGTH_SHORT).show();
                openBackgrounds();
                return;
            }
            // Renders background and person as laid out on screen.
            Bitmap bitmap = Bitmap.createBitmap(layoutSave.getWidth(), layoutSave.getHeight(), Bitmap.Config.ARGB_8888);
            layoutSave.draw(new Canvas(bitmap));
            Constents.resultBitmap = bitmap;
            startActivity(new Intent(this, ResultActivity.class));
        });
    }

    private void openBackgrounds() {
        Constents.actionForBackground = "backgroundEditor";
        startActivity(new Intent(this, BackgroundActivity.class));
    }
}
