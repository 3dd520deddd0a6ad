/*
 * Shows a screen that hosts either an offline or an online suit list in one container, starting
 * with the offline list, and lets the user switch between them with two toggle buttons. Each
 * toggle restyles both buttons and replaces the container's fragment with a new instance, so no
 * fragment state carries over between switches. A banner ad is loaded only when the shared flags
 * in Constents allow it, and a loading label stays in place until the ad arrives.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;

public class SuitActivity extends AppCompatActivity {

    ImageView btnBackPress;
    TextView btnOffline,btnOnline;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit);

        // getSupportActionBar returns null when the theme supplies no action bar, so it is checked
        // before hiding.
        if (getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }

        btnBackPress = findViewById(R.id.img_back_press);
        btnBackPress.setOnClickListener(view -> onBackPressed());

        btnOffline = findViewById(R.id.btn_offline_frame);
        btnOnline = findViewById(R.id.btn_online_frame);

        // Offline is the starting mode; replace keeps exactly one fragment in container_suits.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_suits, new OfflineSuitFragment()).commit();

//        changing mode

        btnOffline.setOnClickListener(view -> {
            // The active button gets bg_button2 with white text and the other gets bg_button3 with
            // app_color text; the online listener applies the mirror image.
            btnOffline.setBackgroundResource(R.drawable.bg_button2);
            btnOnline.setBackgroundResource(R.drawable.bg_button3);
            btnOffline.setTextColor(getResources().getColor(R.color.white));
            btnOnline.setTextColor(getResources().getColor(R.color.app_color));

            getSupportFragmentManager().beginTransaction().replace(R.id.container_suits, new OfflineSuitFragment()).commit();
        });

        btnOnline.setOnClickListener(view -> {
            btnOnline.setTextColor(getResources().getColor(R.color.white));
            btnOffline.setTextColor(getResources().getColor(R.color.app_color));
            btnOnline.setBackgroundResource(R.drawable.bg_button2);
            btnOffline.setBackgroundResource(R.drawable.bg_button3);

            // A new fragment is created on every tap, even when online is already showing.
            getSupportFragmentManager().beginTransaction().replace(R.id.container_suits, new OnlineSuitFragment()).commit();
        });

        bannerAds();
    }

    private void bannerAds(){
        // Both checks must pass: banner ads enabled and not a pro user. Otherwise
        // layout_banner_ads is never made visible here.
        if (Constents.bannerAdsEnabled){
            if (!Constents.isProVersion){
                RelativeLayout bannerContainer = findViewById(R.id.layout_banner_ads);
                bannerContainer.setVisibility(View.VISIBLE);

                TextView tvLoadingAd = findViewById(R.id.tv_loading_ads);

                AdView mAdView = findViewById(R.id.banner_ad_main);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Code to be executed when the user clicks on an ad.
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the user is about to return
                        // to the app after tapping on an ad.
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                    }

                    @Override
                    public void onAdImpression() {
                        // Code to be executed when an impression is recorded
                        // for an ad.
                    }

                    @Override
                    public void onAdLoaded() {
                        // Only a successful load swaps the loading label for the ad; on failure
                        // the label stays and the ad view keeps its layout visibility.
                        tvLoadingAd.setVisibility(View.GONE);
                        mAdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when an ad opens an overlay that
                        // covers the screen.
                    }
                });

            }
        }
    }
}
