/*
 * Small bitmap and unit helpers: converting dp to pixels by display density, scaling a bitmap up
 * or down to fit a box while keeping its aspect ratio, and filling a new bitmap with a repeating
 * drawable.
 */
package com.sellevan.smartmansuit.suitphotoeditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class ImageUtils {

    public static int dpToPx(Context context, int dp) {
        // Example: at density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales the bitmap to fit inside width x height, keeping its aspect ratio. For example,
     * 400x200 into 300x300 gives 300x150.
     */
    public static Bitmap getBitmapResize(Context context, Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Math.max(1, ...) keeps a very thin image from rounding to a zero side, which
        // createScaledBitmap rejects; for example, 1000x2 into 100x100 gives 100x1 instead of
        // 100x0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * A width x height bitmap tiled with the drawable, repeated from the top-left corner.
     */
    public static Bitmap getTiledBitmap(Context context, int drawableRes, int width, int height) {
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // The drawable is decoded again on every call, and a tile larger than width x height is
        // simply cut off at the edges.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        return bitmap;
    }
}
