/*
 * Lets the user edit one photo before export. The background can be removed automatically with the
 * ML SDK image segmentation analyzer or by hand in EraserBgActivity, the photo can be cropped
 * square with UCrop, the cut-out edges can be feathered, and brightness, contrast, saturation,
 * exposure and hue filters can be applied. The photo arrives through Constents.selectedBitmap and
 * is kept full size in faceBitmap. The current cut-out lives in foreground, which the eraser, the
 * edge smoothing and the crop result read or replace. Color adjustments live only on the view, so
 * exportDesign captures the view's drawing. After an interstitial ad when one is loaded and the
 * user is not pro, the capture goes to BackgroundEditorActivity through Constents or to
 * EditingActivity through a cache file.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.sellevan.smartmansuit.suitphotoeditor.Constents;
import com.sellevan.smartmansuit.suitphotoeditor.CustomProgressDialog;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.utils.BitmapTransfer;
import com.sellevan.smartmansuit.suitphotoeditor.utils.ColorFilterGenerator;
import com.sellevan.smartmansuit.suitphotoeditor.utils.Constants;
import com.sellevan.smartmansuit.suitphotoeditor.utils.ImageUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EditorActivity extends AppCompatActivity {
    ImageView btnBackpress;
    LinearLayout btnAIbg;
    LinearLayout btnManualBg;
    LinearLayout btnCrop;
    LinearLayout btnBright;
    LinearLayout btnContrast;
    LinearLayout btnSaturat;
    LinearLayout btnExposure, btnHue;

    ImageView imgAiBG;
    ImageView imgManualBG;
    ImageView imgCrop;
    ImageView imgBright;
    ImageView imgContrast;
    ImageView imgSaturat;
    ImageView imgExposure, imgHue;

    TextView tvAiBG;
    TextView tvManualBG;
    TextView tvCrop;
    TextView tvBright;
    TextView tvContrast;
    TextView tvSaturat;
    TextView tvExposure;
    TextView tvHue;

    /**
     * Every visible edit lands in this view. The bitmap it holds and its color filter are
     * separate, and exportDesign reads both together from its drawing cache.
     */
    ImageView selectedImage;
    private SeekBar seekBarSmooth;
    /**
     * Lets the delayed body of setImageBitmapp resize and show the photo only once per activity;
     * later calls find it false and skip that body.
     */
    boolean isFirstTime = true;
    /**
     * type comes from the launching intent's "type" extra; "backgroundEditor" and "suit" are the
     * values the export code checks, while fileName is set by exportDesign before
     * saveFileInStorage reads it.
     */
    String type, fileName;
    TextView btnNext, progressText;
    private Context mContext;

    private MLImageSegmentationAnalyzer analyzer;

    /**
     * Full-size source photo copied from Constents.selectedBitmap. It is static, so it outlives
     * this activity instance, and it is what AI removal segments, so repeated AI runs start again
     * from the original photo rather than from an earlier cut-out.
     */
    private static Bitmap faceBitmap;
    /**
     * Holds the last bitmap the smoothing seekbar put on screen, either the blurred result or the
     * plain foreground at progress 0.
     */
    private static Bitmap smoothedBitmap;
    /**
     * Copy of faceBitmap resized to the image view's laid-out size by ImageUtils.getBitmapResize.
     */
    private Bitmap selectedBit;

    /**
     * Current cut-out. The AI result, the eraser result and a crop each replace it, and both edge
     * smoothing and the manual eraser start from it.
     */
    private Bitmap foreground;
    /**
     * Set as soon as either background tool is clicked, before any result exists. exportDesign
     * uses it to choose between the .png and .jpeg file names.
     */
    boolean isBGRemoved = false;
    /**
     * Custom dialog shown during AI removal with the text "Removing..."; the blur uses its own
     * local ProgressDialog instead.
     */
    CustomProgressDialog progressDialog;

    /**
     * Static hand-off slot read when request 1024 returns RESULT_OK; a null value leaves the
     * current image in place.
     */
    public static Bitmap eraserResultBmp;
    public SeekBar seekbar_adjust_color;
    /**
     * Screen width, and screen height less 120 dp converted by ImageUtils.dpToPx; view() tiles the
     * background cover to this size.
     */
    public int width, height;
    private ImageView imageViewBackgroundCover;

    /**
     * Adjust button pressed most recently. It stays null until adjustSeekbarMaxAndProgress first
     * runs, and the adjust seekbar listener reads its id to pick the filter.
     */
    View currentView;

    LinearLayout layoutAdjust;


    /**
     * Order matters here. width and height must be set before view(), because view() tiles the
     * background from them. setImageBitmapp is called before view() assigns selectedImage, which
     * works only because its body runs a second later, after view() has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        btnBackpress = findViewById(R.id.img_back_press);
        btnBackpress.setOnClickListener(v -> onBackPressed());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        height = screenHeight - ImageUtils.dpToPx(this, 120);

        type = getIntent().getStringExtra("type");
        mContext = EditorActivity.this;
        setImageBitmapp();

        view();

        btnNext.setOnClickListener(view -> checkAds());

        btnAIbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkClick(v);
                // The flag is set at click time, so a failed or empty segmentation still produces
                // a .png file name on export.
                isBGRemoved = true;
                progressDialog.show();
                // Analysis starts one second after the dialog is shown. The post queues it behind
                // the view's pending work on the UI thread, where initBMPNew reads selectedImage's
                // width and height.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectedImage.post(new Runnable() {
                            @Override
                            public void run() {
                                initBMPNew();
                            }
                        });
                    }
                }, 1000);
            }
        });

        btnManualBg.setOnClickListener(view -> {
            isBGRemoved = true;
            checkClick(view);

            // The cut-out is passed through a static field rather than the intent. It is still
            // null if this is clicked before setImageBitmapp's delayed body has run.
            EraserBgActivity.sourceBitmap = foreground;
            Intent intent = new Intent(this, EraserBgActivity.class);
            intent.putExtra(Constants.KEY_OPEN_FROM, Constants.VALUE_OPEN_FROM_REMOVE_BG);
            // Request code 1024 is matched in onActivityResult to take eraserResultBmp.
            startActivityForResult(intent, 1024);
        });

        btnCrop.setOnClickListener(view -> {
            checkClick(view);
            cropPhotoMethod();
        });

        btnBright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClick(view);
                // adjustSeekbarMaxAndProgress must run before the seekbar is shown, because it
                // sets currentView, which the seekbar listener needs. The four listeners below
                // repeat this for contrast, saturation, exposure and hue.
                adjustSeekbarMaxAndProgress(view);
                layoutAdjust.setVisibility(View.VISIBLE);

                if (seekbar_adjust_color.getVisibility() != View.VISIBLE) {
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            }
        });

        btnContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClick(view);
                adjustSeekbarMaxAndProgress(view);
                layoutAdjust.setVisibility(View.VISIBLE);

                if (seekbar_adjust_color.getVisibility() != View.VISIBLE) {
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            }
        });

        btnSaturat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClick(view);
                adjustSeekbarMaxAndProgress(view);
                layoutAdjust.setVisibility(View.VISIBLE);

                if (seekbar_adjust_color.getVisibility() != View.VISIBLE) {
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            }
        });

        btnExposure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClick(view);
                adjustSeekbarMaxAndProgress(view);
                layoutAdjust.setVisibility(View.VISIBLE);

                if (seekbar_adjust_color.getVisibility() != View.VISIBLE) {
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            }
        });

        btnHue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClick(view);
                adjustSeekbarMaxAndProgress(view);
                layoutAdjust.setVisibility(View.VISIBLE);

                if (seekbar_adjust_color.getVisibility() != View.VISIBLE) {
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            }
        });


        //set brightness,contrast,saturat,exposure,hue on seekbar
        seekbar_adjust_color.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // A SeekBar keeps a single change listener. This one is set after view() returns, so
            // it replaces the identical listener view() installed and is the one that runs.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress runs from 0 to 200, with 100 as neutral: 150 gives +50, 30 gives -70
                // and 100 gives 0. Each branch calls setColorFilter, which replaces the view's
                // previous filter, so only the latest adjustment type is ever visible.
                if (currentView.getId() == R.id.btn_bright_editor) {
                    int value = 0;
                    if (progress != 100) {
                        value = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustBrightness(value));
                } else if (currentView.getId() == R.id.btn_contrast_editor) {
                    int value2 = 0;
                    if (progress != 100) {
                        value2 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustContrast(value2));
                } else if (currentView.getId() == R.id.btn_saturat_editor) {
                    int value3 = 0;
                    if (progress != 100) {
                        value3 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustSaturation(value3));
                } else if (currentView.getId() == R.id.btn_exposure_editor) {
                    int value4 = 0;
                    if (progress != 100) {
                        value4 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustExposure(value4));
                } else if (currentView.getId() == R.id.btn_hue_editor) {
                    int value5 = 0;
                    if (progress != 100) {
                        value5 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustHue(value5));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Writes the capture as PNG into the cache dir under fileName, records the design type and
     * content Uri in Constents, then opens EditingActivity with the file path. An IOException
     * logs, shows a toast and opens nothing.
     */
    private void saveFileInStorage(Bitmap bitmap) {
        Canvas c = new Canvas(bitmap);
        selectedImage.draw(c);

        try {
            File outputFile = new File(getCacheDir(), fileName);
            FileOutputStream fos = new FileOutputStream(outputFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Any type other than "suit", including "editor" itself, records the design type
            // "editor".
            if (type.equals("suit")) {
                Constents.designType = "suit";
            } else {
                Constents.designType = "editor";
            }

            // The package name is used as the FileProvider authority. getUriForFile throws
            // IllegalArgumentException when no provider with that authority covers the cache dir,
            // and the catch above only handles IOException.
            Constents.selectImageUri = FileProvider.getUriForFile(this,
                    getPackageName(),
                    outputFile);
            startActivity(new Intent(EditorActivity.this, EditingActivity.class).putExtra("path", outputFile.getPath()));

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Copies the shared photo into faceBitmap and selectedBit at once. One second later, on the UI
     * queue, it resizes the photo to the view's size, makes it the foreground and the shown image,
     * and publishes it through BitmapTransfer.bitmap. Because of the isFirstTime guard, the call
     * made after a crop changes only faceBitmap and selectedBit.
     */
    private void setImageBitmapp() {
        faceBitmap = Constents.selectedBitmap;
        selectedBit = faceBitmap;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectedImage.post(new Runnable() {
                    @Override
                    public void run() {
                        // When Constents.selectedBitmap is null nothing is shown, and isFirstTime
                        // stays true for the next call.
                        if (isFirstTime && selectedBit != null) {
                            isFirstTime = false;
                            if (faceBitmap != null) {
                                selectedBit = ImageUtils.getBitmapResize(mContext, faceBitmap, selectedImage.getWidth(), selectedImage.getHeight());
                                foreground = selectedBit;
                                BitmapTransfer.bitmap = foreground;
                                selectedImage.setImageBitmap(BitmapTransfer.bitmap);
                            }
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Marks the pressed tool by giving its button the selected background and the seven other
     * buttons the unselected one. Any id not listed leaves every background unchanged.
     */
    private void checkClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ai_bg_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_selected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_manual_bg_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_selected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_crop_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_selected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_bright_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_selected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_contrast_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_selected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_saturat_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_selected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_exposure_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_selected_button);
                btnHue.setBackgroundResource(R.drawable.bg_unselected_button);
                break;
            case R.id.btn_hue_editor:
                btnAIbg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnManualBg.setBackgroundResource(R.drawable.bg_unselected_button);
                btnCrop.setBackgroundResource(R.drawable.bg_unselected_button);
                btnBright.setBackgroundResource(R.drawable.bg_unselected_button);
                btnContrast.setBackgroundResource(R.drawable.bg_unselected_button);
                btnSaturat.setBackgroundResource(R.drawable.bg_unselected_button);
                btnExposure.setBackgroundResource(R.drawable.bg_unselected_button);
                btnHue.setBackgroundResource(R.drawable.bg_selected_button);
                break;
            default:
                break;
        }
    }


    /**
     * Segmentation runs on the full-size faceBitmap. The resized selectedBit is kept for display
     * sizing only. A null faceBitmap goes on to createImageTransactor, which reports it.
     */
    private void initBMPNew() {
        if (faceBitmap != null) {
            selectedBit = ImageUtils.getBitmapResize(mContext, faceBitmap, selectedImage.getWidth(), selectedImage.getHeight());
        }
        createImageTransactor(faceBitmap);
    }

    /**
     * A new segmentation analyzer is created on each call. A null bitmap gets the "no human
     * detected" toast instead of analysis. Every outcome dismisses the progress dialog.
     */
    private void createImageTransactor(Bitmap bitmap) {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        if (isChosen(bitmap)) {
            MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
            // asyncAnalyseFrame returns at once and the listeners run later, so the progress
            // dialog stays up until one of them dismisses it.
            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
            task.addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
                @Override
                public void onSuccess(MLImageSegmentation mlImageSegmentationResults) {
                    if (mlImageSegmentationResults != null) {
                        // The cut-out replaces foreground and the shown bitmap, so later smoothing
                        // and erasing work on it. faceBitmap keeps the original photo.
                        foreground = mlImageSegmentationResults.getForeground();
                        BitmapTransfer.bitmap = foreground;
                        selectedImage.setImageBitmap(BitmapTransfer.bitmap);
                        progressDialog.dismiss();
                    } else {
                        displayFailure();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    displayFailure();
                }
            });
        } else {
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shared by the null-result and task-failure paths: dismisses the removal dialog and shows the
     * Fail string.
     */
    private void displayFailure() {
        progressDialog.dismiss();
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Fail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Pro users and sessions with no loaded ad export at once. Otherwise the export waits until
     * the ad is dismissed or fails to show.
     */
    private void checkAds() {
        if (Constents.orignalInterstitialAd != null && !Constents.isProVersion) {
            // adsCount is reset to 0 before the ad shows and raised to 1 when the ad is dismissed.
            Constents.adsCount = 0;
            Constents.orignalInterstitialAd.show(EditorActivity.this);
            Constents.orignalInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.

                    super.onAdDismissedFullScreenContent();

                    Constents.adsCount++;
                    // Clearing the shared ad means a later export finds null and goes straight to
                    // exportDesign until Constents.orignalInterstitialAd is set again.
                    Constents.orignalInterstitialAd = null;
                    Constents.adsRequestPermission = true;
                    exportDesign();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show. The ad is dropped and the
                    // export goes ahead.
                    super.onAdFailedToShowFullScreenContent(adError);
                    Constents.orignalInterstitialAd = null;
                    exportDesign();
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
        } else {
            exportDesign();
        }


    }

    /**
     * Builds a time-stamped file name, captures selectedImage as drawn, color filter included,
     * then routes the capture by type.
     */
    private void exportDesign() {
        // The name is "img" plus eight date digits, an underscore, six time digits and an
        // extension; the extension is .png when a background tool was used and .jpeg otherwise.
        String pattern = "yyyyMMdd_hhmmss";
        String date = new SimpleDateFormat(pattern).format(new Date());
        if (isBGRemoved) {
            fileName = "img" + date + ".png";
        } else {
            fileName = "img" + date + ".jpeg";
        }
        // The drawing cache is enabled only long enough to build the capture, so the result has
        // the view's size rather than the bitmap's own size.
        selectedImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(selectedImage.getDrawingCache());
        selectedImage.setDrawingCacheEnabled(false);

        // "backgroundEditor" hands the bitmap over in memory through Constents.resultBitmap; every
        // other type goes through a cache file in saveFileInStorage.
        if (type.equals("backgroundEditor")) {
            Constents.resultBitmap = bitmap;
            startActivity(new Intent(EditorActivity.this, BackgroundEditorActivity.class));
        } else {
            saveFileInStorage(bitmap);
        }

    }

    /**
     * Asks the media scanner to index imageFile by broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE
     * with the file's Uri.
     */
    private void refreshGallery(File imageFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(imageFile);
        mediaScanIntent.setData(contentUri);
        EditorActivity.this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Crops from Constents.selectImageUri, not from the bitmap on screen, into croppedImage.jpg in
     * the cache dir, overwriting that file each time. The aspect ratio is fixed at 1:1, and UCrop
     * reports back to onActivityResult with REQUEST_CROP.
     */
    private void cropPhotoMethod() {
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "croppedImage.jpg"));
        UCrop.of(Constents.selectImageUri, destinationUri)
                .withAspectRatio(1f, 1f)
                .start(this);
    }

    /**
     * Binds all views, prepares the removal dialog, hides the adjust panel and installs both
     * seekbar listeners. It runs after width and height are known and before onCreate attaches the
     * button listeners.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private void view() {

        progressDialog = new CustomProgressDialog(this);
        progressText = progressDialog.findViewById(R.id.tv_progress_loading);
        progressText.setText("Removing...");

        selectedImage = findViewById(R.id.image_editor);
        btnNext = findViewById(R.id.tv_next_editor);
        imageViewBackgroundCover = findViewById(R.id.imageViewBackgroundCover);

        // The cover is tiled from the tbg2 drawable to the width and height computed in onCreate.
        imageViewBackgroundCover.setImageBitmap(ImageUtils.getTiledBitmap(this, R.drawable.tbg2, width, height));

        btnAIbg = findViewById(R.id.btn_ai_bg_editor);
        btnManualBg = findViewById(R.id.btn_manual_bg_editor);
        btnCrop = findViewById(R.id.btn_crop_editor);
        btnBright = findViewById(R.id.btn_bright_editor);
        btnContrast = findViewById(R.id.btn_contrast_editor);
        btnSaturat = findViewById(R.id.btn_saturat_editor);
        btnExposure = findViewById(R.id.btn_exposure_editor);
        btnHue = findViewById(R.id.btn_hue_editor);

        imgAiBG = findViewById(R.id.img_ai_bg_editor);
        imgManualBG = findViewById(R.id.img_manual_bg_editor);
        imgCrop = findViewById(R.id.img_crop_editor);
        imgBright = findViewById(R.id.img_bright_editor);
        imgContrast = findViewById(R.id.img_contrast_editor);
        imgSaturat = findViewById(R.id.img_saturat_editor);
        imgExposure = findViewById(R.id.img_exposure_editor);
        imgHue = findViewById(R.id.img_hue_editor);

        tvAiBG = findViewById(R.id.tv_ai_bg_editor);
        tvManualBG = findViewById(R.id.tv_manual_bg_editor);
        tvCrop = findViewById(R.id.tv_crop_editor);
        tvBright = findViewById(R.id.tv_bright_editor);
        tvContrast = findViewById(R.id.tv_contrast_editor);
        tvSaturat = findViewById(R.id.tv_saturat_editor);
        tvExposure = findViewById(R.id.tv_exposure_editor);
        tvHue = findViewById(R.id.tv_hue_editor);

        seekbar_adjust_color = findViewById(R.id.seekbar_adjust);

        layoutAdjust = findViewById(R.id.constraintAdjust);

        // The adjust panel stays hidden until one of the five adjust buttons shows it.
        layoutAdjust.setVisibility(View.GONE);


        seekBarSmooth = findViewById(R.id.seekBarSmooth);
        // Runs once at startup with the smoothing seekbar's initial progress. foreground is still
        // null at this point, so processBlurEffect's catch returns null and the dismiss listener
        // leaves the view unchanged.
        processingBitmap_Blur(foreground, seekBarSmooth.getProgress());
        seekBarSmooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 skips the blur and shows the unfeathered foreground. faceBitmap, the
                // source photo for AI removal, is left as it is.
                if (progress == 0) {
                    // Each nonzero change below blurs from foreground, not from the previous
                    // result, so radii never stack.
                    smoothedBitmap = foreground;
                    selectedImage.setImageBitmap(smoothedBitmap);
                } else {
                    processingBitmap_Blur(foreground, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //set brightness,contrast,saturat,exposure,hue on seekbar
        seekbar_adjust_color.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This listener is installed here but replaced when onCreate sets its own on the same
            // seekbar right after view() returns.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (currentView.getId() == R.id.btn_bright_editor) {
                    int value = 0;
                    if (progress != 100) {
                        value = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustBrightness(value));
                } else if (currentView.getId() == R.id.btn_contrast_editor) {
                    int value2 = 0;
                    if (progress != 100) {
                        value2 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustContrast(value2));

                } else if (currentView.getId() == R.id.btn_saturat_editor) {
                    int value3 = 0;
                    if (progress != 100) {
                        value3 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustSaturation(value3));
                } else if (currentView.getId() == R.id.btn_exposure_editor) {
                    int value4 = 0;
                    if (progress != 100) {
                        value4 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustExposure(value4));
                } else if (currentView.getId() == R.id.btn_hue_editor) {
                    int value5 = 0;
                    if (progress != 100) {
                        value5 = progress - 100;
                    }
                    selectedImage.setColorFilter(ColorFilterGenerator.adjustHue(value5));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * Shows a modal, non-cancelable ProgressDialog, computes the feathered bitmap on a new thread
     * and treats the dialog's dismissal as the signal to show the result. The one-element array
     * carries the result out of the worker thread, because an anonymous class can capture only
     * effectively final locals.
     */
    public void processingBitmap_Blur(final Bitmap bitmap, final int process) {
        final ProgressDialog progressDialog = ProgressDialog.show(EditorActivity.this, "", getResources().getString(R.string.Processing_image), true);
        progressDialog.setCancelable(false);
        final Bitmap[] final_bitmap = new Bitmap[1];

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The result is stored before dismiss is called, so the dismiss listener reads the
                // finished value.
                final_bitmap[0] = processBlurEffect(bitmap, process);
                progressDialog.dismiss();
            }
        }).start();

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // A failed blur (null) keeps the image shown now.
                if (final_bitmap[0] != null) {
                    selectedImage.setImageBitmap(smoothedBitmap = final_bitmap[0]);
                }
            }
        });

    }

    /**
     * Feathers the cut-out's edge by radius pixels. The first pass draws the widened blurred mask,
     * mask[1], and with SRC_IN keeps foreground only where that mask has alpha. The second pass
     * draws the shrunk mask, mask[0], and keeps that intermediate only inside it. The result's
     * alpha is the product of both masks and the foreground's own alpha. Any exception or
     * OutOfMemoryError, including a null bmOriginal or a radius too large for the bitmap, returns
     * null.
     */
    public Bitmap processBlurEffect(Bitmap bmOriginal, int radius) {
        Bitmap bitmap = null;

        try {
            Bitmap bmOverlay = Bitmap.createBitmap(bmOriginal.getWidth(), bmOriginal.getHeight(), bmOriginal.getConfig());
            // Colors come from the foreground field scaled to bmOriginal's size, while bmOriginal
            // supplies only the size and the mask. Callers here pass foreground itself, so the
            // scale is 1:1.
            Bitmap scaledForeground = Bitmap.createScaledBitmap(foreground, bmOriginal.getWidth(), bmOriginal.getHeight(), false);
            Bitmap[] mask = getBlurAlpha(bmOriginal, radius);
            Canvas canvas = new Canvas();
            canvas.setBitmap(bmOverlay);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(mask[1], 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(scaledForeground, 0, 0, paint);
            bitmap = Bitmap.createBitmap(bmOriginal.getWidth(), bmOriginal.getHeight(), bmOriginal.getConfig());
            canvas = new Canvas();
            canvas.setBitmap(bitmap);
            paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(mask[0], 0, 0, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bmOverlay, 0, 0, paint);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        return bitmap;
    }

    /**
     * Blurs sentBitmap's alpha channel by radius with a NORMAL BlurMaskFilter, which softens both
     * sides of the edge. It returns the blurred mask shrunk and enlarged, in that order, for
     * processBlurEffect.
     */
    public Bitmap[] getBlurAlpha(final Bitmap sentBitmap, final int radius) {
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), sentBitmap.getConfig());
        // extractAlpha keeps only transparency, so the blur acts on the cut-out's shape and not on
        // its colors.
        Bitmap alpha = sentBitmap.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(alpha, 0, 0, paint);
        return new Bitmap[]{getResizedAlpha(bitmap, radius), getResizedAlphaInc(bitmap, radius)};
    }


    /**
     * Scales bm down by 2*widthTrim in each dimension and draws it at (widthTrim, widthTrim),
     * leaving a clear border and pulling the mask's edge inward. For example, 500x400 with
     * widthTrim 10 becomes 480x380 drawn at (10,10). When 2*widthTrim reaches either dimension,
     * createScaledBitmap throws IllegalArgumentException for the non-positive size.
     */
    public Bitmap getResizedAlpha(Bitmap bm, int widthTrim) {
        Bitmap bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
        int trim = widthTrim * 2;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, bm.getWidth() - trim, bm.getHeight() - trim, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        canvas.drawBitmap(scaledBitmap, widthTrim, widthTrim, null);
        return bitmap;
    }

    /**
     * Scales bm up by 2*m and draws it at (-m,-m), cutting m pixels from each side so the mask's
     * edge moves outward. For example, 500x400 with m 10 becomes 520x420 drawn at (-10,-10),
     * showing its central 500x400. With m 0 the copy is unchanged.
     */
    public Bitmap getResizedAlphaInc(Bitmap bm, int m) {
        Bitmap bitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
        int trim = 2 * m;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, bm.getWidth() + trim, bm.getHeight() + trim, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        canvas.drawBitmap(scaledBitmap, -m, -m, null);
        return bitmap;
    }


    public void adjustSeekbarMaxAndProgress(View view) {
        // currentView is set before setProgress, because setProgress fires onProgressChanged when
        // the value changes, and that handler reads currentView.
        currentView = view;

        if (view.getId() == R.id.btn_bright_editor) {
            // Every adjust tool gets the range 0 to 200 reset to 100. Switching tools therefore
            // applies the new tool's filter at 0, replacing the old one, unless progress already
            // sat at 100. Views with other ids change only currentView.
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (view.getId() == R.id.btn_contrast_editor) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (view.getId() == R.id.btn_saturat_editor) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (view.getId() == R.id.btn_exposure_editor) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (view.getId() == R.id.btn_hue_editor) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        }
    }

    /**
     * Decodes the whole image at full resolution. It returns null when the resolver yields no
     * stream, when opening or reading fails, or when decodeStream cannot decode the data.
     */
    public Bitmap uriToBitmap(Uri selectedFileUri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(selectedFileUri);

            if (inputStream != null) {
                Bitmap image = BitmapFactory.decodeStream(inputStream);

                inputStream.close();
                return image;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Handles two results: a UCrop crop and request 1024 from EraserBgActivity. A cancelled crop
     * or eraser changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A crop replaces the shared selected bitmap and the foreground that the eraser and the
        // edge smoothing work on, then setImageBitmapp refreshes faceBitmap from it.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {

            Uri imageUri = UCrop.getOutput(data);
            // A failed decode leaves null in Constents.selectedBitmap, on the view and in
            // foreground.
            Constents.selectedBitmap = uriToBitmap(imageUri);
            selectedImage.setImageBitmap(Constents.selectedBitmap);
            foreground = Constents.selectedBitmap;
            setImageBitmapp();

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Any result carrying UCrop.RESULT_ERROR has its error logged, whatever the request
            // code.
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) cropError.printStackTrace();
        }

        if (resultCode == RESULT_OK && requestCode == 1024) {
            if (null != eraserResultBmp) {
                // After erasing, the smoothing seekbar and a later eraser run start from the
                // erased cut-out.
                foreground = eraserResultBmp;
                selectedImage.setImageBitmap(eraserResultBmp);
            }
        }
    }


    /**
     * Only null counts as not chosen; any non-null bitmap is sent to the analyzer.
     */
    private boolean isChosen(Bitmap bitmap) {
        return bitmap != null;
    }
}
