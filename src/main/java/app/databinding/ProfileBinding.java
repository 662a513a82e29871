/*
 * Binds a profile entry to a UserProfileEntryListItemViewState. setViewState, also reached through
 * p(), stores the state and sets bit 1. e() takes and clears the flags under the lock. When bit 1
 * or 2 is set, it passes the profile's userState to the title and its name to the subtitle through
 * c6.d_2.a, using null for both when the state or its profile is null. k() handles no field
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.social.feed.UserProfileEntryListItemViewState;

import com.eldatra.data.social.api.models.profile.Profile;
import com.lanlevan.lanlevan.ResourceIds;
import com.lanlevan.lanlevan.fetchlib.views.PointIconTextView;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

public final class ProfileBinding extends ProfileBaseBinding {

    /**
     * Maps thirteen layout ids to view slots 3 through 15.
     */
    public static final SparseIntArray viewIds;

    /**
     * There is no initializer and the constructor does not set it, so it starts at 0 and g()
     * reports nothing pending until the first setViewState.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.iv_friend_avatar, 3);
        viewIds.put(ResourceIds.cl_info_wrapper, 4);
        viewIds.put(ResourceIds.cl_friend_info_wrapper, 5);
        viewIds.put(ResourceIds.tv_lifetime_points, 6);
        viewIds.put(ResourceIds.iv_friends, 7);
        viewIds.put(ResourceIds.tv_friends_count, 8);
        viewIds.put(ResourceIds.iv_mutual_friends, 9);
        viewIds.put(ResourceIds.tv_mutual_friends_count, 10);
        viewIds.put(ResourceIds.fl_profile_state_action, 11);
        viewIds.put(ResourceIds.cl_wrapper_overlay, 12);
        viewIds.put(ResourceIds.btn_undo_decline_request, 13);
        viewIds.put(ResourceIds.btn_accepted_request, 14);
        viewIds.put(ResourceIds.v_divider, 15);
    }

    public ProfileBinding(Object data, View root, ImageButton backButton, Button actionButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, FrameLayout frame, CircleImageView avatar, TextView title, TextView subtitle, TextView caption, PointIconTextView points, TextView footer) {
        super(data, root, backButton, actionButton, topLayout, bottomLayout, frame, avatar, title, subtitle, caption, points, footer);
    }

    @Override
    public final void e() {
        long flags;
        String userState;
        String name;
        Profile profile;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserProfileEntryListItemViewState viewState = this.viewState;
        // Mask 3 covers bits 1 and 2, and only bit 1 is set in this class. For example, flags 1
        // gives changed 1, so both strings are looked up and written.
        long changed = flags & 3;
        if (changed != 0) {
            if (viewState != null) {
                profile = viewState.profile;
            } else {
                profile = null;
            }
            // A null state and a state whose profile is null end the same way, with both strings
            // null.
            if (profile != null) {
                name = profile.name;
                userState = profile.userState;
            } else {
                name = null;
                userState = null;
            }
        } else {
            userState = null;
            name = null;
        }
        if (changed != 0) {
            // title receives userState and subtitle receives name, and either may be null.
            c6.d_2.a(this.title, userState);
            c6.d_2.a(this.subtitle, name);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so every change report returns false.
        return false;
    }

    @Override
    public final boolean p(Object variable) {
        // A variable of another type throws ClassCastException here.
        setViewState((UserProfileEntryListItemViewState) variable);
        return true;
    }

    @Override
    public final void setViewState(UserProfileEntryListItemViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Set under the same lock that e() uses to read and clear the flags.
            this.dirtyFlags |= 1L;
        }
        b(2);
        m();
    }
}
