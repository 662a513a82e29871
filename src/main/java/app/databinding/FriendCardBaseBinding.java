/*
 * Abstract base for a friend card binding. The constructor takes thirteen views besides the root
 * but keeps only three of them: the root constraint layout, the name text and the subtitle text.
 * It passes the data and root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.utils.views.CircleImageView;

public abstract class FriendCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subtitleText;

    public FriendCardBaseBinding(Object data, View root, ImageButton closeButton, ImageButton shareButton, Button inviteButton, ConstraintLayout rootLayout, CardView avatarCard, CardView badgeCard, CircleImageView avatar, ImageView icon, LinearLayout rowLayout, MotionLayout motionLayout, TextView nameText, TextView subtitleText, TextView textView) {
        // The 0 declares no observed local fields, so no LiveData slots exist for subclasses.
        super(data, root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
