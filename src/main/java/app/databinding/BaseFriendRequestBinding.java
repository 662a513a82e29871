/*
 * Base binding for a friend-request card. The constructor takes the root and thirteen child views
 * but keeps only three as fields: the container and the first two text views, which become title
 * and subtitle.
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

public abstract class BaseFriendRequestBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fixed at zero by the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order must match the super call in FriendRequestBinding. The third text view is
     * not stored.
     */
    public BaseFriendRequestBinding(Object dataBindingComponent, View view, ImageButton imageButton, ImageButton imageButton2, Button button, ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, CircleImageView circleImageView, ImageView imageView, LinearLayout linearLayout, MotionLayout motionLayout, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
