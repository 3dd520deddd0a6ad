/*
 * Static fields that give process-wide shared storage for two bitmaps and two strings.
 */
package com.sellevan.smartmansuit.suitphotoeditor.eraser;

import android.graphics.Bitmap;

public class ConstantsApp {
     public static Bitmap bitmap,bitmapSticker;
     public static String uri="";

     public static String rewid="";


}
