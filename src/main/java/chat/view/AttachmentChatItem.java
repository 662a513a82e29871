/*
 * A chat item that adds an optional attachment to the content and meta kept by ChatItem. Its
 * equality first defers to ChatItem's checks and then compares the extra fields, and its hash
 * builds on the parent hash.
 */
package chat.view;

import androidx.annotation.Nullable;

import messagingcore.Attachments;
import zendesk.classic.messaging.ui.c_2;

public class AttachmentChatItem extends ChatItem {

  /**
   * Always null, so the reference check in equals passes for any two instances of this class.
   */
  @Nullable public final zendesk.classic.messaging.i_2.c_2.a_2 replyOptions = null;
  @Nullable public final Attachments attachment;

  public AttachmentChatItem(
      @Nullable PelmedorRepository content,
      @Nullable c_2.a_2 meta,
      @Nullable Attachments attachment) {
    super(content, meta);
    this.attachment = attachment;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    AttachmentChatItem that = (AttachmentChatItem) o;

    if (replyOptions != that.replyOptions) {
      return false;
    }
    // Null-safe: two items whose attachments are both null count as equal on this field.
    return attachment != null ? attachment.equals(that.attachment) : that.attachment == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode() * 961;
    result = (result + (replyOptions != null ? replyOptions.hashCode() : 0)) * 31;
    result = result + (attachment != null ? attachment.hashCode() : 0);
    return result;
  }
}
