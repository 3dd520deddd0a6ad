package com.sellevan.smartmansuit.suitphotoeditor.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.activities.MyPhotoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists saved image files. Tapping one may show the shared interstitial before MyPhotoActivity
 * opens.
 */
public class AdapterDownload extends RecyclerView.Adapter<AdapterDownload.ViewHolder> {

    private Context context;
    ArrayList<File> imageArrayList;

    public AdapterDownload(Context context, ArrayList<File> imageArrayList) {
        this.context = context;
        this.imageArrayList = imageArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_myphoto, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // With an empty list, getItemCount still returns 1, so one placeholder row is bound here.
        // It is hidden and sized 0x0 so nothing is visible.
        if (imageArrayList.size() != 0){
            Bitmap bitmap = ThumbnailUtils.createImageThumbnail(imageArrayList.get(position).getPath(),MediaStore.Images.Thumbnails.MINI_KIND);
            holder.imageView.setImageBitmap(bitmap);
        }else {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        holder.itemView.setOnClickListener(view -> checkAds(position));

    }

    /**
     * Interstitial pacing shared with the other adapters. An ad shows only when one is loaded, the
     * user is not pro, and adsCount is 0. Otherwise the count advances and resets to 0 after
     * reaching adsClick. With adsClick 3, the counts after an ad go 1, 2, 3, 0, so every fourth
     * tap shows an ad. Navigation waits until the ad is dismissed or fails to show.
     */
    private void checkAds(int position){
        if (Constents.orignalInterstitialAd != null && !Constents.isProVersion){
            if (Constents.adsCount == 0){
                Constents.orignalInterstitialAd.show((Activity) context);
                Constents.orignalInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        super.onAdDismissedFullScreenContent();
                        // Navigation waits until the ad is closed. The count moves off 0 so the
                        // next tap skips the ad, and adsRequestPermission is raised after the
                        // shared ad is cleared.
                        Constents.adsCount++;
                        Constents.orignalInterstitialAd = null;
                        Constents.adsRequestPermission = true;
                        goToNext(position);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        super.onAdFailedToShowFullScreenContent(adError);
                        Constents.orignalInterstitialAd = null;
                        goToNext(position);
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        super.onAdShowedFullScreenContent();
                        // Clears the shared reference as soon as the ad shows, so no other screen
                        // shows the same instance.
                        Constents.orignalInterstitialAd = null;
                    }
                });
            }else {

                if (Constents.adsCount >= Constents.adsClick){
                    Constents.adsCount = 0;
                }else {
                    Constents.adsCount++;
                }
                goToNext(position);
            }
        }else {
            goToNext(position);
        }
    }

    private void goToNext(int position){
        // The file is passed through a static field, not the Intent. It must be set before
        // startActivity.
        Constents.downloadedFile = imageArrayList.get(position);
        context.startActivity(new Intent(context, MyPhotoActivity.class));
    }

    @Override
    public int getItemCount() {
        // Never 0, so the hidden placeholder row exists when there are no files.
        if (imageArrayList.size() >0){
            return imageArrayList.size();
        }else {
            return 1;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img_design_rcy);
        }
    }
}
