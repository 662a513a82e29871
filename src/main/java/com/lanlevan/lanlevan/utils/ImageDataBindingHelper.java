/*
 * Provides three data-binding adapters that load images into an ImageView with Picasso, each
 * scaled to fit inside the view's bounds. relaxedImage picks a resource id over a URL, imagePath
 * loads a URL only when one is given, and itemImagePath falls back to the no_image drawable when
 * the URL is missing.
 */
package com.lanlevan.lanlevan.utils;

import androidx.databinding.BindingAdapter;
import android.widget.ImageView;

import com.lanlevan.fetchlib.databinding.ImageResource;
import com.lanlevan.lanlevan.R;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

public class ImageDataBindingHelper {
    @BindingAdapter("relaxedImage")
    public static void setImageFromResourceOrUrl(final ImageView imageView, ImageResource resource) {
        // resource must not be null; when it has an id, the URL is ignored and no placeholder or
        // error image is set for that load.
        if(resource.getId() != null) {

            Picasso.with(imageView.getContext())
                    .load(resource.getId())
                    .fit()
                    .centerInside()
                    .into(imageView);
        }
        else {
            Picasso.with(imageView.getContext())
                    .load(resource.getUrl())
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(imageView);
        }
    }

    @BindingAdapter("imagePath")
    public static void loadImageBasic(ImageView profileImage, String path) {
        // Nothing is loaded for a null or empty path, so the view keeps whatever image it already
        // showed.
        if (path == null || path.isEmpty()) {
            Timber.e("loadImageBasic() called with no URL.");
            return;
        }
        Picasso.with(profileImage.getContext())
                .load(path)
                .fit()
                .centerInside()
                .into(profileImage);
    }

    @BindingAdapter("itemImagePath")
    public static void loadImage(ImageView imageView, String url) {
        if(url == null || url.isEmpty()) {
            // A missing URL shows no_image directly rather than leaving the previous image in
            // place.
            Picasso.with(imageView.getContext())
                    .load(R.drawable.no_image)
                    .fit()
                    .centerInside()
                    .into(imageView);
        }
        else {
            Picasso.with(imageView.getContext())
                    .load(url)
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(imageView);
        }
    }
}
