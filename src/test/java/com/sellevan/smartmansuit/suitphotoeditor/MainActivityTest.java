package com.sellevan.smartmansuit.suitphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sellevan.smartmansuit.suitphotoeditor.activities.SuitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeOpensSuits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_army_suits_main).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuitActivity.class.getName(), next.getComponent().getClassName());
    }
}
