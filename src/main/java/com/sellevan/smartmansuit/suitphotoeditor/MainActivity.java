package com.sellevan.smartmansuit.suitphotoeditor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.smartmansuit.suitphotoeditor.activities.BackgroundActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.PopupExitApp;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SelectPhotoActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SuitActivity;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.AdapterDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: suits, backgrounds and the photo editor, with the saved photos listed below.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView rcyDownloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        rcyDownloads = findViewById(R.id.rcy_downloads);
        rcyDownloads.setLayoutManager(new GridLayoutManager(this, 3));

        findViewById(R.id.btn_army_suits_main).setOnClickListener(view ->
                startActivity(new Intent(this, SuitActivity.class)));
        findViewById(R.id.btn_backgrounds_main).setOnClickListener(view -> {
            Constents.actionForBackground = "backgroundMain";
            startActivity(new Intent(this, BackgroundActivity.class));
        });
        findViewById(R.id.btn_edit_photo_main).setOnClickListener(view -> {
            Constents.downloaded = false;
            startActivity(new Intent(this, SelectPhotoActivity.class).putExtra("type", "editor"));
        });
    }

    /**
     * Runs each time the screen shows: leaves editor mode, reads the connection state and lists the
     * saved photos of Downloads/<app_name>/, newest first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Constents.isEditor = false;

        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        Constents.internetAvailable = networkInfo != null && networkInfo.isConnected();

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name));
        File[] files = folder.listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g)"));
        ArrayList<File> imageList = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        imageList.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        rcyDownloads.setAdapter(new AdapterDownload(this, imageList));
    }

    @Override
    public void onBackPressed() {
        PopupExitApp.getInstance().show(getSupportFragmentManager(), "exit");
    }
}
