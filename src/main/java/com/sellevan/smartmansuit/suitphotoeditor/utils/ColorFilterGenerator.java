/*
 * Builds a 4x5 ColorMatrix for each adjustment and wraps it in a ColorMatrixColorFilter. Each row
 * computes one output channel from R, G, B and A plus the constant in its last column. Every
 * method leaves the alpha row as identity, so transparency never changes.
 */
package com.sellevan.smartmansuit.suitphotoeditor.utils;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the editor's adjustment seek bar. Each takes a value from -100 to 100, where
 * 0 gives the identity matrix (no change).
 */
public class ColorFilterGenerator {

    /**
     * Adds value * 255 / 100 to each colour channel: -100 turns every pixel black, 100 white.
     */
    public static ColorFilter adjustBrightness(int value) {
        // Example: value 50 gives offset 127.5, so a channel of 100 becomes 227.5; results outside
        // 0 to 255 are clamped.
        float offset = value * 255f / 100f;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /**
     * Scales each channel about mid-grey 128 by (100 + value) / 100: -100 gives flat grey, 100
     * doubles the contrast.
     */
    public static ColorFilter adjustContrast(int value) {
        float scale = (100 + value) / 100f;
        // The offset keeps 128 fixed, because 128 * scale + 128 * (1 - scale) = 128. Example:
        // value 50 gives scale 1.5 and offset -64, so 200 becomes 236 and 60 becomes 26.
        float offset = 128 * (1 - scale);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /**
     * -100 gives greyscale, 100 doubles the saturation.
     */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation takes 0 for greyscale and 1 for unchanged, so values -100, 0 and 100 map
        // to 0, 1 and 2.
        matrix.setSaturation((100 + value) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Multiplies each channel by 2^(value / 100): one photographic stop darker at -100, one
     * brighter at 100.
     */
    public static ColorFilter adjustExposure(int value) {
        // Example: value 50 gives scale 2^0.5, about 1.414, so a channel of 100 becomes about 141.
        float scale = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Rotates the hue by value * 1.8 degrees, so -100 and 100 are half a turn.
     */
    public static ColorFilter adjustHue(int value) {
        // Example: value 50 gives 90 degrees, so cos is 0 and sin is 1, and only the lum and sin
        // terms remain.
        double angle = Math.toRadians(value * 1.8);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // These are the weights for R, G and B. At angle 0 (cos 1, sin 0) the matrix reduces to
        // the identity; for example, the first entry becomes lumR + (1 - lumR) = 1.
        float lumR = 0.213f, lumG = 0.715f, lumB = 0.072f;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) + sin * -lumR, lumG + cos * -lumG + sin * -lumG, lumB + cos * -lumB + sin * (1 - lumB), 0, 0,
                lumR + cos * -lumR + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB + cos * -lumB + sin * -0.283f, 0, 0,
                lumR + cos * -lumR + sin * -(1 - lumR), lumG + cos * -lumG + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0}));
    }
}
