package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.sellevan.smartmansuit.suitphotoeditor.R;

/**
 * Manual background eraser. It edits a mutable copy of sourceBitmap, which the caller sets before
 * starting it. Done puts the copy in EditorActivity.eraserResultBmp and returns RESULT_OK; back returns
 * RESULT_CANCELED. Finishes at once when sourceBitmap is null.
 */
public class EraserBgActivity extends AppCompatActivity {

    /**
     * The bitmap to edit. It is copied, never changed.
     */
    public static Bitmap sourceBitmap;

    ImageView imageView, btnBackPress, btnDone;
    SeekBar seekBarSize;
    private Bitmap editBitmap;
    private Canvas canvas;
    private Paint erasePaint;
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser_bg);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (sourceBitmap == null) {
            finish();
            return;
        }

        imageView = findViewById(R.id.imageViewEraser);
        btnBackPress = findViewById(R.id.img_back_press);
        btnDone = findViewById(R.id.imageViewSaveWings);
        seekBarSize = findViewById(R.id.seekBarSize);

        editBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(editBitmap);
        imageView.setImageBitmap(editBitmap);

        // CLEAR makes every pixel under the brush fully transparent. drawLine ignores the FILL
        // style, so one paint serves both the round dabs and the round-capped strokes.
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.FILL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);

        imageView.setOnTouchListener((v, event) -> {
            erase(event);
            return true;
        });

        btnBackPress.setOnClickListener(v -> onBackPressed());

        btnDone.setOnClickListener(v -> {
            EditorActivity.eraserResultBmp = editBitmap;
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Maps the touch point into bitmap pixels through the inverse of the image view's matrix and
     * clears a round brush there, joined to the previous point while the finger moves.
     */
    private void erase(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return;
        }
        Matrix toBitmap = viewToBitmapMatrix();
        float[] p = {event.getX() - imageView.getPaddingLeft(), event.getY() - imageView.getPaddingTop()};
        toBitmap.mapPoints(p);
        // The seek bar sets the brush diameter in dp on screen.
        float viewRadius = Math.max(1, seekBarSize.getProgress()) * getResources().getDisplayMetrics().density / 2f;
        float radius = toBitmap.mapRadius(viewRadius);
        erasePaint.setStrokeWidth(radius * 2);

        if (action == MotionEvent.ACTION_MOVE) {
            canvas.drawLine(lastX, lastY, p[0], p[1], erasePaint);
        }
        canvas.drawCircle(p[0], p[1], radius, erasePaint);
        lastX = p[0];
        lastY = p[1];
        imageView.invalidate();
    }

    /**
     * View content coordinates to bitmap pixels. The last scale covers a drawable whose size
     * differs from the bitmap's because of density.
     */
    private Matrix viewToBitmapMatrix() {
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        Drawable d = imageView.getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            inverse.postScale((float) editBitmap.getWidth() / d.getIntrinsicWidth(),
                    (float) editBitmap.getHeight() / d.getIntrinsicHeight());
        }
        return inverse;
    }
}
