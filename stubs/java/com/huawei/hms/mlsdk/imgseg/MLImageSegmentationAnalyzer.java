// Stand-in for Huawei ML Kit (MLImageSegmentationAnalyzer), written for this app, with only the
// members the app calls. Instead of a learned model it removes the background by colour: pixels
// close to one of the four corner colours become fully transparent. The work is done at once and
// the returned task is already complete.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {

    /** Summed absolute RGB difference below which a pixel counts as background. */
    private static final int BACKGROUND_DISTANCE = 60;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        // The colour-based stand-in has no settings to apply.
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        try {
            return new Task<>(new MLImageSegmentation(removeBackground(frame)), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    private static Bitmap removeBackground(MLFrame frame) {
        if (frame == null || frame.getPreviewBitmap() == null) {
            throw new IllegalArgumentException("Frame has no bitmap");
        }
        Bitmap source = frame.getPreviewBitmap();
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        if (out == null) {
            throw new IllegalStateException("Could not copy the frame bitmap");
        }
        out.setHasAlpha(true);
        int width = out.getWidth();
        int height = out.getHeight();
        if (width == 0 || height == 0) {
            return out;
        }

        int[] pixels = new int[width * height];
        out.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] corners = {
                pixels[0],
                pixels[width - 1],
                pixels[(height - 1) * width],
                pixels[(height - 1) * width + width - 1]
        };

        // For example, a pixel of 250,250,250 against a white corner differs by 5+5+5 = 15, which
        // is under 60, so it turns transparent. Alpha is never compared, while the library's
        // analyzer decides by its model and not by colour.
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            for (int corner : corners) {
                if (distance(pixel, corner) < BACKGROUND_DISTANCE) {
                    pixels[i] = Color.TRANSPARENT;
                    break;
                }
            }
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b))
                + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }
}
