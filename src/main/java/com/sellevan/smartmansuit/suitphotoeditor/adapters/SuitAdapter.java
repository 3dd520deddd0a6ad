/*
 * Lists suit drawables; each row's edit card starts checkAds for that row. checkAds uses the
 * shared Constents counters to decide whether to show a loaded interstitial ad before navigation,
 * unless the pro flag is set. goToNext then either hands the suit to the open editor and goes
 * back, or stores the suit in Constents and opens SelectPhotoActivity. In the ad path, navigation
 * waits for the ad's dismiss or failure callback.
 */
package com.sellevan.smartmansuit.suitphotoeditor.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.activities.EditingActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SelectPhotoActivity;

import java.util.List;

public class SuitAdapter extends RecyclerView.Adapter<SuitAdapter.viewHolder> {

    Context context;
    List<Integer> designList;

    public SuitAdapter(Context context, List<Integer> designList) {
        this.context = context;
        this.designList = designList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_suit, parent, false);

        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        holder.imageSuit.setImageResource(designList.get(position));

        holder.btnEdit.setOnClickListener(view -> {

            // Navigation is not done here; checkAds calls goToNext either directly or from an ad
            // callback.
            checkAds(position);
        });
    }

    private void goToNext(int position) {

        // When Constents.isEditor is set, the suit is applied to the live editor and this screen
        // is closed by a back press. Otherwise state goes into shared Constents fields for the
        // next screen to read. context must be an Activity for the cast to work.
        if (Constents.isEditor) {
            EditingActivity.editingActivity.setSuit(designList.get(position));
            ((Activity) context).onBackPressed();
        } else {
            // These three static fields are set before startActivity, so they already hold the new
            // values when SelectPhotoActivity starts.
            Constents.downloaded = false;
            Constents.designType = "suit";
            Constents.offlineImage = designList.get(position);
            context.startActivity(new Intent(context, SelectPhotoActivity.class).putExtra("type", "suit"));
        }
    }

    private void checkAds(int position) {
        // No ad is shown if no interstitial is loaded or the pro flag is set; in both cases
        // navigation happens at once and adsCount is left unchanged.
        if (Constents.orignalInterstitialAd != null && !Constents.isProVersion) {
            // An ad is shown only when adsCount is 0. Example with adsClick 2: a tap at 0 shows
            // the ad and the dismiss sets the count to 1. The next taps move it to 2, then reset
            // it to 0. The tap after that shows an ad again.
            if (Constents.adsCount == 0) {
                Constents.orignalInterstitialAd.show((Activity) context);
                Constents.orignalInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Moving adsCount off 0 keeps the next tap from showing an ad.
                        Constents.adsCount++;
                        Constents.orignalInterstitialAd = null;
                        Constents.adsRequestPermission = true;
                        goToNext(position);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // A failed show drops the ad and navigates at once.
                        Constents.orignalInterstitialAd = null;
                        goToNext(position);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // The ad reference is cleared once it is on screen, so a second tap cannot
                        // show the same ad again.
                        Constents.orignalInterstitialAd = null;
                    }
                });
            } else {
                // Once adsCount reaches adsClick it wraps to 0, which brings back the ad branch on
                // the following tap.
                if (Constents.adsCount >= Constents.adsClick) {
                    Constents.adsCount = 0;
                } else {
                    Constents.adsCount++;
                }
                goToNext(position);
            }
        } else {
            goToNext(position);
        }
    }

    @Override
    public int getItemCount() {
        return designList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imageSuit;
        CardView btnEdit;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imageSuit = itemView.findViewById(R.id.img_army_suit_rcy);
            btnEdit = itemView.findViewById(R.id.btn_edit_army_suit_rcy);
        }
    }
}
