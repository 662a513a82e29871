package com.melraria.capture.ui.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;

import com.melraria.capture.R;
import com.melraria.capture.util.BitmapDecoder;
import com.melraria.capture.util.Logger2;
import com.melraria.capture.util.ReceiptFiles;
import com.melraria.capture.util.ScreenSize;
import com.melraria.capture.util.ScreenSizeFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * View that shows all of the captured receipt image, in full, continuous scrolling.
 */
public class ReceiptImagesReviewView extends ScrollableCanvasView implements Target {
  /**
   * Container for listeners when loading images.
   */
  public static interface ReviewListener {
    /**
     * Called when the images are loaded.
     */
    void onReady();
  }

  private List<File> imageFiles = new LinkedList<File>();
  private File imageDir;
  private List<Bitmap> bitmaps = new LinkedList<Bitmap>();
  private List<ReceiptPageLabel> labels = new ArrayList<ReceiptPageLabel>();

  private Paint bitmapPaint = new Paint(); // Preview bitmap paint.
  private Paint dividerPaint = new Paint(); // Preview divider (horizontal line) paint.

  private Rect bitmapSrcRect = new Rect(); // Reused source rect of a bitmap.
  private Rect bitmapDstRect = new Rect(); // Reused destination rect of a bitmap.
  private Rect dividerRect = new Rect(); // Reused divider rect.

  private float previewFraction; // Preview (i.e., don't show) X percent of each image.
  private int dividerWidth; // Width of divider.
  @ColorInt private int innerBarColor; // Color of inner top bar.
  private ScreenSize screenSize; // Size of screen.

  private int canvasHeight; // Cached canvas height.
  private boolean loaded = false; // If view is loaded.
  private int loadGeneration; // Latest load request; older background results are dropped.

  /**
   * Create the review view.
   *
   * @param c the view context
   */
  public ReceiptImagesReviewView(Context c) {
    super(c);
    initResources(c);
  }

  /**
   * Create the review view.
   *
   * @param c the view context
   * @param attrs the view attributes
   */
  public ReceiptImagesReviewView(Context c, AttributeSet attrs) {
    super(c, attrs);
    initResources(c);
  }

  /**
   * Create the review view.
   *
   * @param c the view context
   * @param attrs the view attributes
   * @param defStyleAttr the default style resource id
   */
  public ReceiptImagesReviewView(Context c, AttributeSet attrs, int defStyleAttr) {
    super(c, attrs, defStyleAttr);
    initResources(c);
  }

  private void initResources(Context context) {
    previewFraction = getResources().getInteger(R.integer.receipt_previous_photo_preview_percent_shown) / 100.f; // Convert to decimal.
    dividerWidth = getResources().getDimensionPixelSize(R.dimen.capture_photo_divider_width);
    innerBarColor = getResources().getColor(R.color.receipt_capture_inner_bar_saved);
    dividerPaint.setColor(getResources().getColor(R.color.white));

    screenSize = ScreenSizeFactory.fromContext(context);
  }

  /**
   * Load the bitmaps from the specified directory without blocking the UI thread.
   * It will invalidate the canvas once it finishes loading.
   * To find out when it's done loading, pass in a listener.
   * @param dirPath the path to the directory.
   * @param listener If not null, called when loading finishes.
   */
  public void loadImages(String dirPath, final ReviewListener listener) {
    // Clears any earlier bitmaps and labels first; loaded stays false until the background task
    // finishes, so onDraw draws nothing in between.
    imageDir = new File(dirPath);
    loaded = false;

    recycleBitmaps();
    labels.clear();

    final File dir = imageDir;
    final int generation = ++loadGeneration;
    new AsyncTask<Void, Void, Void>() {
      private List<File> files;
      private final List<Bitmap> newBitmaps = new LinkedList<Bitmap>();
      private final List<ReceiptPageLabel> newLabels = new ArrayList<ReceiptPageLabel>();

      @Override protected Void doInBackground(Void... params) {
        // Runs off the UI thread and fills this task's own lists; onPostExecute hands them to the
        // view on the UI thread.
        files = ReceiptFiles.listImages(dir, "visible.jpg");
        Logger2.e("ReceiptImagesReviewView", "doInBackground: running");
        decodePages(files, newBitmaps, newLabels);
        return null;
      }

      @Override protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        Logger2.e("ReceiptImagesReviewView", "onPostExecute: ");
        if (generation != loadGeneration) {
          for (Bitmap b : newBitmaps) {
            b.recycle();
          }
          return;
        }
        imageFiles = files;
        bitmaps = newBitmaps;
        labels = newLabels;
        updateCanvasHeight();
        loaded = true;
        invalidate(); // Redraw the canvas.

        if (listener != null) {
          listener.onReady();
        }
      }
    }.execute();
  }

  /**
   * Adds one bitmap and one numbered label per file, so labels.get(i) in onDraw always matches
   * bitmaps index i.
   */
  private void loadBitmaps() {
    decodePages(imageFiles, bitmaps, labels);
    updateCanvasHeight();
  }

  private void decodePages(List<File> files, List<Bitmap> outBitmaps, List<ReceiptPageLabel> outLabels) {
    int index = 0;
    for (File imagePath : files) {
      Bitmap b = BitmapDecoder.decodeForScreen(imagePath, screenSize);
      outBitmaps.add(b);
      float heightOnScreen = scaledHeight(screenSize, b);
      Logger2.e("ReceiptImagesReviewView", "Bitmap " + index + " is " + b.getWidth() + "x" + b.getHeight() +
          " scaled to screen is " + screenSize.getWidth() + "x" + heightOnScreen);
      String barText = String.valueOf(index + 1);
      outLabels.add(new ReceiptPageLabel(getResources(), barText, innerBarColor));
      index++;
    }
  }

  protected void updateCanvasHeight() {
    // Need to update canvas size.
    int height = 0; // The whole canvas height.
    int i = 0;
    for (Bitmap b : bitmaps) {
      final float heightOnScreen = scaledHeight(screenSize, b);
      float invisible = 0;
      if (i > 0) {
        // The int cast truncates here, matching the truncation onDraw uses, so the canvas height
        // agrees with the drawn layout.
        invisible = (int)(previewFraction * heightOnScreen);
      }
      // Every image after the first loses previewFraction of its on-screen height; e.g. two 1000px
      // images at 0.25 give 1000 + 750 = 1750.
      height += (heightOnScreen - invisible);
      i++;
    }
    canvasHeight = height;
  }

  @Override
  protected int getCanvasWidth() {
    return screenSize.getWidth();
  }

  @Override
  public int getCanvasHeight() {
    return canvasHeight;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!loaded || bitmaps == null) {
      // Nothing to show.
      return;
    }
    if (bitmaps.isEmpty()) {
      return;
    }

    prepareCanvas(canvas);
    // The outer save keeps only the scroll translation; labels are drawn at this level so their
    // text is not scaled.
    int scrollXScaled = canvas.save(); // Set scroll using unscaled units.
    canvas.translate(offsetX, offsetY);

    // Scale to fit the canvas.
    int canvasScaled = canvas.save();
    canvas.scale(scale, scale);

    int totalHeight = 0; // top of the currently drawning bitmap.
    Rect srcRect = bitmapSrcRect;
    Rect dstRect = bitmapDstRect;
    Rect dividerRect = this.dividerRect;

    int i = 0;
    for (Bitmap bitmap : bitmaps) {
      float heightOnScreen = scaledHeight(screenSize, bitmap);
      int topOfBitmap = 0;
      int invisible = 0;
      if (i > 0) {
        // Skipped source rows use the bitmap's own pixels, while topOfBitmap uses screen units, so
        // the two are cut in proportion.
        invisible = (int)(previewFraction * bitmap.getHeight());
        topOfBitmap = (int)(previewFraction * heightOnScreen);
      }
      srcRect.set(0, invisible, bitmap.getWidth(), bitmap.getHeight());
      dstRect.set(0, totalHeight, screenSize.getWidth(), (int)heightOnScreen + totalHeight - topOfBitmap);

      canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
      totalHeight += heightOnScreen - topOfBitmap;
      i++;
    }
    canvas.restoreToCount(canvasScaled);

    // We don't want the labels to get scaled.

    // Draw labels.
    int totalHeightUnScaled = 0;
    // Text should be outside of the translation and scaling so we use the un-scaled version of x axis.
    final int labelX = (int) -offsetX;
    i = 0;
    for (Bitmap bitmap : bitmaps) {
      boolean isFirst = i == 0;
      boolean isLast = i == bitmaps.size() - 1;
      float heightOnScreen = scaledHeight(screenSize, bitmap);
      int topOfBitmap = 0;
      if (!isFirst) {
        topOfBitmap = (int)(previewFraction * heightOnScreen);
      }

      ReceiptPageLabel labelForPage = labels.get(i);
      if (!isFirst) {
        // Draw a bar and label right below the previous image.
        int barY = (int)(totalHeightUnScaled * scale); // Bar top.
        labelForPage.draw(canvas, labelX, barY );

        // Also draw an inner bar at the bottom.
        dividerRect.set(0, barY - dividerWidth, (int)(screenSize.getWidth() * scale), barY);
        canvas.drawRect(dividerRect, dividerPaint);
      }

      totalHeightUnScaled += heightOnScreen - topOfBitmap;

      // The last label stays on top of the last image.
      if (!isLast) {
        // Places the next page's label above the divider at the bottom of this image; the last
        // image gets no such label.
        int barY = (int)(totalHeightUnScaled * scale) - dividerWidth - labelForPage.getHeight();
        labelForPage.draw(canvas, labelX, barY);
      }
      i++;
    }
    canvas.restoreToCount(scrollXScaled);
    // End of draw.
  }

  /**
   * Get the image height for the screen size.
   * @param screenSize the scaled screen size
   * @param bitmap the bitmap
   * @return the image height
   */
  static public  float scaledHeight(ScreenSize screenSize, Bitmap bitmap) {
    float h = bitmap.getHeight();
    h = screenSize.getWidth() * 1.f / bitmap.getWidth() * h;
    return h;
  }

  /**
   * A single Picasso image replaces any loaded pages and becomes page "1".
   */
  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
    ++loadGeneration;
    recycleBitmaps();
    bitmaps.add(bitmap);
    labels.clear();
    String barText = String.valueOf(1);
    labels.add(new ReceiptPageLabel(getResources(), barText, innerBarColor));

    updateCanvasHeight();
    loaded = true;
    invalidate();
  }

  @Override public void onBitmapFailed(Drawable drawable) { }
  @Override public void onPrepareLoad(Drawable drawable) { }

  public int getImageCount() {
    // Counts the listed files, not the decoded bitmaps, so it can differ while loading or after
    // onBitmapLoaded.
    return imageFiles != null ? imageFiles.size() : 0;
  }

  /**
   * Bitmaps are recycled before the list is cleared, so they must not be used anywhere else after
   * this.
   */
  public void recycleBitmaps() {
    if (bitmaps != null) {
      for (Bitmap b : bitmaps) {
        b.recycle();
      }
      bitmaps.clear();
    }
  }
}
