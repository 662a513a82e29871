/*
 * Abstract data-binding base that holds one ComposeView, set once from the constructor.
 * DEFAULT_VALUE is a constant zero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeScanBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ComposeView composeView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ComposeScanBaseBinding(Object _bindingComponent, View _root, ComposeView composeView) {
    super(_bindingComponent, _root, 0);
    this.composeView = composeView;
  }
}
