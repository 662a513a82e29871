/*
 * View binding for a profile header under a ConstraintLayout root that getRoot() returns. It holds
 * three circular avatars, a nested PointsCardBinding and four text views, three of which are
 * paired with a PointIconTextView.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView secondaryAvatar;

  @NonNull
  public final CircleImageView tertiaryAvatar;

  /**
   * This field holds another binding object, PointsCardBinding, rather than a View.
   */
  @NonNull
  public final PointsCardBinding statsBlock;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PointIconTextView titlePoints;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final PointIconTextView captionPoints;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final PointIconTextView footerPoints;

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull CircleImageView secondaryAvatar,
      @NonNull CircleImageView tertiaryAvatar, @NonNull PointsCardBinding statsBlock,
      @NonNull TextView titleText, @NonNull PointIconTextView titlePoints,
      @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull PointIconTextView captionPoints, @NonNull TextView footerText,
      @NonNull PointIconTextView footerPoints) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.secondaryAvatar = secondaryAvatar;
    this.tertiaryAvatar = tertiaryAvatar;
    this.statsBlock = statsBlock;
    this.titleText = titleText;
    this.titlePoints = titlePoints;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.captionPoints = captionPoints;
    this.footerText = footerText;
    this.footerPoints = footerPoints;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
