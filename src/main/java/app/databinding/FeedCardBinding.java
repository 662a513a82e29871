package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

/**
 * Holds the view of the list_item_social_activity_feed layout, whose root is one ComposeView that
 * hosts the activity feed card.
 */
public final class FeedCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ComposeView rootView;

  /**
   * Private, so bind is the only way to create one.
   */
  private FeedCardBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FeedCardBinding bind(@NonNull View rootView) {
    // bind does no lookup; it must be given the ComposeView root itself, or the cast throws.
    return new FeedCardBinding((ComposeView) rootView);
  }

  @NonNull
  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
