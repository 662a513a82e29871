/*
 * Concrete friend-request card binding. Its static table places fourteen layout ids in view-array
 * slots 3 to 16, and the constructor passes its views straight to the base. p sets dirty bit 1. e
 * then clears the flags and, if bit 1 or 2 was set, sets the title and subtitle text to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.social.feed.FriendRequestCarouselAdapter;

import com.lanlevan.lanlevan.ResourceIds;
import com.lanlevan.lanlevan.utils.views.CircleImageView;

public final class FriendRequestBinding extends BaseFriendRequestBinding {
    /**
     * Slots 0 to 2 are not in the table; ids here map to slots 3 to 16 in order.
     */
    public static final SparseIntArray sIncludes;
    /**
     * No initializer or constructor sets this, so it starts at 0 and g reports nothing pending
     * until p runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludes = sparseIntArray;
        sparseIntArray.put(ResourceIds.cv_friend_request, 3);
        sIncludes.put(ResourceIds.ml_friend_request_overlay, 4);
        sIncludes.put(ResourceIds.iv_close, 5);
        sIncludes.put(ResourceIds.ll_user_clickable_area, 6);
        sIncludes.put(ResourceIds.iv_friend_avatar, 7);
        sIncludes.put(ResourceIds.ll_friend_info_wrapper, 8);
        sIncludes.put(ResourceIds.iv_friend_state, 9);
        sIncludes.put(ResourceIds.iv_mutual_friends, 10);
        sIncludes.put(ResourceIds.tv_mutual_friends_count, 11);
        sIncludes.put(ResourceIds.cv_friend_request_overlay, 12);
        sIncludes.put(ResourceIds.btn_dismiss_suggestion, 13);
        sIncludes.put(ResourceIds.btn_send_request, 14);
        sIncludes.put(ResourceIds.btn_sent_request, 15);
        sIncludes.put(ResourceIds.btn_undo_dismiss_suggestion, 16);
    }

    public FriendRequestBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, Button button, ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, CircleImageView circleImageView, ImageView imageView, LinearLayout linearLayout, MotionLayout motionLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, imageButton, imageButton2, button, constraintLayout, cardView, cardView2, circleImageView, imageView, linearLayout, motionLayout, textView, textView2, textView3);
    }

    @Override // b6.l_2
    public final void e() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, flags 1 after p null out both texts; flags 0 leave them as they are.
        if ((flags & 3) != 0) {
            c6.d_2.a(this.titleView, null);
            c6.d_2.a(this.subtitleView, null);
        }
    }

    @Override // b6.l_2
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // b6.l_2
    public final boolean k(int i, int j, Object obj) {
        return false;
    }

    @Override // b6.l_2
    public final boolean p(Object obj) {
        // The cast throws ClassCastException for anything that is neither a
        // FriendRequestCarouselAdapter nor null.
        FriendRequestCarouselAdapter adapter = (FriendRequestCarouselAdapter) obj;
        synchronized (this) {
            // Bit 1 is what makes the next e clear the title and subtitle.
            this.mDirtyFlags |= 1;
        }
        b(2);
        m();
        return true;
    }
}
