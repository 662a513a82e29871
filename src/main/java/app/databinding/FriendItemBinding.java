/*
 * Concrete suggested-friend row binding. The constructor maps four views, stores the container,
 * name, title and avatar, and sets the dirty flags to 2. setFriendState stores a state and ORs in
 * flag 1. e reads and clears the flags under the lock, rewrites the name and status text if either
 * bit is set, and attaches the click callback only for bit 2, which only the constructor sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickListener;
import app.social.feed.SuggestedFriendListItem;

import com.lanlevan.lanlevan.ResourceIds;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

public final class FriendItemBinding extends BaseFriendBinding implements ClickListener.Listener {
    /**
     * Maps the avatar's id to slot 3 of the mapped view array. Slots 0 to 2 hold the container,
     * name and title that the constructor reads by index.
     */
    public static final SparseIntArray sIncludes;
    public final ClickListener clickCallback;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Bit 1 means the friend state changed; bit 2 means the first pass is pending. The field
     * starts at -1 until the constructor sets it.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final TextView title;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludes = sparseIntArray;
        sparseIntArray.put(ResourceIds.iv_friend_avatar, 3);
    }

    /**
     * The 4 is the size of the mapped array, covering slots 0 to 3.
     */
    public FriendItemBinding(b6.d_2 dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, b6.l_2.j(view, 4, sIncludes));
    }

    // the views are mapped once and shared between the super call and the fields
    private FriendItemBinding(b6.d_2 dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (TextView) views[1], (CircleImageView) views[3]);
        // Clears the tags used during mapping so they are not read as binding tags again.
        this.name.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) views[2];
        this.title = textView;
        textView.setTag(null);
        o(view);
        // The listener is this binding, with id 1.
        this.clickCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Flag 2 makes the first pass both set the text and attach the click listener.
            this.mDirtyFlags = 2L;
        }
        m();
    }

    @Override // app.callback.ClickListener.Listener
    public final void handleClick(int i) {
    }

    /**
     * For example, flags 2 after construction write both texts and attach the listener. Flags 1
     * after setFriendState only rewrite the texts, and flags 0 do nothing.
     */
    @Override // b6.l_2
    public final void e() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block keeps any bit set while this pass
            // runs for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SuggestedFriendListItem suggestedFriendListItem = this.friendState;
        // Mask 3 redraws text on either a state change or the initial bind: the name shows the
        // friend's name and the title the status; a null state clears both.
        if ((3 & flags) != 0) {
            c6.d_2.a(this.name, suggestedFriendListItem != null ? suggestedFriendListItem.getFriendName() : null);
            c6.d_2.a(this.title, suggestedFriendListItem != null ? suggestedFriendListItem.getStatus() : null);
        }
        // Only setFriendState runs after construction, and it never sets bit 2, so the listener is
        // attached once.
        if ((flags & 2) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    @Override // b6.l_2
    public final boolean g() {
        synchronized (this) {
            // True while any dirty bit is still set.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // b6.l_2
    public final boolean k(int i, int j, Object obj) {
        // There are no observable fields, so a field change never marks the row dirty.
        return false;
    }

    @Override // b6.l_2
    public final boolean p(Object obj) {
        // Any variable is treated as the friend state. An object of another type throws
        // ClassCastException.
        setFriendState((SuggestedFriendListItem) obj);
        return true;
    }

    @Override // app.databinding.BaseFriendBinding
    public final void setFriendState(SuggestedFriendListItem suggestedFriendListItem) {
        this.friendState = suggestedFriendListItem;
        synchronized (this) {
            // The OR keeps bit 2 if the first pass has not yet run.
            this.mDirtyFlags |= 1;
        }
        b(2);
        m();
    }
}
