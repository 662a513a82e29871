/*
 * Abstract data-binding base that gives typed, final access to five views of a card layout: two
 * text views and three image views, each set once from the constructor arguments. DEFAULT_VALUE is
 * a constant zero assigned in the static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView topRightIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes 0 as the third argument to ViewDataBinding and stores each view argument in the field
   * of the same name.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, ImageView backgroundImage,
      TextView captionText, TextView headerText, ImageView image, ImageView topRightIcon) {
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.captionText = captionText;
    this.headerText = headerText;
    this.image = image;
    this.topRightIcon = topRightIcon;
  }
}
