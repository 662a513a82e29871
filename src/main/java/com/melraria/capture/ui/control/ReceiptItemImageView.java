/*
 * Shows one receipt line item cut out of its receipt photo. setReceiptItem turns the item's crop
 * box and bounding box into a pixel rectangle, downloads the photo on a background task, then
 * passes the file to Picasso with the Transformation from getTransformation. That transformation
 * crops the photo around the rectangle at the view's current size, dims everything outside a
 * centred hole shaped like the item, and outlines the hole. The box fields written by
 * setReceiptItem are read only later, when Picasso runs the transformation.
 */
package com.melraria.capture.ui.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.AsyncTask;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dorvovan.protobufs.CPBReceiptItem;
import com.dorvovan.protobufs.CPBRect;
import com.melraria.capture.CaptureSdk;
import com.melraria.capture.R;
import com.melraria.capture.analytics.ReceiptEvent;
import com.melraria.capture.util.Analytics;
import com.melraria.capture.util.Logger2;
import com.melraria.capture.util.PerfTimer;
import com.melraria.capture.util.ReceiptFiles;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;

/**
 * Fetch and display a receipt line item image.
 */
public class ReceiptItemImageView extends AppCompatImageView {
    /**
     * Item box from the receipt item; its size gives the hole's aspect ratio and its text goes
     * into the cache key.
     */
    CPBRect boundingBox = null;
    CPBRect cropBox = null;
    CPBReceiptItem receiptItem;
    RectF holeRect;
    /**
     * Item rectangle in image pixels, built by offsetRect; the crop is centred on it.
     */
    Rect displayRect = null;
    Paint borderPaint = new Paint();
    int maskColor;
    /**
     * Half the border stroke width, so a stroke drawn on the hole widened by this much lies
     * entirely outside the hole.
     */
    int borderInset;

    public ReceiptItemImageView(Context ctx) {
        this(ctx, null);
    }

    public ReceiptItemImageView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    /**
     * Optional; when set, it receives the timing event once the image request is made.
     */
    Analytics.EventListener logger;

    public ReceiptItemImageView(Context ctx, AttributeSet attrs, int styleId) {
        super(ctx, attrs, styleId);

        borderPaint.setColor(ctx.getResources().getColor(R.color.receipt_verify_box_border));
        borderPaint.setStrokeWidth(ctx.getResources().getDimensionPixelSize(R.dimen.extra_small_spacing));
        borderPaint.setStyle(Paint.Style.STROKE);
        maskColor = getResources().getColor(R.color.receipt_verify_mask);
        borderInset = getResources().getDimensionPixelSize(R.dimen.extra_small_spacing) / 2;

        // The spinner stays until Picasso sets a result; it is skipped in the layout editor.
        if (!isInEditMode()) {
            setImageResource(R.drawable.spinner_animated);
        }
        setBackgroundResource(R.color.gray_4);
    }

    public void setReceiptItem(CPBReceiptItem incomingItem) {
        receiptItem = incomingItem;
        boundingBox = receiptItem.bounding_box;
        cropBox = ReceiptFiles.getCropBox(receiptItem);
        // With any part of either box missing the method stops after logging, so nothing is
        // downloaded and the spinner remains.
        if (boundingBox == null ||
                boundingBox.origin == null ||
                boundingBox.dimensions == null ||
                cropBox == null ||
                cropBox.origin == null ||
                cropBox.dimensions == null) {
            Logger2.e("ReceiptItemImageView", "incorrect bounding box");
            return;
        }
        displayRect = offsetRect(cropBox, boundingBox);

        String url = ReceiptFiles.getImageUrl(receiptItem);

        final Context appContext = getContext().getApplicationContext();
        new AsyncTask<Void, Void, File>() {
            PerfTimer timer;

            @Override protected File doInBackground(Void... params) {
                Logger2.e("ReceiptItemImageView", "download receipt image url:" + url);
                timer = new PerfTimer("ReceiptItemImageView", "download receipt image");
                File path = ReceiptFiles.downloadImage(appContext, CaptureSdk.getClient(), url);
                Logger2.e("ReceiptItemImageView", "download receipt image to file:"+ path.getAbsolutePath());
                timer.addSplit("download");
                return path;
            }

            @Override protected void onPostExecute(File imagePath) {

                // Picasso decodes the file, runs the crop transformation and sets the result on
                // this view.
                Picasso.with(appContext)
                        .load(imagePath)
                        .placeholder(R.drawable.spinner_animated)
                        .transform(ReceiptItemImageView.this.getTransformation())
                        .into(ReceiptItemImageView.this);
                // into() starts an asynchronous load, so this split is taken once the request is
                // queued, not after the cropped bitmap is shown.
                timer.addSplit("load and transform");
                timer.finish();
                if (logger != null) {
                    logger.logEvent(ReceiptEvent.RECEIPT_IMG_DISPLAY, timer);
                }
            }
        }.execute();
    }

    /**
     * Combine parent and child rects to a single final rect.
     * @param parent the parent-relative cropbox for the parent rect
     * @param child the receipt-relative box for the child rect.
     * @return the new rect.
     */
    public static Rect offsetRect(CPBRect parent, CPBRect child) {
        int offsetX;
        int offsetY;
        int finalWidth;
        int finalHeight;

        // Origins add and the size is the child's, e.g. parent origin (100,200) with child origin
        // (10,20) and size 50x30 gives Rect(110,220,160,250).
        offsetX = parent.origin.x + child.origin.x;
        offsetY = parent.origin.y + child.origin.y;
        finalWidth = child.dimensions.width;
        finalHeight = child.dimensions.height;

        return new Rect(offsetX, offsetY, offsetX + finalWidth, offsetY + finalHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (boundingBox != null) {
            Rect r = displayRect;
        }

    }

    /**
     * The transformation reads the view's size and the box fields when Picasso runs it, not when
     * it is created.
     */
    public Transformation getTransformation() {
        // Customize the cropping based upon bounding box.
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                if (boundingBox == null) {
                    return source;
                }

                if (displayRect == null) {
                    return source;
                }

                int targetHeight = getHeight();
                int targetWidth = getWidth();

                // Before layout the size is zero, so the photo passes through uncropped.
                if (targetHeight == 0 || targetWidth == 0) {
                    return source;
                }

                Rect destination = new Rect(0, 0, targetWidth, targetHeight);
                Bitmap croppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, source.getConfig());
                Canvas paintMaskCanvas = new Canvas(croppedBitmap);
                paintMaskCanvas.drawBitmap(source, centerCropRect(source, displayRect, targetWidth, targetHeight), destination, null);

                int boxHeight = boundingBox.dimensions.height;
                int boxWidth = boundingBox.dimensions.width;

                // The hole is the view width shrunk by the 10% zoom-out, with the bounding box aspect ratio.
                float holeWidth = (float) targetWidth / 1.1f;
                float boxCenterX = (float) targetWidth / 2f;
                float halfHoleWidth = holeWidth / 2f;
                float boxCenterY = (float) targetHeight / 2f;
                // Example: view 300x150 and box 100x40 give hole width 272.7 and half height
                // 0.4*272.7/2 = 54.5, a hole from (13.6,20.5) to (286.4,129.5); since the crop is
                // 1.1 times the item width, the hole covers the item.
                float halfHoleHeight = (float) boxHeight / boxWidth * holeWidth / 2f;
                // Create the highlight box.
                holeRect = new RectF(boxCenterX - halfHoleWidth,
                        boxCenterY - halfHoleHeight,
                        boxCenterX + halfHoleWidth,
                        boxCenterY + halfHoleHeight);

                // Clip out the hole, then draw a mask over the image.
                paintMaskCanvas.clipRect(holeRect, Region.Op.DIFFERENCE);
                // The DIFFERENCE clip keeps the mask colour outside the hole, leaving the item
                // itself undimmed.
                paintMaskCanvas.drawColor(maskColor);

                // Draw a border for entire hole rect.
                holeRect.inset(-borderInset, -borderInset);
                // The clip is still active, so only stroke pixels outside the hole are drawn;
                // widening by half the stroke width puts the whole stroke there.
                paintMaskCanvas.drawRect(holeRect, borderPaint);


                // Picasso's Transformation rule is that when a different bitmap is returned the
                // input must be recycled.
                if (source != croppedBitmap) {
                    source.recycle();
                }
                return croppedBitmap;
            }

            // Example: item rect left 110, top 220, 100x40, into a 300x150 view: crop width 110,
            // height 150/300*110 = 55, left 110-5 = 105, top (int)(20+220-27.5) = 212, giving
            // Rect(105,212,215,267), a 5% margin each side and the item centred vertically.
            Rect centerCropRect(Bitmap bitmap, Rect srcRect, int dstWidth, int dstHeight) {
                int poiHeight = srcRect.height();  //the height of the smallest crop box the POI will fit on
                float poiWidth = srcRect.width();
                final float ZOOMOUT = 0.05f;
                float cropWidth = (int) (1.1f * poiWidth);
                float cropHeight = (float) dstHeight / dstWidth * cropWidth;

                int posLeft = (int) (srcRect.left - poiWidth * ZOOMOUT);
                int posTop = (int) (poiHeight / 2 + srcRect.top - cropHeight / 2f);
                return new Rect(posLeft, posTop, (int) (posLeft + cropWidth), (int) (cropHeight + posTop));
            }

            @Override
            public String key() {
                // Picasso caches transformed bitmaps under this key, so the box and item id keep
                // crops of different items apart.
                return "center_crop" +
                        (boundingBox == null ? "" : boundingBox.toString()) +
                        ":" +
                        receiptItem.id.id;
            }
        };
    }

    public void setLogger(Analytics.EventListener eventLogger) {
        logger = eventLogger;
    }
}
