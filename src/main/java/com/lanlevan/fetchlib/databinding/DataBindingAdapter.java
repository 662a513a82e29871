/*
 * Static binding adapters that generated bindings call to put images and text into views. Images
 * go to Volley NetworkImageViews through setImageUrlInternal, which drops the old request and, for
 * one resize host, waits for measurement and adds the view's size to the URL. Text adapters funnel
 * into the three-argument setText, which resolves StringResource values, flattens format arguments
 * and chooses a literal, a formatted string or a localized resource string. The image loader,
 * string manager and fallback drawable are static state set by the three setters and read by the
 * adapters.
 */
package com.lanlevan.fetchlib.databinding;

import androidx.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LeanplumTextView;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DataBindingAdapter {
    private static ImageLoader imageLoader;
    private static StringManager stringManager;
    /**
     * Drawable id used as the placeholder and error image; it stays -1 until setDefaultNoImage is
     * called.
     */
    private static int DEFAULT_NO_IMAGE = -1;

    public static void setDefaultNoImage(@DrawableRes int defaultNoImage) {
        DEFAULT_NO_IMAGE = defaultNoImage;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static void setStringManager(StringManager sm){
        stringManager = sm;
    }

    @BindingAdapter("src")
    public static void setImageResource(ImageView imageView, int resource) {
        // A NetworkImageView is routed through the URL path with a resource-only ImageResource, so
        // any pending request is dropped and the resource shows as its default image.
        if (imageView instanceof NetworkImageView) {
            setImageFromResourceOrUrl((NetworkImageView) imageView, new ImageResource(resource));
        }
        else {
            imageView.setImageResource(resource);
        }
    }

    @BindingAdapter(value = {"relaxedImage"})
    public static void setImageFromResourceOrUrl(NetworkImageView imageView, ImageResource image) {
        String url = null;

        // An id means a local drawable: url stays null, so setImageUrlInternal only clears the
        // view and the id shows as the default image; otherwise the URL loads with
        // DEFAULT_NO_IMAGE as the default.
        if(image.getId() != null){
            imageView.setDefaultImageResId(image.getId());
        }
        else {
            url = image.getUrl();
            imageView.setDefaultImageResId(DEFAULT_NO_IMAGE);
        }

        setImageUrlInternal(imageView, url);
    }

    @BindingAdapter(value = {"imagePath"})
    public static void loadImageBasic(NetworkImageView imageView, String url) {
        setImageUrlInternal(imageView, url);
    }
    @BindingAdapter(value = {"itemImagePath"})
    public static void loadImage(NetworkImageView imageView, String url) {
        setImageUrlInternal(imageView, url);
        imageView.setDefaultImageResId(DEFAULT_NO_IMAGE);
        imageView.setErrorImageResId(DEFAULT_NO_IMAGE);
    }
    /**
     * Not a binding adapter; only the error image is set, so the view keeps whatever default image
     * it already had.
     */
    public static void loadImageProgress(NetworkImageView imageView, String url) {
        setImageUrlInternal(imageView, url);
        imageView.setErrorImageResId(DEFAULT_NO_IMAGE);
    }
    private static void setImageUrlInternal(final NetworkImageView view, @Nullable String url) {
        // Setting a null URL first drops the previous request, so a null url leaves only the
        // default image on the view.
        view.setImageUrl(null, imageLoader);
        if (url != null) {
            final Uri uri = Uri.parse(url);
            final Runnable doLoad = new Runnable() {
                @Override
                public void run() {
                    final Uri.Builder builder = uri.buildUpon();
                    // For the resize host the URL needs the view's size, so while both measured
                    // dimensions are zero the runnable posts itself to the view and tries again
                    // later.
                    if (shouldBuildNewURL(uri)) {
                        if (view.getMeasuredHeight() == 0 && view.getMeasuredWidth() == 0) {
                            view.post(this);
                            return;
                        }
                    }

                    if (shouldBuildNewURL(uri)) {
                        // For example, a view measured at 120 by 80 pixels gets
                        // height=120&width=80 appended after any query the URL already has.
                        builder.appendQueryParameter("height", view.getMeasuredHeight() + "")
                                .appendQueryParameter("width", view.getMeasuredWidth() + "");
                    }
                    String imageUrl = builder.build().toString();
                    Log.d("DataBindingAdapter", imageUrl);
                    view.setImageUrl(imageUrl, imageLoader);
                }
            };
            // The first attempt runs at once on the calling thread; only the wait for measurement
            // is deferred.
            doLoad.run();
        }
    }

    private static boolean shouldBuildNewURL(Uri uri) {
        // Only URLs on this exact host get size parameters; other hosts, and strings whose Uri has
        // a null host, load unchanged.
        return "image-resize.example".equals(uri.getHost());
    }

    @BindingAdapter({"colorTint"})
    public static void setColorTint(ImageView view, @ColorRes int color) {
        // Zero is treated as no color and returns without removing any filter already on the view.
        if (color == 0)
            return;
        view.setColorFilter(ContextCompat.getColor(view.getContext(), color));
    }

    @BindingAdapter({"optionalSrc"})
    public static void optionalSrc(View imageOrText, Object resource) {
        // Null hides the view; otherwise the view type and the kind of resource decide what is
        // shown.
        boolean visible = resource != null;
        if (visible) {
            Integer intId;
            if (resource instanceof Integer) {
                intId = (Integer)resource;
            } else {
                intId = null;
            }
            // On an ImageView an Integer is used only when its resource type name is drawable, a
            // Drawable object is set directly, and any other value hides the view.
            if (imageOrText instanceof ImageView) {
                if (intId != null) {
                    if (Type.IMAGE.isType(imageOrText.getResources().getResourceTypeName((int)intId))) {
                        visible = true;
                        ((ImageView)imageOrText).setImageResource((int)intId);
                    }
                } else if (resource instanceof Drawable){
                    ((ImageView)imageOrText).setImageDrawable((Drawable)resource);
                } else {
                    visible = false;
                }
            } else if (imageOrText instanceof TextView) {
                // On a TextView an Integer is used only if it names a string resource, while any
                // non-Integer value, such as a String or StringResource, goes straight to setText.
                if (intId != null) {
                    if (Type.TEXT.isType(imageOrText.getResources().getResourceTypeName((int)intId))) {
                        TextView textView = (TextView) imageOrText;
                        setText(textView, resource, null);
                    }
                } else {
                    setText((TextView)imageOrText, resource, null);
                }
            } else {
                throw new RuntimeException("optionalSrc only supports Text and Image views.");
            }
        }
        imageOrText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public enum Type {
        IMAGE("drawable"),
        TEXT("string");
        private final String resourceTypeName;
        Type(String s) {
            resourceTypeName = s;
        }

        public boolean isType(String type) {
            return resourceTypeName.equals(type);
        }

    }

    @BindingAdapter({"stringFormatResource", "formatArgs"})
    public static void formatString(TextView textView, Integer stringId, Object args) {
        // A null id hides the view; a non-null id sets the text but leaves visibility as it was.
        if (stringId == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        setText(textView, stringId, args);
    }

    @BindingAdapter({"optionalDateFormat", "optionalDate"})
    public static void optionalFormatDate(TextView textView, String format, Date date) {
        if (date == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        formatDate(textView, format, date);
    }

    @BindingAdapter({"dateFormat", "date"})
    public static void formatDate(TextView textView, String dateFormat, Date date) {
        // A null date returns early, leaving whatever text the view already had.
        if (date == null)
            return;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        setText(textView, sdf.format(date), null);
    }

    @BindingAdapter("textColor")
    public static void textColor(TextView textView, @ColorRes int colorId) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
    }

    @BindingAdapter({"leanplumText"})
    public static void setLeanplumText(LeanplumTextView leanplumTextView, @StringRes int stringId) {
        // Boxing the id to Object selects the three-argument setText, which also records the id on
        // the LeanplumTextView.
        setText(leanplumTextView, (Object) stringId, null);
    }

    @BindingAdapter({"text"})
    public static void setText(@NonNull TextView textView, @NonNull Object stringIdOrString) {
        setText(textView, stringIdOrString, null);
    }

    @BindingAdapter({"stringFormat", "formatArgs"})
    public static void setText(@NonNull TextView textView, @NonNull Object stringIdOrString, @Nullable Object formatArgs) {
        Object[] formatArgsArray = null;

        if(formatArgs!=null) {
            // Array arguments are copied element by element through reflection, so primitive
            // arrays work too: int[]{3, 5} becomes Object[]{3, 5}, and a single non-array value
            // becomes a one-element array.
            if (formatArgs.getClass().isArray()) {
                formatArgsArray = new Object[Array.getLength(formatArgs)];
                for (int i = 0; i < formatArgsArray.length; i++)
                    formatArgsArray[i] = Array.get(formatArgs, i);
            } else {
                formatArgsArray = new Object[]{formatArgs};
            }
        }

        if (formatArgsArray != null) {
            for (int i = 0; i < formatArgsArray.length; i++) {
                Object arg = formatArgsArray[i];
                if (arg instanceof StringResource) {
                    formatArgsArray[i] = ((StringResource) arg).resolve(stringManager);
                }
            }
        }

        String str2;
        if (stringIdOrString instanceof StringResource) {
            stringIdOrString = ((StringResource) stringIdOrString).resolve(stringManager);
        }

        // A null value or an Integer 0 is treated as no string and clears the text instead of
        // throwing.
        if (stringIdOrString == null || Integer.valueOf(0).equals(stringIdOrString)) {
            Timber.d("StringId for view was null or 0, ignoring");
            str2 = "";
        } else if (stringIdOrString instanceof String) {
            if (formatArgsArray == null) {
                str2 = (String) stringIdOrString;
            } else {
                // A String with arguments, even an empty array, is used as a format pattern in the
                // default locale.
                str2 = String.format(Locale.getDefault(), (String) stringIdOrString, formatArgsArray);
            }
        } else if (stringIdOrString instanceof Integer) {
            int stringId = (int) stringIdOrString;

            if (textView instanceof LeanplumTextView) {
                ((LeanplumTextView) textView).setLeanplumResourceId(stringId);
            }

            // If there are arguments, we need to grab the string directly out of the resource.  If not,
            // get the localized string through Leanplum.
            if (formatArgsArray != null && formatArgsArray.length != 0) {
                // Non-empty arguments force the platform resource lookup with formatting; with
                // none, or with an empty array, the id goes through the string manager instead.
                str2 = textView.getResources().getString(stringId, formatArgsArray);
            } else {
                str2 = stringManager.getString(stringId);
            }
        } else {
            throw new RuntimeException("Unable to marshal " + stringIdOrString +" of type " + stringIdOrString.getClass() +
                " to string or resource for TextView " + textView);
        }

        textView.setText(str2);
    }

    @BindingAdapter({"pluralResource", "quantity"})
    public static void setPlural(@NonNull TextView textView, @PluralsRes int pluralsRes, int quantity) {
        // The quantity both chooses the plural form and fills the format, so a quantity of 3 picks
        // the form for 3 and prints 3.
        textView.setText(textView.getResources().getQuantityString(pluralsRes, quantity, quantity));
    }

}
