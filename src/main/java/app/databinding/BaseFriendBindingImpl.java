package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.social.feed.SuggestedFriendListItem;

import com.lanlevan.lanlevan.utils.views.CircleImageView;

/**
 * Binding of list_item_social_suggested_friend: binding_1 shows the friend's name, binding_2 the status,
 * binding_3 is the avatar; a click on the row runs the item's onClick.
 */
public class BaseFriendBindingImpl extends BaseFriendBinding {

    @NonNull
    private final TextView status;

    /**
     * Starts with every bit set, so a rebind is pending from creation; the constructor's
     * invalidateAll then sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public BaseFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the row root, 1 the name, 2 the status and 3 the
        // avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BaseFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps name and avatar; status is held only here.
        super(bindingComponent, root, (TextView) bindings[1], (CircleImageView) bindings[3]);
        status = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        name.setTag(null);
        status.setTag(null);
        avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFriendState(SuggestedFriendListItem suggestedFriendListItem) {
        friendState = suggestedFriendListItem;
        // The lock keeps this OR from interleaving with the reset in executeBindings.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are handled; the friend is set only through setFriendState.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before friendState is read, so a setFriendState during binding
            // marks the binding dirty again and gets another pass.
            dirtyFlags = 0;
        }
        // With a null item, both texts are cleared and the row's click listener is removed.
        SuggestedFriendListItem item = friendState;
        name.setText(item != null ? item.getFriendName() : null);
        status.setText(item != null ? item.getStatus() : null);
        getRoot().setOnClickListener(item != null ? item.getOnClick() : null);
    }
}
