/*
 * Lists downloadable suit designs, locks the ones that are not free, and downloads a chosen
 * design's image for use in the editor or in a new photo. Free designs (category "F"), and every
 * design for pro users, go through the shared interstitial pacing in checkAds. Locked ones open an
 * unlock popup that loads a rewarded ad, and the download starts when that ad is dismissed.
 * goToNext shows a progress dialog and runs ImageDownload, which reports percentages, records the
 * URL in a Room table and hands the decoded bitmap to the editing screen or to photo selection.
 */
package com.sellevan.smartmansuit.suitphotoeditor.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.CustomProgressDialog;
import com.sellevan.smartmansuit.suitphotoeditor.GlideUtils;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.activities.EditingActivity;
import com.sellevan.smartmansuit.suitphotoeditor.activities.SelectPhotoActivity;
import com.sellevan.smartmansuit.suitphotoeditor.model.DesignModelClass;
import com.sellevan.smartmansuit.suitphotoeditor.room.AppDatabase;
import com.sellevan.smartmansuit.suitphotoeditor.room.DownloadedDesign;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class MoreDesignAdapter extends RecyclerView.Adapter<MoreDesignAdapter.viewHolder> {

    Context context;
    List<DesignModelClass> designList;
    /**
     * Stored with each downloaded-design record; it does not affect where the bitmap goes.
     */
    String designType;
    /**
     * Shared by all holders and replaced by each new holder's constructor, so a download uses the
     * dialog from the most recently created holder. A holder must exist before goToNext runs.
     */
    CustomProgressDialog progressDialog;
    TextView progressText;
    /**
     * Holds the rewarded ad between load and dismissal; it is cleared before each load, on load
     * failure, and on dismissal or show failure.
     */
    RewardedAd rewardedAd = null;

    public MoreDesignAdapter(Context context, List<DesignModelClass> designList, String designType) {
        this.context = context;
        this.designList = designList;
        this.designType = designType;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_more_design, parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        GlideUtils.loadImageWithProgress(context, holder.imageDesign, designList.get(position).getDesignImage(), holder.progressBar);

        // The lock icon is hidden for category "F" and for pro users, the same test the click
        // handler makes.
        if (designList.get(position).getDesignCategory().equals("F") || Constents.isProVersion){
            holder.imageLock.setVisibility(View.GONE);
        }else {
            holder.imageLock.setVisibility(View.VISIBLE);
        }

        holder.btnDownload.setOnClickListener(view -> {
            // The test runs again at tap time, so the current pro flag decides between a download
            // and the unlock popup.
            if (designList.get(position).getDesignCategory().equals("F") || Constents.isProVersion){
                checkAds(position);
            }else {
                popupUnlock(position);
            }
        });
    }

    private void popupUnlock(int position){
        Dialog popupDialog = new Dialog(context);
        popupDialog.setContentView(R.layout.popup_unlock_frame);
        // Full width, content height and a transparent window background, so only the popup
        // layout's own drawing shows.
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.show();

        TextView btnWatch = popupDialog.findViewById(R.id.btn_watch_unlock_popup);
        TextView btnNotNow = popupDialog.findViewById(R.id.btn_not_now_unlock_popup);

        btnNotNow.setOnClickListener(view -> popupDialog.cancel());
        // The popup closes first. The ad loads only when Constents.internetAvailable is true;
        // otherwise a toast appears and nothing else happens.
        btnWatch.setOnClickListener(view -> {
            popupDialog.cancel();
            if (Constents.internetAvailable){
                loadRewardedAd(position);
            }else {
                Toast.makeText(context, "No Internet!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void loadRewardedAd(int position){
        // Covers the wait for the ad and is dismissed in both load callbacks.
        CustomProgressDialog adProgressDialog = new CustomProgressDialog(context);
        adProgressDialog.show();
        rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the rewarded_ad string resource.
        RewardedAd.load(context, context.getResources().getString(R.string.rewarded_ad),adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd = null;
                adProgressDialog.dismiss();
                Toast.makeText(context, "Failed!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {

                // After a rewarded ad the count is forced to 1, so checkAds skips the interstitial
                // for a while. With adsClick 3, the next taps give 2, 3, then 0, and the fourth
                // tap shows one.
                Constents.adsCount = 1;

                rewardedAd = ad;
                adProgressDialog.dismiss();
                // The reward listener does nothing; the download is tied to dismissal in the
                // callback set below.
                rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    }
                });

                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        rewardedAd = null;
                        // The download starts on dismissal whatever the reward listener received.
                        goToNext(position);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        rewardedAd = null;
                        // A failed show only toasts; no download starts and the design stays
                        // locked.
                        Toast.makeText(context, "Failed!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                    }
                });
            }
        });
    }

    /**
     * Same pacing as the other adapters. A 0 count shows the interstitial and downloads on
     * dismissal, or when it fails to show. Otherwise the count advances or wraps to 0 at
     * adsClick, and the download starts at once.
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
                        // The count goes from 0 to 1, so the next tap takes the counting branch.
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
                        // A failed show still downloads, but adsCount stays 0 and
                        // adsRequestPermission is not set.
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
                        Constents.orignalInterstitialAd = null;
                    }
                });
            }else {

                // >= also catches a count above adsClick. Example with adsClick 3: count 3 wraps
                // to 0 and the following tap shows an ad if one is loaded.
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
        String imageURL = designList.get(position).getDesignImage();
        // The shared dialog is reused across downloads, so its text is reset to 0% before each new
        // task.
        progressDialog.show();
        progressText.setText("Processing: 0%");
        // A new task is created every time because an AsyncTask instance can run only once.
        new ImageDownload().execute(imageURL);
    }

    private class ImageDownload extends AsyncTask<String, Integer, byte[]> {
        /**
         * Set in doInBackground and read in onPostExecute as the key for the downloaded-design
         * record.
         */
        String urlDisplay;

        @Override
        protected byte[] doInBackground(String... strings) {

            urlDisplay = strings[0];
            InputStream inputStream = null;

            ByteArrayOutputStream output = new ByteArrayOutputStream();

            try {
                URL url = new URL(urlDisplay);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                // Returns -1 when the server sends no length; the loop below checks for this.
                int lengthOfFile = connection.getContentLength();
                long total = 0;
                inputStream = connection.getInputStream();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

                // The body is read in 1024-byte chunks, and each chunk may publish a progress
                // update.
                byte data[] = new byte[1024];
                int count = 0;
                while ((count = bufferedInputStream.read(data)) != -1) {
                    total += count;

                    // Float division keeps the fraction before scaling. For example, 51200 of
                    // 204800 bytes gives 25. Integer division would give 0 until the end.
                    // Without a length no percentage is shown.
                    if (lengthOfFile > 0) {
                        int progress = (int) (total / (float) lengthOfFile * 100);

                        publishProgress(progress);
                    }

                    // The whole image builds up in memory before it is decoded.
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any exception, an error response included, fails the whole download: the bytes
                // read so far are dropped and null is returned.
                e.printStackTrace();
                return null;
            } finally {
                if (inputStream != null){
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The whole body; null when the download failed.
            return output.toByteArray();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, so the dialog text can be set directly.
            int progress = values[0];
            progressText.setText("Processing: "+progress+"%");
        }

        @Override
        protected void onPostExecute(byte[] byteArray) {
            super.onPostExecute(byteArray);
            // The dialog is dismissed before the result is checked, so it closes on failure too.
            progressDialog.dismiss();
            if (byteArray == null) {
                Toast.makeText(context, "Failed!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Records the downloaded design once per image URL.
            AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "downloaded_designs").allowMainThreadQueries().build();
            if (!database.roomDao().is_design_exist(urlDisplay)) {
                // The record takes id 0, this adapter's designType and the downloaded URL.
                database.roomDao().addFrame(new DownloadedDesign(0, designType, urlDisplay));
            }
            database.close();

            // Constents.isEditor chooses the destination: the existing editing screen, or a new
            // photo-selection flow.
            if (Constents.isEditor){
                Bitmap bmp = byteArrayToBitmap(byteArray);
                // Uses the static EditingActivity instance, which must be alive, and then returns
                // to it.
                EditingActivity.editingActivity.addArmySuitAsSticker(bmp);
                ((Activity) context).onBackPressed();
            }else {
                // The bitmap passes through a static field; designType is always set to "suit"
                // here, whatever the adapter was given.
                Constents.resultBitmap = byteArrayToBitmap(byteArray);
                Constents.downloaded = true;
                Constents.designType = "suit";
                context.startActivity(new Intent(context, SelectPhotoActivity.class).putExtra("type", "suit"));
            }
        }
    }

    private Bitmap byteArrayToBitmap(byte[] bytearray) {
        // decodeByteArray returns null when the bytes are not a decodable image, and that null is
        // passed on as is.
        return BitmapFactory.decodeByteArray(bytearray, 0, bytearray.length);
    }
    @Override
    public int getItemCount() {
        // The count is exactly the list size; an empty list shows no rows.
        return designList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView imageLock,imageDesign;
        CardView btnDownload;
        ProgressBar progressBar;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            imageLock = itemView.findViewById(R.id.img_lock_rcy);
            imageDesign = itemView.findViewById(R.id.img_design_rcy);
            btnDownload = itemView.findViewById(R.id.btn_download_design_rcy);
            progressBar = itemView.findViewById(R.id.progressbar_design_rcy);

            // Each holder creates a fresh dialog and overwrites the adapter's shared fields, so
            // the latest holder's dialog is the one goToNext shows.
            progressDialog = new CustomProgressDialog(context);
            // The percentage label lives inside the dialog's own layout.
            progressText = progressDialog.findViewById(R.id.tv_progress_loading);
        }
    }
}
