/*
 * Base chat item holding content, meta, a tag copied from c_2.h, and options, which the
 * constructor always sets to null. Equality needs the same concrete class, an equal tag and
 * content, the same options reference, and meta either null on both items or non-null on both. The
 * hash mixes all four fields with the multiply-by-31 pattern.
 */
package chat.view;

import androidx.annotation.Nullable;

import zendesk.classic.messaging.ui.c_2;

public abstract class ChatItem {

    @Nullable public final DailyRewardComposeCTAsViewModel meta;
    public final String tag = c_2.h;
    @Nullable public final PelmedorRepository content;
    @Nullable public final zendesk.classic.messaging.i_2.i_3.a_2 options;

    public ChatItem(@Nullable PelmedorRepository content, @Nullable c_2.a_2 meta) {
        this.content = content;
        this.options = null;
        this.meta = meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChatItem chatItem = (ChatItem) o;

        if (tag != null ? !tag.equals(chatItem.tag) : chatItem.tag != null) {
            return false;
        }
        if (content != null ? !content.equals(chatItem.content) : chatItem.content != null) {
            return false;
        }
        if (options != chatItem.options) {
            return false;
        }
        return (meta == null) == (chatItem.meta == null);
    }

    @Override
    public int hashCode() {
        int result = tag != null ? tag.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (meta != null ? meta.hashCode() : 0);
        return result;
    }
}
