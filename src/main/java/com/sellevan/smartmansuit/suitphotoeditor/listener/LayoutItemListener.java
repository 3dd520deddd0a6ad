/*
 * Callback for a click on a list item, reporting its view and position.
 */
package com.sellevan.smartmansuit.suitphotoeditor.listener;

import android.view.View;

public interface LayoutItemListener {

    void onLayoutListClick(View v, int position);
}
