/*
 * Asks the user to confirm leaving the app, shown as a dialog fragment. The no button only
 * dismisses the dialog. The yes button finishes every activity sharing the host activity's
 * affinity and then stops the process.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sellevan.smartmansuit.suitphotoeditor.R;

public class PopupExitApp extends DialogFragment  {

    TextView btnExitDone,btnExitCancel;
    public PopupExitApp() {
    }


    public static PopupExitApp getInstance() {
        return new PopupExitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadingScreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popup_exit_app, container, false);
        btnExitDone=view.findViewById(R.id.tv_yes_exit_app_popup);
        btnExitCancel=view.findViewById(R.id.tv_no_exit_app_popup);

        btnExitCancel.setOnClickListener(v -> {
            dismiss();

        });
        btnExitDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes the host and the activities below it in the task;
                // System.exit(0) then ends the process.
                getActivity().finishAffinity();
                System.exit(0);
            }
        });

        return view;
    }

}
