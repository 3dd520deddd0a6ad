/*
 * One static slot shared by every screen; a read returns whatever was last assigned, or null
 * before any assignment.
 */
package com.sellevan.smartmansuit.suitphotoeditor.utils;

import android.graphics.Bitmap;

/**
 * Hands the editor's current foreground from screen to screen. It stays until overwritten.
 */
public class BitmapTransfer {
    public static Bitmap bitmap;
}
