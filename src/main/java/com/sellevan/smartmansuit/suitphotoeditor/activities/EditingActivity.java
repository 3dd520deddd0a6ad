/*
 * Builds a photo composition inside layoutSave: the user's photo in a zoomable image view, a
 * background image, suit and sticker bitmaps wrapped in AppStickerView overlays, and movable
 * EditText fields. view() binds the widgets and picks the first photo and overlay from the shared
 * Constents flags and the intent's "path" extra. onCreate then wires the tool buttons and the text
 * size and colour bars. Touches on text fields go through onTouch, which records lastTouchedView,
 * shows the text tools and drags the field. Next draws layoutSave into a bitmap, stored in
 * Constents.resultBitmap for ResultActivity, either straight away or after the watermark popup and
 * its ads.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.sellevan.smartmansuit.suitphotoeditor.AppStickerView;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.CustomProgressDialog;
import com.sellevan.smartmansuit.suitphotoeditor.CustomZoomableImageView;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.Server.ResponseDesign;
import com.sellevan.smartmansuit.suitphotoeditor.Server.RetrofitClient;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.SelectBackgroundAdapter;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.SelectDesignAdapter;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.StickerAdapter;
import com.sellevan.smartmansuit.suitphotoeditor.model.DesignModelClass;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Editing screen. The main photo, the suit and sticker overlays and any added text fields all sit
 * inside layoutSave, which is rendered to a bitmap when the user moves on.
 */
public class EditingActivity extends AppCompatActivity implements View.OnTouchListener {


    private Bitmap selectedPhoto;
    /**
     * Set to the running instance in onCreate; setNewEditText uses it as the toast context, and
     * its public setters such as setSuit and setBackground change the composition from outside the
     * activity.
     */
    public static EditingActivity editingActivity;
    /**
     * onTouch gives it every event of a text field first; only a double tap is consumed, by
     * SingleTapConfirm, and a consumed event skips onTouch's drag switch.
     */
    private GestureDetector gestureDetector;
    ImageView btnBackPress, imgSuit, imgBackground, imgSticker,imageWatermark;
    TextView         btnNext, tvSuit, tvBackground, tvSticker;
    CustomZoomableImageView rotateImage;
    ImageView backgroundImage, edit_text_ic;
    TextView edit_text_ic_label;
    LinearLayout btnArmySuit, btnBackgrounds, btnStickers, btnAddText, btnReplace ;
    RecyclerView      rcyDesign;
    /**
     * Set by checkClick to "suit" or "background"; view() reads the separate Constents.designType,
     * not this field.
     */
    String designType;
    /**
     * Text fields are found again by child index in this container, so a touched field must be its
     * direct child for getLastTouchedEditTextView to return it.
     */
    RelativeLayout    layoutSave;
    Context           context;
    /**
     * Stickers in the order kept by onTop, which moves an entry to the end of this list; the views
     * inside layoutSave keep their own child order.
     */
    public ArrayList<View> mViews;
    /**
     * Sticker in edit mode; setCurrentEdit clears the previous one before taking a new one, so at
     * most one is in edit mode through that path.
     */
    public AppStickerView mCurrentView;
    /**
     * Last view passed to onTouch; clearSelection hands it to hideKeyboard for its window token,
     * and SingleTapConfirm reads its position.
     */
    private View view;
    /**
     * Request code sent by openGallery and matched in onActivityResult.
     */
    private static final int ACCESS_FILE = 43;

    /**
     * Offset from the finger's raw X to the field's left edge, taken on ACTION_DOWN so that MOVE
     * keeps the grab point under the finger.
     */
    float dX;
    float dY;

    /**
     * MOVE events drag a field only while this is 1; ACTION_DOWN and a double tap set it to 1.
     */
    int touchMode = 0;
    public ColorSeekBar colorSeekBar;

    /**
     * Starts at -1 so the first field made by setNewEditText gets id 0 and the text "enter text
     * here0", the second id 1, and so on.
     */
    private int counter = -1;
    public TextView fontSizeSelection;
    /**
     * When true, the next colour bar change first removes the shader from the field's paint and
     * resets this flag, so the solid colour shows.
     */
    public boolean isShaderApplied = false;
    /**
     * True in the pro version (set in view()) or after the rewarded ad grants its reward; Next
     * goes straight to goToNext only while it is true.
     */
    boolean isWaterMarkRemoved =false;

    LinearLayout textEditingLayout;
    public SeekBar textSizeSeekBar;
    /**
     * The text field last pressed or dragged; getLastTouchedEditTextView resolves it through
     * layoutSave.
     */
    public View lastTouchedView;
    /**
     * Holds the ad from a successful load until it is dismissed or fails to show.
     */
    RewardedAd rewardedAd = null;

    /**
     * view() must run before the listeners are set, because it assigns every widget field they
     * use; Constents.isEditor is set true for other screens to read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        editingActivity = EditingActivity.this;
        Constents.isEditor =true;
        context = this;
        // SingleTapConfirm overrides only onDoubleTap, so every other gesture falls through to
        // onTouch's own switch.
        gestureDetector = new GestureDetector(this, new SingleTapConfirm());
        mViews = new ArrayList<>();
        view();


        // Returning false lets the image view's own touch handling still receive the event.
        // clearSelection runs for every touch event the image sees, not only for taps.
        btnBackPress.setOnClickListener(view -> onBackPressed());
        rotateImage.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent motionEvent) {
             clearSelection();
         return false;
             }
         });
        // clearSelection runs first so the sticker in edit mode leaves it and the focused field
        // loses focus before layoutSave is drawn into the result bitmap.
        btnNext.setOnClickListener(view -> {
            clearSelection();
            if (isWaterMarkRemoved) {
                goToNext();
            } else {
                popupRemoveWatermark();
            }

        });
        // Each tool button first drops the current selection, then checkClick picks the action by
        // the button's view id.
        btnArmySuit.setOnClickListener(view -> {
            clearSelection();
            checkClick(view);
        });
        btnBackgrounds.setOnClickListener(view -> {
            clearSelection();
            checkClick(view);
        });
        btnStickers.setOnClickListener(view -> {
            clearSelection();
            checkClick(view);
        });
        // checkClick has no case for this id, so its default branch marks all three tool buttons
        // unselected and hides the sticker list and text tools; the picked image then replaces the
        // main photo in onActivityResult.
        btnReplace.setOnClickListener(view -> {
            clearSelection();
            checkClick(view);
            openGallery();


        });
        // checkClick takes its default branch here too; the new field gets this activity as touch
        // listener, so onTouch handles its selection, dragging and double taps.
        btnAddText.setOnClickListener(view -> {
            clearSelection();
            checkClick(view);
            setNewEditText().setOnTouchListener(this);

        });
        // Opens FileSaveDialog with the selected field's text and typeface; before any field has
        // been touched the click does nothing.
        edit_text_ic.setOnClickListener(view -> {
            if(getLastTouchedEditTextView()!=null) {
                FileSaveDialog textDialog = new FileSaveDialog(this, getResources(),  getLastTouchedEditTextView().getText().toString(),getLastTouchedEditTextView().getTypeface());
                textDialog.show();

            }

        });

        // The bar's unit is sp, matching setTextSize(float). Progress 0 is skipped by the check
        // below, so a field's size is never set to 0; for example progress 24 sets 24 sp and shows
        // "Font Size: 24".
        textSizeSeekBar.setMax(90);
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress > 0&&lastTouchedView!=null){


                    getLastTouchedEditTextView().setTextSize(progress);
                    fontSizeSelection.setText("Font Size: "+progress );
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The colour goes only to the last touched field; with no field touched yet, moving the
        // bar changes nothing.
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                if (lastTouchedView != null) {
                  if (isShaderApplied){
                      getLastTouchedEditTextView().getPaint().setShader(null);
                      isShaderApplied = false;

                  }


                          if (getLastTouchedEditTextView() != null) {
                                getLastTouchedEditTextView().setTextColor(color);

                                }



                }

            }
        });
    }

    /**
     * Both buttons close the dialog. "Not now" goes through checkAds, which ends in goToNext once
     * any interstitial is dismissed or fails to show. "Watch" loads a rewarded ad only when the
     * shared internet flag is set; otherwise it shows a toast and the user stays here.
     */
    private void popupRemoveWatermark() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_watermark);
        // A full-width window with a transparent background lets the popup layout draw its own
        // shape instead of the default dialog frame.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView btnWatchUnlock = dialog.findViewById(R.id.btn_watch_unlock_popup);
        TextView btnNotNow = dialog.findViewById(R.id.btn_not_now_unlock_popup);

        btnNotNow.setOnClickListener(view -> {
            dialog.cancel();
            checkAds();
        });

        btnWatchUnlock.setOnClickListener(view -> {

            dialog.cancel();

            if (Constents.internetAvailable) {
                loadRewardedAd();
            } else {
                Toast.makeText(context, "No Internet!", Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * The progress dialog covers the load. If the load fails it is dismissed and the user stays
     * here with the watermark. A loaded ad is shown at once: the reward hides the watermark and
     * sets the flag, and dismissal calls goToNext whether or not the reward was earned, so an ad
     * closed early still leads to a capture with the watermark visible.
     */
    private void loadRewardedAd() {

        CustomProgressDialog adProgressDialog = new CustomProgressDialog(context);
        adProgressDialog.show();
        rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(
                context,
                context.getResources().getString(R.string.rewarded_ad),
                adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                        adProgressDialog.dismiss();
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        // Sets the shared ad counter to 1 whenever a rewarded ad has loaded.
                        Constents.adsCount=1;
                        rewardedAd = ad;
                        adProgressDialog.dismiss();
                        // The cast holds because context was set to this activity in onCreate.
                        rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                isWaterMarkRemoved = true;
                                imageWatermark.setVisibility(View.GONE);

                            }
                        });
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                rewardedAd = null;
                                // Navigation runs here rather than in the reward listener, so the
                                // result screen opens only after the ad is off screen.
                                goToNext();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.

                                rewardedAd = null;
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
     * Shows the shared interstitial only when one is loaded and the app is not the pro version;
     * otherwise it moves on at once. When the ad is shown, navigation waits for its dismissal, or
     * for its failure to show.
     */
    private void checkAds() {
        if (Constents.orignalInterstitialAd != null&&!Constents.isProVersion) {
            // The shared counter is reset to 0 before the ad is shown, and the dismissal callback
            // increments it.
            Constents.adsCount =0;
            Constents.orignalInterstitialAd.show(this);

            Constents.orignalInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Constents.adsCount++;
                    // The shown ad is cleared from the shared field so it cannot be shown again;
                    // the later load of a new one is left to other code, flagged through
                    // adsRequestPermission.
                    Constents.orignalInterstitialAd = null;
                    Constents.adsRequestPermission=true;
                    goToNext();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // The ad is dropped and the user moves on as after a dismissal.
                    Constents.orignalInterstitialAd = null;
                    goToNext();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared as soon as the ad is on screen, so even before dismissal the shared
                    // field no longer offers the used ad.
                    Constents.orignalInterstitialAd = null;
                }
            });

        } else {
            goToNext();
        }

    }

    /**
     * Must run after layoutSave has been laid out, since Bitmap.createBitmap throws for a width or
     * height of 0. The drawing captures every child of layoutSave, including stickers and text
     * fields in their current state, and the bitmap travels to ResultActivity through the static
     * Constents.resultBitmap, not through the intent.
     */
    private void goToNext() {
        Bitmap bitmap = Bitmap.createBitmap(layoutSave.getWidth(),
                layoutSave.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        layoutSave.draw(canvas);
        Constents.resultBitmap = bitmap;
        startActivity(new Intent(this, ResultActivity.class));
    }
    /**
     * Each call increments counter and uses it for the view id and the default text. The field is
     * black, centred and 18 sp. It is added to layoutSave with plain ViewGroup layout params, so
     * it has no placement rules and starts at the container's top-left. The caller must attach a
     * touch listener; onCreate attaches this activity.
     */
    public EditText setNewEditText(){
        counter++;
        EditText editText = new EditText(this);
        editText.setId(counter);
        editText.setTextColor(ContextCompat.getColor(this, R.color.black));
        editText.setGravity(Gravity.CENTER);
        editText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_text_back));
        editText.setTextSize(18 );
        editText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is in pixels, not dp, so the frame around the text looks smaller on denser
        // screens.
        editText.setPadding(50, 15, 50, 15);
        editText.setText("enter text here"+counter);
        layoutSave.addView(editText);
        Toast.makeText(editingActivity, "Added!", Toast.LENGTH_SHORT).show();
        return editText;
    }


    /**
     * Asks for any image type through a chooser; the picked URI returns to onActivityResult under
     * ACCESS_FILE.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent,"cropped"), ACCESS_FILE);
    }

    /**
     * Suit and background open their own screens and hide both the sticker list and the text
     * tools. Stickers fill rcyDesign and show it. Any other id, such as replace or add text, marks
     * all three buttons unselected and hides both panels.
     */
    private void checkClick(View view) {
        switch (view.getId()) {
            case R.id.btn_army_suit_editing:
                btnArmySuit.setBackgroundResource(R.drawable.bg_selected_button);
                btnBackgrounds.setBackgroundResource(R.drawable.bg_unselected_button);
                btnStickers.setBackgroundResource(R.drawable.bg_unselected_button);
                designType = "suit";
                startActivity(new Intent(this, SuitActivity.class));
                if (textEditingLayout.getVisibility() == View.VISIBLE) {
                    textEditingLayout.setVisibility(View.GONE);
                }
                if (rcyDesign.getVisibility() == View.VISIBLE) {
                    rcyDesign.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_backgrounds_editing:
                btnBackgrounds.setBackgroundResource(R.drawable.bg_selected_button);
                btnArmySuit.setBackgroundResource(R.drawable.bg_unselected_button);
                btnStickers.setBackgroundResource(R.drawable.bg_unselected_button);
                designType = "background";
                // Tells BackgroundActivity, through the shared field, that it was opened from the
                // editor.
                Constents.actionForBackground = "editor";
                startActivity(new Intent(this, BackgroundActivity.class));

                if (textEditingLayout.getVisibility() == View.VISIBLE) {
                    textEditingLayout.setVisibility(View.GONE);
                }
                if (rcyDesign.getVisibility() == View.VISIBLE) {
                    rcyDesign.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_stickers_editing:
                btnStickers.setBackgroundResource(R.drawable.bg_selected_button);
                btnArmySuit.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBackgrounds.setBackgroundResource(R.drawable.bg_unselected_button);
                getSticker();

                if (textEditingLayout.getVisibility() == View.VISIBLE) {
                    textEditingLayout.setVisibility(View.GONE);
                }
                if (rcyDesign.getVisibility() == View.GONE) {
                    rcyDesign.setVisibility(View.VISIBLE);
                }
                break;
            default:
                btnStickers.setBackgroundResource(R.drawable.bg_unselected_button);
                btnArmySuit.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBackgrounds.setBackgroundResource(R.drawable.bg_unselected_button);

                if (rcyDesign.getVisibility() == View.VISIBLE) {
                    rcyDesign.setVisibility(View.GONE);
                }if (textEditingLayout.getVisibility() == View.VISIBLE) {
                    textEditingLayout.setVisibility(View.GONE);
                }
                break;
        }

    }


    /**
     * Thirteen drawables in a six-column vertical grid, which lays them out as rows of 6, 6 and 1.
     */
    private void getSticker() {

        List<Integer> stickerList = new ArrayList<>();
        stickerList.add(R.drawable.sticker1);
        stickerList.add(R.drawable.sticker2);
        stickerList.add(R.drawable.sticker3);
        stickerList.add(R.drawable.sticker4);
        stickerList.add(R.drawable.sticker5);
        stickerList.add(R.drawable.sticker6);
        stickerList.add(R.drawable.sticker7);
        stickerList.add(R.drawable.sticker8);
        stickerList.add(R.drawable.sticker9);
        stickerList.add(R.drawable.sticker10);
        stickerList.add(R.drawable.sticker11);
        stickerList.add(R.drawable.sticker12);
        stickerList.add(R.drawable.sticker13);
        // A GridLayoutManager is kept in a LinearLayoutManager variable only to reach
        // setOrientation; the span count of 6 is then columns because the orientation is vertical.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 6);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyDesign.setLayoutManager(layoutManager);
        StickerAdapter stickerAdapter = new StickerAdapter(this, stickerList);
        rcyDesign.setAdapter(stickerAdapter);
    }

    /**
     * Twenty-two suit drawables in a horizontal grid with span 1, which is a single scrolling row;
     * the adapter is told the type "suit".
     */
    private void getArmySuit() {

        List<Integer> suitList = new ArrayList<>();
        suitList.add(R.drawable.suit1);
        suitList.add(R.drawable.suit2);
        suitList.add(R.drawable.suit3);
        suitList.add(R.drawable.suit4);
        suitList.add(R.drawable.suit5);
        suitList.add(R.drawable.suit6);
        suitList.add(R.drawable.suit7);
        suitList.add(R.drawable.suit8);
        suitList.add(R.drawable.suit9);
        suitList.add(R.drawable.suit10);
        suitList.add(R.drawable.suit11);
        suitList.add(R.drawable.suit12);
        suitList.add(R.drawable.suit13);
        suitList.add(R.drawable.suit14);
        suitList.add(R.drawable.suit15);
        suitList.add(R.drawable.suit16);
        suitList.add(R.drawable.suit17);
        suitList.add(R.drawable.suit18);
        suitList.add(R.drawable.suit19);
        suitList.add(R.drawable.suit20);
        suitList.add(R.drawable.suit21);
        suitList.add(R.drawable.suit22);
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyDesign.setLayoutManager(layoutManager);
        SelectDesignAdapter suitAdapter = new SelectDesignAdapter(this, suitList, "suit");
        rcyDesign.setAdapter(suitAdapter);
    }



    /**
     * The dialog cannot be cancelled by touch or back, so it blocks the screen until one of the
     * callbacks dismisses it. Retrofit runs both callbacks on the main thread on Android, so they
     * may touch views directly.
     */
    private void getBackgrounds() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        RetrofitClient.getInstance().getApi().getBackgrounds().enqueue(new Callback<ResponseDesign>() {
            @Override
            public void onResponse(Call<ResponseDesign> call, Response<ResponseDesign> response) {
                // Fills a one-row horizontal list with the designs from the response body.
                List<DesignModelClass> modelClasses = response.body().getDesignList();

                LinearLayoutManager layoutManager = new GridLayoutManager(EditingActivity.this, 1);

                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcyDesign.setLayoutManager(layoutManager);
                SelectBackgroundAdapter suitAdapter = new SelectBackgroundAdapter(EditingActivity.this, modelClasses);
                rcyDesign.setAdapter(suitAdapter);
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseDesign> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(EditingActivity.this, "Communication server error", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Binds every widget field used by the listeners, then picks the first photo and overlay from
     * the shared flags. For example, with downloaded false and designType "suit", the photo comes
     * from the intent's "path" extra, the bundled Constents.offlineImage resource is decoded and
     * added as a sticker, and clearSelection takes it out of edit mode. A designType that matches
     * no branch leaves the layout's own image.
     */
    private void view() {
        imageWatermark = findViewById(R.id.image_water_mark);

        // In the pro version the watermark is hidden and Next skips the watermark popup.
        if (Constents.isProVersion){
            isWaterMarkRemoved =true;
            imageWatermark.setVisibility(View.GONE);
        }
        btnBackPress = findViewById(R.id.img_back_press);

        backgroundImage = findViewById(R.id.image_background_editing);

        rotateImage = findViewById(R.id.image_rotate_editing);

        btnNext = findViewById(R.id.tv_next_editing);

        btnArmySuit = findViewById(R.id.btn_army_suit_editing);
        btnBackgrounds = findViewById(R.id.btn_backgrounds_editing);
        btnStickers = findViewById(R.id.btn_stickers_editing);
        btnAddText = findViewById(R.id.btn_add_text_editing);
        btnReplace = findViewById(R.id.btn_replace_editing);

        tvSuit = findViewById(R.id.tv_suit_btn);
        tvBackground = findViewById(R.id.tv_background_btn);
        tvSticker = findViewById(R.id.tv_sticker_btn);

        imgSuit = findViewById(R.id.img_suit_btn);
        imgBackground = findViewById(R.id.img_background_btn);
        imgSticker = findViewById(R.id.img_sticker_btn);

        rcyDesign = findViewById(R.id.rcy_design_editing);

        layoutSave = findViewById(R.id.layout_save_design);


        textEditingLayout = findViewById(R.id.layout_bottom_nav);
        edit_text_ic = findViewById(R.id.edit_text_ic);
        edit_text_ic_label = findViewById(R.id.edit_text_ic_label);

        fontSizeSelection = findViewById(R.id.tv_font_size);
        textSizeSeekBar   = findViewById(R.id.text_size_bar);
        colorSeekBar = findViewById(R.id.color_seek_bar);


        // Downloaded content is read from the shared fields filled by earlier screens: a bitmap
        // for a suit, a file for a background, a URI for an album image.
        if (Constents.downloaded) {
            if (Constents.designType.equals("suit")) {
                // The "suit" and "editor" branches need a "path" string in the intent, since
                // Uri.parse does not accept null.
                Uri imageUri = Uri.parse(getIntent().getStringExtra("path"));
                rotateImage.setImageURI(imageUri);

                // The suit comes from Constents.resultBitmap, the same static field goToNext later
                // overwrites with the captured composition.
                addArmySuitAsSticker(Constents.resultBitmap);
                clearSelection();
            } else if (Constents.designType.equals("background")) {
                rotateImage.setImageURI(Constents.selectImageUri);
                Glide.with(this).load(Constents.downloadedFile).into(backgroundImage);
            } else if (Constents.designType.equals("myalbum")) {
                rotateImage.setImageURI(Constents.downloadedImageUri);
            }
        } else {
            if (Constents.designType.equals("suit")) {
                Uri imageUri = Uri.parse(getIntent().getStringExtra("path"));
                rotateImage.setImageURI(imageUri);
                addArmySuitAsSticker(BitmapFactory.decodeResource(getResources(),Constents.offlineImage));
                clearSelection();

            } else if (Constents.designType.equals("background")) {
                rotateImage.setImageURI(Constents.selectImageUri);
                Glide.with(this).load(Constents.selectedBackground).into(backgroundImage);
            } else if (Constents.designType.equals("editor")) {
                Uri imageUri = Uri.parse(getIntent().getStringExtra("path"));
                rotateImage.setImageURI(imageUri);
            }
        }

    }

/**
 * Reads the whole image through the content resolver. It returns null when the stream cannot be
 * opened or the data cannot be decoded; errors are printed, not thrown.
 */
public Bitmap uriToBitmap(Uri uriImage){
    Bitmap selectedImage = null;
    try {
        InputStream is = getContentResolver().openInputStream(uriImage);
        if (is != null) {
            selectedImage = BitmapFactory.decodeStream(is);
            is.close();
        }
    } catch (FileNotFoundException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    }
    return selectedImage;
}

    /**
     * Glide loads the path off the main thread and binds the request to this activity's lifecycle;
     * setDownloadedBackground does the same for a File.
     */
    public void setBackground(String path) {
        Glide.with(this).load(path).into(backgroundImage);
    }
    public void setDownloadedBackground(File path) {
        Glide.with(this).load(path).into(backgroundImage);
    }

    /**
     * decodeResource scales the drawable to the screen density before it becomes a sticker.
     */
    public void setSuit(int resource) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resource);
        addArmySuitAsSticker(bitmap);
    }
    /**
     * Goes through uriToBitmap with a file URI, so an unreadable file gives a null bitmap.
     */
    public void setDownloadedSuit(File file) {

        addArmySuitAsSticker(uriToBitmap(Uri.fromFile(file)));
    }



    /**
     * Only a picked image with RESULT_OK and a non-null data URI replaces the main photo; a
     * cancelled pick leaves it as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACCESS_FILE && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null){
                Uri uri = data.getData();

                rotateImage.setImageURI(uri);
            }
        }
    }




    /**
     * Takes the sticker in edit mode out of it, then unselects the last touched field: it hides
     * the edit icon, clears the font size label, swaps in the img_highlight_2 background, drops
     * focus and hides the keyboard. view is non-null by then, because lastTouchedView is set only
     * in onTouch, after setView.
     */
    private void clearSelection(){

        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }

        if (getLastTouchedEditTextView()  == null) {
            return;
        }
        if(getLastTouchedEditTextView().isFocusable()) {
            clearHighlights();
            fontSizeSelection.setText("Font Size: ");
            if (getLastTouchedEditTextView() .isFocusable()  ) {
                getLastTouchedEditTextView() .setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_highlight_2));
                getLastTouchedEditTextView().clearFocus();
                hideKeyboard(view);


            }
        }
    }

    /**
     * Any touch on a field hides the sticker list and records the field in view. DOWN and MOVE are
     * handled here and return true, so the EditText's own touch handling never sees them; every
     * other action, such as UP, returns false and reaches it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(rcyDesign.getVisibility() == View.VISIBLE){
            rcyDesign.setVisibility(View.GONE);
        }
        setView(view);

        // Padding is saved before the background is swapped, because setting a background drawable
        // can replace the view's padding with the drawable's own; it is restored right after each
        // swap.
        int bottom =view.getPaddingBottom();
        int left   =view.getPaddingLeft();
        int right  =view.getPaddingRight();
        int top    =view.getPaddingTop();


            if ( !gestureDetector.onTouchEvent(event)) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        // Example: a field at x=200 pressed at raw x=260 gives dX=-60; a move to
                        // raw x=300 then places it at 300-60 minus width/100, which is 236 for a
                        // width of 400.
                        dX = view.getX() - event.getRawX();
                        dY = view.getY() - event.getRawY();
                        touchMode   = 1;


                            // The field touched before drops its focus before this one becomes the
                            // last touched view.
                            if (getLastTouchedEditTextView() != null) {
                                getLastTouchedEditTextView().clearFocus();
                        }
                        setLastTouchedView(view);

                        clearHighlights();

                        edit_text_ic .setVisibility(View.VISIBLE);

                        edit_text_ic .setAlpha(1f);
                        edit_text_ic .startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide));
                        edit_text_ic_label.setVisibility(View.VISIBLE);
                        edit_text_ic_label.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide));



                        textEditingLayout.setVisibility(View.VISIBLE);
                        textEditingLayout.setAlpha(1f);
                        textEditingLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));



                        getLastTouchedEditTextView().setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_text_back));
                        getLastTouchedEditTextView().setPadding(left, top, right, bottom);
                        // The seek bar is set to the field's current size, so the bar and the
                        // "Font Size" label match the selected field.
                        int textSize = getTextSizeSp(getLastTouchedEditTextView());
                        fontSizeSelection.setText("Font Size: " + textSize);
                        textSizeSeekBar.setProgress(textSize);

                        }
                    break;
                    case MotionEvent.ACTION_MOVE: {

                        // Each MOVE repeats the selection steps of DOWN, then moves the field; a
                        // zero-duration animation places it at once.
                        if (touchMode   == 1) {




                            if (getLastTouchedEditTextView()  != null) {
                                getLastTouchedEditTextView() .clearFocus();
                            }
                            setLastTouchedView(view);

                            clearHighlights();
                            edit_text_ic .setAlpha(1f);

                            edit_text_ic .setVisibility(View.VISIBLE);
                            edit_text_ic .startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide));
                            edit_text_ic_label.setVisibility(View.VISIBLE);
                            edit_text_ic_label.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide));


                            textEditingLayout.setVisibility(View.VISIBLE);
                            textEditingLayout.setAlpha(1f);
                            textEditingLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));




                            getLastTouchedEditTextView() .setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edit_text_back));
                            getLastTouchedEditTextView() .setPadding(left, top, right, bottom);

                            fontSizeSelection.setText("Font Size: " + getTextSizeSp(getLastTouchedEditTextView()));
                            view.animate()
                                    .x(event.getRawX() + dX - (view.getWidth() / 100f))
                                    .y(event.getRawY() + dY - (view.getHeight() / 100f))
                                    .setDuration(0)
                                    .start();

                        }
                    }
                    break;
                     // Any other action, such as UP or CANCEL, is not consumed.
                     default:
                        return false;
                }
            }
            return true;
    }

    /**
     * The view stored here is shared with SingleTapConfirm and, through clearSelection, with
     * hideKeyboard.
     */
    public void setView(View view) {
        this.view = view;
    }
    /**
     * Returns null before any text field has been touched. It also returns null after the field
     * has left layoutSave, because indexOfChild gives -1 and getChildAt returns null for an
     * out-of-range index.
     */
    public EditText getLastTouchedEditTextView() {

        if (lastTouchedView == null) {
            return null;
        }

        return (EditText) layoutSave.getChildAt(layoutSave.indexOfChild(lastTouchedView));
    }
    /**
     * The field's text size in sp, the seek bar's unit. getTextSize is in pixels, so it goes back
     * through the font scale, which is not linear from API 34. Example: 18 sp at density 3.0 and
     * font scale 1.0 is 54 px, giving 18.
     */
    private int getTextSizeSp(EditText editText) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float px = editText.getTextSize();
        return Math.round(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, px, metrics) : px / metrics.scaledDensity);
    }
    public View  getView() {
        return this.view ;
    }
    private void setLastTouchedView(View view) {
        lastTouchedView = view;
    }

    /**
     * Hides the edit icon and its label; alpha is set to 0 as well, and onTouch sets it back to 1
     * when it shows them again.
     */
    public void clearHighlights() {

        edit_text_ic .setAlpha(0f);
        edit_text_ic .setVisibility(View.GONE);
        edit_text_ic_label.setVisibility(View.GONE);



    }





    public Bitmap getSelectedPhoto() {
        return selectedPhoto;
    }
    /**
     * Hides the soft keyboard of the window that holds the given view; flag 0 asks for no special
     * behaviour.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Wraps a bitmap in an AppStickerView that fills layoutSave, adds it to layoutSave and to the
     * end of mViews, and makes it the sticker in edit mode. Delete removes it from both; onEdit
     * moves edit mode to the sticker that asked. addStickerView and addArmySuitAsSticker work the
     * same way with other bitmap sources.
     */
    public void imageToSticker(Bitmap bitmap) {

        final AppStickerView stickerView = new AppStickerView(context);

        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new AppStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                layoutSave.removeView(stickerView);
            }

            @Override
            public void onEdit(AppStickerView appStickerView) {
                    mCurrentView.setInEdit(false);
                    mCurrentView = appStickerView;
                    mCurrentView.setInEdit(true);

            }

            @Override
            public void onTop(AppStickerView appStickerView) {
                // Example: mViews [A, B, C] and onTop(A): A is at 0, not the last index 2, so it
                // is removed to give [B, C] and appended to give [B, C, A]; onTop(C) returns at
                // once.
                int position = mViews.indexOf(appStickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                // 将便签放置到最后面
                AppStickerView last = (AppStickerView) mViews.remove(position);
                mViews.add(mViews.size(), last);
            }
        });
        layoutSave.addView(stickerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }
    /**
     * Same as imageToSticker, with the bitmap decoded from a drawable resource id.
     */
    public void addStickerView(int resource) {

        final AppStickerView stickerView = new AppStickerView(context);

        stickerView.setBitmap(BitmapFactory.decodeResource(getResources(), resource));
        stickerView.setOperationListener(new AppStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                layoutSave.removeView(stickerView);
            }

            @Override
            public void onEdit(AppStickerView appStickerView) {
                    mCurrentView.setInEdit(false);
                    mCurrentView = appStickerView;
                    mCurrentView.setInEdit(true);


            }


            @Override
            public void onTop(AppStickerView appStickerView) {
                int position = mViews.indexOf(appStickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                // 将便签放置到最后面
                AppStickerView last = (AppStickerView) mViews.remove(position);
                mViews.add(mViews.size(), last);
            }
        });
        layoutSave.addView(stickerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Edit mode is exclusive: the previous sticker, if any, leaves it before the new one enters
     * it.
     */
    public void setCurrentEdit(AppStickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }
    /**
     * Same as imageToSticker; view() and the public suit setters use it to add the suit overlay.
     */
    public void addArmySuitAsSticker(Bitmap bitmap) {

        final AppStickerView stickerView = new AppStickerView(context);

        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new AppStickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                layoutSave.removeView(stickerView);
            }

            @Override
            public void onEdit(AppStickerView appStickerView) {
                mCurrentView.setInEdit(false);
                mCurrentView = appStickerView;
                mCurrentView.setInEdit(true);

            }

            @Override
            public void onTop(AppStickerView appStickerView) {
                int position = mViews.indexOf(appStickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                // 将便签放置到最后面
                AppStickerView last = (AppStickerView) mViews.remove(position);
                mViews.add(mViews.size(), last);
            }
        });
        layoutSave.addView(stickerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * A double tap on a text field records the drag offset from that field's position and opens
     * FileSaveDialog with its text and typeface. getView() gives the field because onTouch calls
     * setView before passing the event to the detector. Returning true makes onTouch skip its own
     * switch for that event.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap          (final MotionEvent event){

            if(getLastTouchedEditTextView()  != null) {


                dX = getView().getX() - event.getRawX();
                dY = getView().getY() - event.getRawY();
                touchMode   = 1;


                FileSaveDialog textDialog = new FileSaveDialog(EditingActivity.this, EditingActivity.this.getResources(), getLastTouchedEditTextView() .getText().toString(), getLastTouchedEditTextView() .getTypeface());
                textDialog.show();

            }




            return true;
        }

    }


}
