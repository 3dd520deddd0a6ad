/*
 * Shows the image in Constents.downloadedFile, with buttons to go back, delete, share or edit it.
 * onCreate binds the views and reads the file name, shows the image from a file URI it also stores
 * in Constents, wires the buttons and then loads a banner ad if ads apply. Delete asks for
 * confirmation in a popup, removes the file and opens MainActivity. Share sends the file to other
 * apps through a FileProvider content URI. Edit sets two shared Constents fields and opens
 * EditingActivity.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.MainActivity;
import com.sellevan.smartmansuit.suitphotoeditor.R;

import java.io.File;

public class MyPhotoActivity extends AppCompatActivity {
    ImageView imageView,btnDelete,btnEdit,btnShare,btnBackPress;
    String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);

        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        // view() must run first: it binds the buttons and reads the file name that share uses.
        // Constents.downloadedFile must be set before this activity starts.
        view();
        // A file URI to downloadedFile, stored in Constents so other screens can reach the same
        // image.
        Uri tempUri = Uri.fromFile(Constents.downloadedFile);
        Constents.downloadedImageUri=tempUri;
        imageView.setImageURI(tempUri);

        btnBackPress.setOnClickListener(v -> {
            onBackPressed();
        });

        btnDelete.setOnClickListener(v -> {
            popupdelete();
        });

        btnShare.setOnClickListener(v -> {
            shareFile(fileName);
        });
        // The two shared flags are set before EditingActivity is started, so they are in place
        // when it starts.
        btnEdit.setOnClickListener(view -> {
            Constents.downloaded=true;
            Constents.designType="myalbum";
            startActivity(new Intent(MyPhotoActivity.this, EditingActivity.class));
        });
        bannerAds();
    }

    private void bannerAds() {
        // Runs only when banner ads are switched on and the app is not the pro version; otherwise
        // the banner layout keeps the visibility from the layout file.
        if (Constents.bannerAdsEnabled) {
            if (!Constents.isProVersion) {
                RelativeLayout layoutBanner = findViewById(R.id.layout_banner_ads);
                layoutBanner.setVisibility(View.VISIBLE);
                final TextView tvLoadingAd = findViewById(R.id.tv_loading_ads);
                final AdView mAdView = findViewById(R.id.banner_ad_main);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The loading text gives way to the ad only once one loads. The other
                        // callbacks are empty, so after a failure the loading text stays.
                        tvLoadingAd.setVisibility(View.GONE);
                        mAdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }
        }
    }

    private void view() {
        fileName = Constents.downloadedFile.getName();
        imageView = findViewById(R.id.image_Result);
        btnDelete = findViewById(R.id.img_delete_file);
        btnEdit = findViewById(R.id.img_edit_file);
        btnShare = findViewById(R.id.img_share_file);
        btnBackPress = findViewById(R.id.img_back_press);

    }

    ///////// Share Start here
    private void shareFile(String filename) {

        // The path is rebuilt as Downloads/<app_name>/<filename>; only the name is taken from
        // downloadedFile. Receiving apps get it as a content URI that they may read.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getResources().getString(R.string.app_name)+"/"+filename);
        Intent share = new Intent(Intent.ACTION_SEND);
        // The package name is used as the provider authority, so a FileProvider with that
        // authority must be declared with a path covering this file; otherwise getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(share, "Share image using"));
    }
///////// Share  Close here

    private void popupdelete() {
        Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.popup_delete);
        // setLayout after setContentView makes the popup full width and as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.show();

        TextView btnNo=dialog.findViewById(R.id.tv_no_delete_popup);
        TextView btnYes=dialog.findViewById(R.id.tv_yes_delete_popup);

        btnNo.setOnClickListener(v -> {
            dialog.cancel();
        });


        btnYes.setOnClickListener(v-> {
            dialog.cancel();
            // Deletion uses downloadedFile's own path, not the rebuilt Downloads path that share
            // uses.
            String  path=Constents.downloadedFile.getPath();
            File file = new File(path);
            // If the file is already gone, this returns with no message, and the popup is already
            // closed.
            if(!file.exists())
                return;
            if (file.delete()) {
                System.out.println("file Deleted :");
                Toast.makeText(MyPhotoActivity.this, "Delete Successful!", Toast.LENGTH_SHORT).show();
                // After a successful delete MainActivity is started; this activity is not finished
                // here.
                startActivity(new Intent(MyPhotoActivity.this,MainActivity.class));
            } else {
                Toast.makeText(MyPhotoActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                System.out.println("file not Deleted :");
            }
        });
    }
}
