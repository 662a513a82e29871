package app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.fetchlib.views.TouchImageView;

/**
 * Holds a zoomable image and a progress bar. rootView is stored and returned by getRoot().
 */
public final class ImageZoomBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final ProgressBar progress;

  public ImageZoomBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView image,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
