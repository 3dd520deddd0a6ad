/*
 * KEY_OPEN_FROM names the extra, and VALUE_OPEN_FROM_REMOVE_BG is the value that marks background
 * removal.
 */
package com.sellevan.smartmansuit.suitphotoeditor.utils;

/**
 * Intent extras shared by the editor and the eraser screen.
 */
public class Constants {
    public static final String KEY_OPEN_FROM = "open_from";
    public static final String VALUE_OPEN_FROM_REMOVE_BG = "remove_bg";
}
