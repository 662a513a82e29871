package itembinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.R;

/**
 * Views of image_list_item: the root and its image.
 */
public final class ImageListItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivImage;

    public ImageListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivImage) {
        this.root = root;
        this.ivImage = ivImage;
    }

    @NonNull
    public static ImageListItemBinding bind(@NonNull View rootView) {
        // The cast requires image_list_item's root to be a ConstraintLayout. iv_image is looked up
        // under that root.
        return new ImageListItemBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.iv_image));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
