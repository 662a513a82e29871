package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlevan.lanlevan.R;

/**
 * Views of list_item_social_contact: avatar photo, initial, name, referral points and the invite button.
 */
public final class ContactRowBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView grayscalePoints;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pointsText;

    /**
     * Typed as View, so any view with the btn_share id fits, not only a Button.
     */
    @NonNull
    public final View shareButton;

    /**
     * Public, so a binding can be built from views obtained without an id lookup.
     */
    public ContactRowBinding(@NonNull View rootView, @NonNull ImageView avatarImage, @NonNull TextView grayscalePoints,
            @NonNull TextView nameText, @NonNull TextView pointsText, @NonNull View shareButton) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.grayscalePoints = grayscalePoints;
        this.nameText = nameText;
        this.pointsText = pointsText;
        this.shareButton = shareButton;
    }

    /**
     * All five ids must exist under rootView, because bind performs no null check of its own.
     */
    @NonNull
    public static ContactRowBinding bind(@NonNull View rootView) {
        return new ContactRowBinding(rootView, rootView.findViewById(R.id.avatar_image), rootView.findViewById(R.id.grayscale_points),
                rootView.findViewById(R.id.name_text), rootView.findViewById(R.id.points_text), rootView.findViewById(R.id.btn_share));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
