/*
 * Holds app-wide mutable state in public static fields with no methods, so any class can read or
 * overwrite bitmaps, image URIs, download results and ad flags directly. Values last only as long
 * as the process and start from the defaults given here.
 */
package com.sellevan.smartmansuit.suitphotoeditor;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;

public class Constents {
    public static boolean isBackgroundSelected = false;
    public static boolean isProVersion = false;
    /**
     * Static Bitmap references keep their images in memory until the field is reassigned or set to
     * null.
     */
    public static Bitmap resultBitmap;
    public static Bitmap selectedBitmap;
    public static int adsCount = 0;
    public static int adsClick = 4;
    public static String selectedBackground;
    public static Uri downloadedImageUri = null;
    public static Uri selectImageUri;
    public static boolean adsRequestPermission = true;
    public static boolean interstitialAdsEnabled = false;
    public static boolean rewardedAdsEnabled = false;
    public static boolean rewardedInterstitialAdsEnabled = false;
    /**
     * With no initializer this starts false, like internetAvailable; designType and the other
     * fields without one start null.
     */
    public static boolean nativeAdsEnabled;
    public static boolean bannerAdsEnabled = false;
    public static boolean downloaded = false;
    public static File downloadedFile = null;
    public static boolean isEditor = false;
    public static boolean internetAvailable;
    public static String actionForBackground = "backgroundMain";
    public static InterstitialAd orignalInterstitialAd;
    public static boolean isAppOpenAdLoaded = false;
    public static int offlineImage = 0;
    public static String designType;

}
