/*
 * View binding for a snackbar layout. inflate() inflates the layout without a parent, finds the
 * ComposeView by its ID and wraps both views in a new instance. It throws if that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.lanlevan.lanlevan.LayoutIds;
import com.lanlevan.lanlevan.ViewIds;

public final class ComposeSnackbarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView snackbar;

  public ComposeSnackbarBinding(@NonNull FrameLayout rootView, @NonNull ComposeView snackbar) {
    this.rootView = rootView;
    this.snackbar = snackbar;
  }

  @NonNull
  public static ComposeSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the call returns the inflated root itself, and no
    // layout params are generated from a container.
    View root = inflater.inflate(LayoutIds.compose_snackbar, null, false);
    int id = ViewIds.snackbar;
    ComposeView snackbar = (ComposeView) eb.b_2.a(id, root);
    if (snackbar == null) {
      // getResourceName turns the int ID into its full resource name for the message. It throws
      // NotFoundException if the ID has no resource.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
    // otherwise.
    return new ComposeSnackbarBinding((FrameLayout) root, snackbar);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
