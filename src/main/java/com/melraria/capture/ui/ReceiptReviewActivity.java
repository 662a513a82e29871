/*
 * Shows the receipt images just captured so the user can choose to digitize, add another section
 * or retake, and reports that choice as the activity result. onCreate reads the base folder, ids
 * and flags from the intent extras and loads every "full.jpg" image under that folder. It finishes
 * at once if none are found or any listed file is missing. The digitize button returns RESULT_OK,
 * add-section returns 3, back and bad-image retake return RESULT_CANCELED, and an unexpected stop
 * returns 4. Time on screen is measured from onResume to onPause and sent to analytics.
 */
package com.melraria.capture.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.melraria.capture.R;
import com.melraria.capture.analytics.ButtonAction;
import com.melraria.capture.analytics.ScreenAware;
import com.melraria.capture.analytics.ScreenName;
import com.melraria.capture.ui.control.ReceiptImagesReviewView;
import com.melraria.capture.util.Analytics;
import com.melraria.capture.util.Logger2;
import com.melraria.capture.util.Notifier;
import com.melraria.capture.util.ReceiptFiles;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class ReceiptReviewActivity extends AppCompatActivity implements ScreenAware
{
    private static final String TAG = "ReceiptReviewActivity";

    private File baseFolder;
    private String sourceScreen;
    private List<File> imageFiles = new LinkedList<>();
    private View digitizeButton, backButton, addSectionButton;
    private View normalBar, badImgBar, badImgRetakeButton;
    private TextView picLimitMessage; // Message shown when max limit for pictures is reached
    private ReceiptImagesReviewView imagesView;
    /**
     * Both ids are read only for the error logs in onCreate.
     */
    private Long receiptId;
    private Long checkoutId;
    /**
     * Set in each onResume, so each pause reports only the time since the latest resume.
     */
    private long openedAt;


    /**
     * The folder path must be non-null, because onCreate builds a File from it.
     */
    public static Intent createIntent(Context context, String baseFolder,
                                      long receiptId, long checkoutId,
                                      String sourceScreen,
                                      boolean isImageQualityGood,
                                      boolean canAddMoreSections) {
        Intent intent = new Intent(context, ReceiptReviewActivity.class);
        intent.putExtra(KEY_BASE, baseFolder);
        intent.putExtra(KEY_RECEIPTID, receiptId);
        intent.putExtra(KEY_CHECKOUTID, checkoutId);
        intent.putExtra(KEY_SOURCE_SCREEN, sourceScreen);
        intent.putExtra(KEY_IMAGE_QUALITY_GOOD, isImageQualityGood);
        intent.putExtra(KEY_CAN_ADD_MORE_SECTIONS,canAddMoreSections);
        return intent;
    }

    /**
     * The base-folder and id keys match the extras set by ReceiptCaptureActivity.createIntent.
     */
    private static final String KEY_BASE = "extra_base_folder";
    private static final String KEY_RECEIPTID = "extra_receipt_id";
    private static final String KEY_CHECKOUTID = "extra_checkout_id";
    private static final String KEY_SOURCE_SCREEN = "extra_source_screen";
    private static final String KEY_IMAGE_QUALITY_GOOD = "image_quality_good";
    private static final String KEY_CAN_ADD_MORE_SECTIONS = "can_add_more_sections";

    private boolean isImageQualityGood() {
        // A missing extra counts as good quality, so the normal button bar is shown.
        return this.getIntent().getBooleanExtra(KEY_IMAGE_QUALITY_GOOD, true);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.photo_review);
        String baseFolderStr = getIntent().getStringExtra(KEY_BASE);
        imagesView = (ReceiptImagesReviewView) findViewById(R.id.review_image_container);
        // new File throws NullPointerException when the base-folder extra is absent.
        baseFolder = new File(baseFolderStr);

        receiptId = getIntent().getLongExtra(KEY_RECEIPTID, -1L);
        checkoutId = getIntent().getLongExtra(KEY_CHECKOUTID, -1L);
        sourceScreen = getIntent().getStringExtra(KEY_SOURCE_SCREEN);
        boolean canAddMoreSections = getIntent().getBooleanExtra(KEY_CAN_ADD_MORE_SECTIONS, true);

        // The null check below treats a null list the same as an empty one.
        imageFiles = ReceiptFiles.getImageFiles(baseFolder, "full.jpg");
        if (imageFiles == null || imageFiles.isEmpty()) {
            Logger2.error(TAG, "no image files found, exiting", "receipt id=" + receiptId, "checkout id=" + checkoutId);
            Notifier.notifyError("No image files found for review");
            finish();
            return;
        } else {
            // check if each idx file exists
            boolean imagesFound = true;
            // The loop goes on past the first missing file so that every missing path is logged
            // before the screen closes.
            for (File f : imageFiles) {
                if (!f.exists()) {
                    Logger2.warn(TAG, "Missing image" + f.getAbsolutePath());
                    imagesFound = false;
                }
            }
            if (!imagesFound) {
                Logger2.warn(TAG, "Some image files not found, exiting", "receipt id=" + receiptId, "checkout id=" + checkoutId);
                Notifier.notifyError("Image missing for review");
                finish();
                return;
            }
        }

        // load the scrolling view
        imagesView.loadImages(baseFolderStr, new ReceiptImagesReviewView.ReviewListener() {
            @Override
            public void onReady() {
                // The canvas height is read on the ready callback and used inside the posted
                // runnable.
                final int height = imagesView.getCanvasHeight();
                imagesView.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info(TAG, "Scrolling to last image.");
                        // scroll out of view awhile we setup rest of UI
                        imagesView.setPosY(-height);
                        imagesView.invalidate();

                    }
                });
            }
        });

        normalBar = findViewById(R.id.normal_bar);
        badImgBar = findViewById(R.id.bad_img_bar);
        if(isImageQualityGood()){
            normalBar.setVisibility(View.VISIBLE);
            badImgBar.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the normal bar's space in the layout while the
            // bad-image bar is shown.
            normalBar.setVisibility(View.INVISIBLE);
            badImgBar.setVisibility(View.VISIBLE);
        }

        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retakeBtnAction(v);
            }
        });

        addSectionButton = findViewById(R.id.add_section_btn);
        addSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.debug(TAG, "add section");
                disableButtons();
                // Result code 3 is the add-section choice, kept apart from RESULT_OK and
                // RESULT_CANCELED.
                setResult(3);
                Analytics.trackButton(ReceiptReviewActivity.this, ButtonAction.BTN_ADD_RECEIPT);
                finish();
            }
        });

        picLimitMessage = (TextView) this.findViewById(R.id.msg_pic_limit);
        if(canAddMoreSections){
            addSectionButton.setEnabled(true);
            addSectionButton.setVisibility(View.VISIBLE);
            picLimitMessage.setVisibility(View.GONE);
        } else {
            addSectionButton.setEnabled(false);
            addSectionButton.setVisibility(View.INVISIBLE);
            // The 4 is passed as the format argument of the max-section message.
            picLimitMessage.setText(getString(R.string.receipt_capture_max_section_text, 4));
            picLimitMessage.setVisibility(View.VISIBLE);
        }

        digitizeButton = findViewById(R.id.digitize_btn);
        digitizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buttons are disabled before finish() so that a quick second tap cannot set a
                // different result while the activity closes.
                disableButtons();
                setResult(RESULT_OK);
                Logger2.debug(TAG, "digitize");
                Analytics.trackButton(ReceiptReviewActivity.this, ButtonAction.BTN_DIGITIZE);
                finish();
            }
        });

        badImgRetakeButton = findViewById(R.id.bad_img_retake_btn);
        badImgRetakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retakeBtnAction(view);
            }
        });
    }

    protected Dialog alertDialog = null; // Popup dialog, dismissed on destroy

    /**
     * All four buttons are disabled together, so whichever action ran first decides the result.
     */
    private void disableButtons() {
        backButton.setEnabled(false);
        addSectionButton.setEnabled(false);
        digitizeButton.setEnabled(false);
        badImgRetakeButton.setEnabled(false);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SCREEN_RECEIPT_REVIEW;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // track how long we had this screen up
        long duration = System.currentTimeMillis() - openedAt;
        Analytics.trackScreenTime(getScreenName(), duration);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the screen stops without finishing, it closes with result 4 so the caller always
        // gets a result.
        if(!isFinishing()){
            Logger2.info(TAG, "onStop: unexpected onStop, closing");
            setResult(4);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openedAt = System.currentTimeMillis();
        Analytics.trackScreenView(getScreenName());
    }

    @Override
    public void onDestroy() {
        if (alertDialog != null) {
            Logger2.info(this, "Dismiss alert popup dialog");
            alertDialog.dismiss();
            alertDialog = null;
        }
        // imagesView is assigned before the early returns in onCreate, so this still runs, with no
        // images loaded, when the screen closed for missing files.
        imagesView.recycleBitmaps();

        super.onDestroy();
    }

    /**
     * Both the back button and the bad-image retake button call this, so both return
     * RESULT_CANCELED and are logged as a retake.
     */
    public void retakeBtnAction(View v) {
        Logger2.debug(TAG, "Back button pressed");
        disableButtons();
        setResult(RESULT_CANCELED);
        Analytics.trackButton(ReceiptReviewActivity.this, ButtonAction.BTN_RETAKE);
        finish();
    }

}
