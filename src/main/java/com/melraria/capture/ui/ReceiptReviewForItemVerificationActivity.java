/*
 * Displays receipt images for review in one of two modes, chosen by whether the intent carries
 * "extra_base_folder". Without it, the item id extra is looked up among the items of the SDK's
 * shared receipt model. That item's remote image is then loaded through Picasso with a
 * transformation that dims everything outside the item and draws a frame around it. With a folder,
 * the "full.jpg" images in it are checked for existence and the folder is handed to the review
 * container view to load. Every failed lookup logs and finishes the activity before the back
 * button is wired, and visible time is reported to analytics between resume and pause.
 */
package com.melraria.capture.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorvovan.protobufs.CPBReceiptItem;
import com.melraria.capture.CaptureSdk;
import com.melraria.capture.R;
import com.melraria.capture.analytics.ButtonAction;
import com.melraria.capture.analytics.ScreenAware;
import com.melraria.capture.analytics.ScreenName;
import com.melraria.capture.model.ReceiptModel;
import com.melraria.capture.ui.control.ReceiptImagesReviewView;
import com.melraria.capture.ui.control.ReceiptItemImageView;
import com.melraria.capture.util.Analytics;
import com.melraria.capture.util.Logger2;
import com.melraria.capture.util.Notifier;
import com.melraria.capture.util.ReceiptFiles;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows detailed info of a receipt item
 *
 */
public class ReceiptReviewForItemVerificationActivity extends AppCompatActivity implements ScreenAware {

    /**
     * Assigned only after image loading has been set up, so it stays null when onCreate returns
     * early.
     */
    private View backButton;

    /**
     *           shows multiple scanned images of a receipt, the layout is handled
     *           by the ReceiptImagesReviewView view.
     */

    private List<File> imageFiles = new LinkedList<>();
    private File imageFolder; //this is the root folder where all images reside
    /**
     * Both ids come from the folder-mode extras, default to -1 when absent, and are only used in
     * log messages here.
     */
    private Long receiptId;
    private Long checkoutId;
    private String sourceScreen;


    /**
     * Dismissed and cleared in onDestroy so a dialog set here does not outlive the activity.
     */
    protected Dialog alertDialog = null;
    /**
     * Set in onResume; onPause subtracts it from the current time to report how long the screen
     * was visible.
     */
    private long startTimeMillis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /*
            Extra input params:
            * INPUT_EXTRA_RECEIPT_ITEM_ID - receipt item id to review
            * extra_base_folder - base folder directory holding the receipt images
         */
        super.onCreate(savedInstanceState);
        // The layout has to be set before the container and back button can be found.
        setContentView(R.layout.photo_review_for_verify);
        String strBaseFolder = getIntent().getStringExtra("extra_base_folder");
        ReceiptImagesReviewView layoutStitcherContainer = (ReceiptImagesReviewView) findViewById(R.id.review_image_container);


        // Model mode: with no base folder, the item is resolved from the SDK's receipt model by
        // its id.
        if (strBaseFolder == null) {
            ReceiptModel model = CaptureSdk.getInstance().getReceiptModel();
            if (model == null || !model.hasItems()) {
                Logger2.error("ReceiptReviewActivity", "No image files to show!");
                Toast.makeText(this, R.string.no_image, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // -1 is the default for a missing extra, so it marks an absent id and ends the screen.
            long itemId = getIntent().getLongExtra("INPUT_EXTRA_RECEIPT_ITEM_ID", -1L);
            if (itemId == -1) {
                Logger2.error("ReceiptReviewActivity", "No image files to show! Wrong Id");
                finish();
                return;
            }

            CPBReceiptItem lookingForItem = null;
            // Linear search by protobuf id that stops at the first match, so duplicate ids resolve
            // to the earliest item in the model's list.
            for (CPBReceiptItem item : model.getItems()) {
                if (item.id.id == itemId) {
                    lookingForItem = item;
                    break;
                }
            }


            if (lookingForItem == null) {
                Logger2.error("ReceiptReviewActivity", "No image files to show! No Matching item");
                finish();
                return;
            }
            final String imageUrl = ReceiptFiles.getImageUrl(lookingForItem);
            if (TextUtils.isEmpty(imageUrl)) {
                Logger2.error("ReceiptReviewActivity", "No image files to show! Missing Url");
                finish();
                return;
            }
            final CPBReceiptItem finalItem = lookingForItem;
            // The transformation below computes the item rectangle from both boxes, so both are
            // checked before the image is requested.
            if( finalItem.bounding_box == null || ReceiptFiles.getCropBox(finalItem) == null){
                Logger2.error("ReceiptReviewActivity", "No bounding box or crop box!");
                finish();
                return;
            }
            // Picasso shows the animated spinner in the container until the transformed bitmap is
            // ready.
            Picasso.with(this).load(imageUrl).placeholder(R.drawable.spinner_animated).transform(new Transformation() {
                @Override
                public Bitmap transform(Bitmap source) {
                    // A mutable copy is needed because a Canvas can only draw into a mutable
                    // bitmap; the source is recycled once the copy is drawn, as Picasso expects
                    // when a transformation returns a new bitmap.
                    Bitmap imgTransformed = source.copy(source.getConfig(), true);

                    int mBorderSize = getResources().getDimensionPixelSize(R.dimen.extra_small_spacing);
                    Paint mBorderPaint;

                    mBorderPaint = new Paint();
                    mBorderPaint.setColor(getResources().getColor(R.color.yolk));
                    mBorderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.default_line_indicator_stroke_width));
                    mBorderPaint.setStyle(Paint.Style.STROKE);

                    Canvas bitmapCanvas = new Canvas(imgTransformed);

                    // The item's rectangle in the loaded image's coordinates, derived from the
                    // crop box and the bounding box.
                    Rect r = ReceiptItemImageView.offsetRect(ReceiptFiles.getCropBox(finalItem), finalItem.bounding_box);
                    // Clipping to everything outside r makes drawColor tint only the surroundings,
                    // leaving the item itself unmasked.
                    bitmapCanvas.clipRect(r, Region.Op.DIFFERENCE);
                    bitmapCanvas.drawColor(getResources().getColor(R.color.receipt_verify_fs_mask));
                    //draw a frame around the item
                    r.inset(-mBorderSize, -mBorderSize);
                    bitmapCanvas.drawRect(r, mBorderPaint);

                    bitmapCanvas.save();

                    source.recycle();
                    return imgTransformed;
                }

                @Override
                public String key() {
                    // Picasso caches transformed bitmaps under this key. The bounding box text (or
                    // the photo id) is appended to the URL so that different items cut from the
                    // same image do not share a cached result.
                    return imageUrl+(finalItem.bounding_box !=null ? finalItem.bounding_box.toString(): String.valueOf(finalItem.photo_id.id));
                }
            }).into(layoutStitcherContainer);

        } else {
            // Folder mode: the images come from local files under the given folder.
            imageFolder = new File(strBaseFolder);
            receiptId = getIntent().getLongExtra("extra_receipt_id", -1L);
            checkoutId = getIntent().getLongExtra("extra_checkout_id", -1L);
            sourceScreen = getIntent().getStringExtra("extra_source_screen");

            // A null or empty list ends the screen after a critical log and an error report.
            imageFiles = ReceiptFiles.listImages(imageFolder, "full.jpg");
            if (imageFiles == null || imageFiles.isEmpty()) {
                Logger2.critical("ReceiptReviewActivity", "no image files found, exiting", "receipt id=" + receiptId, "checkout id=" + checkoutId);
                Notifier.reportError("No image files found for review");
                finish();
                return;
            }

            // Every file is checked so that each missing one is logged before the activity quits
            // once.
            boolean allHere=true;
            for (File f : imageFiles) {
                if (!f.exists()) {
                    Logger2.error("ReceiptReviewActivity", "Missing image" + f.getAbsolutePath());
                    allHere = false;
                }
            }

            if (!allHere) {
                Logger2.error("ReceiptReviewActivity", "Some image files not found, exiting", "receipt id=" + receiptId, "checkout id=" + checkoutId);
                Notifier.reportError("Image missing for review");
                finish();
                return;
            }
            // The view receives the folder path, not the checked list, and loads the images from
            // the folder itself.
            layoutStitcherContainer.loadImages(strBaseFolder, null);
        }




        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger2.info("ReceiptReviewActivity", "Back button pressed");
                // Disabling the button first stops a second tap from logging, tracking and
                // finishing again while the activity closes.
                disableBackButton();
                setResult(RESULT_CANCELED);
                Analytics.trackButton(ReceiptReviewForItemVerificationActivity.this, ButtonAction.BTN_CLOSE);
                finish();
            }
        });

    }

    private void disableBackButton() {
        backButton.setEnabled(false);
    }



    @Override
    public ScreenName getScreen() {
        return ScreenName.SCREEN_RECEIPT_REVIEW;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the last onResume.
        Analytics.trackScreenTime(getScreen(), System.currentTimeMillis() - startTimeMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimeMillis = System.currentTimeMillis();
        Analytics.trackScreen(getScreen());
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from being leaked with the
        // activity.
        if (alertDialog != null) {
            Logger2.debug(this, "Dismiss alert popup dialog");
            alertDialog.dismiss();
            alertDialog = null;
        }
        super.onDestroy();
    }


}
