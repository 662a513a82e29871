/*
 * An attachment chat item that also carries the Picasso instance used to load its image. Equality
 * adds that instance to AttachmentChatItem's checks, and the hash folds it into the parent hash
 * with the usual multiply-by-31 step.
 */
package chat.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import messagingcore.Attachments;
import zendesk.classic.messaging.ui.c_2;

public final class AvatarChatItem extends AttachmentChatItem {

  @NonNull public final Picasso picasso;

  public AvatarChatItem(
          @Nullable PelmedorRepository content,
          @Nullable c_2.a_2 meta,
          @Nullable Attachments attachment,
          @NonNull Picasso picasso) {
    super(content, meta, attachment);
    this.picasso = picasso;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a plain AttachmentChatItem never equals an AvatarChatItem,
    // even when their shared fields are the same.
    if (o == null || AvatarChatItem.class != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    AvatarChatItem that = (AvatarChatItem) o;

    return picasso != null ? picasso.equals(that.picasso) : that.picasso == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (picasso != null ? picasso.hashCode() : 0);
    return result;
  }
}
