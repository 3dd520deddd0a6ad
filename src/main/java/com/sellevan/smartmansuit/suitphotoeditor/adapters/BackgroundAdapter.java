/*
 * Lists background images as cards and, when one is picked, applies it to the screen that asked
 * for it. Binding loads each image together with its own progress bar. A tap on the edit card goes
 * through the shared interstitial pacing in checkAds, which calls goToNext either at once or after
 * the ad closes. goToNext reads Constents.actionForBackground to choose the target: the background
 * editor screen, a new photo-selection flow, or the editing screen, each reached through shared
 * static fields.
 */
package com.sellevan.smartmansuit.suitphotoeditor.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.GlideUtils;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.activities.BackgroundEditorActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.EditingActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SelectPhotoActivity;
import com.sellevan.smartmansuit.suitphotoeditor.model.DesignModelClass;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.viewHolder> {

    Context context;
    List<DesignModelClass> designList;

    public BackgroundAdapter(Context context, List<DesignModelClass> designList) {
        this.context = context;
        this.designList = designList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_background, parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // The item's progress bar is passed along with the image view and the image address for
        // GlideUtils to use.
        GlideUtils.loadImageWithProgress(context, holder.imageBackground, designList.get(position).getDesignImage(), holder.progressBar);

        // The lambda captures the position from bind time, and goToNext later uses it to index
        // designList.
        holder.btnEdit.setOnClickListener(view -> { checkAds(position); });

    }

    /**
     * Same pacing as the other adapters. A 0 count shows the interstitial and navigation happens
     * on dismissal, or when it fails to show. Otherwise the count advances or wraps to 0 at
     * adsClick, and navigation happens at once.
     */
    private void checkAds(int position){
        // Pro users, and any tap made while no interstitial is loaded, skip pacing entirely and
        // leave adsCount unchanged.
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
                        // Moves the count from 0 to 1, so the next tap takes the counting branch
                        // instead of trying another ad.
                        Constents.adsCount++;
                        // Once cleared, later taps fall through to the direct goToNext branch
                        // until another interstitial is stored in Constents.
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
                        // A failed show still navigates, but adsCount stays 0 and
                        // adsRequestPermission is not set.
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
                        // Cleared as soon as the ad appears, so a second tap during the ad cannot
                        // show it again.
                        Constents.orignalInterstitialAd = null;
                    }
                });
            }else {

                // Example with adsClick 3: count 2 becomes 3, the next tap wraps 3 to 0, and the
                // tap after that shows the ad.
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
        // actionForBackground must be non-null here; any value other than the two named ones
        // selects the editing-screen branch.
        if (Constents.actionForBackground.equals("backgroundEditor")) {
            String selectedBackground = designList.get(position).getDesignImage();
            // Writes straight into the static BackgroundEditorActivity instance, so that activity
            // must still exist; going back then returns to it.
            Glide.with(BackgroundEditorActivity.backgroundEditorActivity).load(selectedBackground).into(BackgroundEditorActivity.backgroundEditorActivity.imageBackground);
            BackgroundEditorActivity.backgroundEditorActivity.isBackgroundAvailable = true;
            ((Activity) context).onBackPressed();
        }else if (Constents.actionForBackground.equals("backgroundMain")){
            // The selection travels through static Constents fields rather than the intent, which
            // only carries the type.
            Constents.isBackgroundSelected = true;
            Constents.selectedBackground = designList.get(position).getDesignImage();
            context.startActivity(new Intent(context, SelectPhotoActivity.class).putExtra("type","backgroundEditor"));
        }else {
            // Relies on the static EditingActivity instance being set, then returns to it.
            EditingActivity.editingActivity.setBackground(designList.get(position).getDesignImage());
            ((Activity) context).onBackPressed();
        }
    }

    @Override
    public int getItemCount() {
        // No placeholder row: an empty list shows nothing.
        return designList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView imageBackground;
        CardView btnEdit;
        ProgressBar progressBar;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            imageBackground = itemView.findViewById(R.id.img_background_rcy);
            btnEdit = itemView.findViewById(R.id.btn_edit_background_rcy);
            progressBar = itemView.findViewById(R.id.progressbar_rcy);
        }
    }
}
