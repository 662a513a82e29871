/*
 * A chat item whose title field is always null, so its equality and hash reduce to ChatItem's
 * checks plus an exact-class test.
 */
package chat.view;

import androidx.annotation.Nullable;

import zendesk.classic.messaging.ui.c_2;

public final class TitledChatItem extends ChatItem {
  @Nullable public final String title = null;

  public TitledChatItem(
      @Nullable PelmedorRepository content, @Nullable c_2.a_2 meta) {
    super(content, meta);
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a TitledChatItem never equals another ChatItem subclass with
    // the same content.
    if (o == null || TitledChatItem.class != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    TitledChatItem that = (TitledChatItem) o;

    return title != null ? title.equals(that.title) : that.title == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }
}
