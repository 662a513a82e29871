/*
 * Abstract data-binding base that exposes seven views of a points-detail layout as final fields.
 * mViewModel is a mutable ReferredUserViewModel reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.offers4.ReferredUserViewModel;
import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;

public abstract class PointsDetailBaseBinding extends b6.l_2 {
  public ReferredUserViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final PointIconTextView pointsText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Passes 0 to b6.l_2 as its third argument and stores each view in the field of the same name.
   * pointsText is a PointIconTextView, actionButton is a Button and the rest are TextViews.
   */
  public PointsDetailBaseBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, TextView captionText, Button actionButton,
      PointIconTextView pointsText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.actionButton = actionButton;
    this.pointsText = pointsText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
