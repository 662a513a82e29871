/*
 * Loads a drawable for a resource id by passing the context and id to the object returned by
 * n0_2.c().
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.n0_2;

public final class VectorDrawableCompat {

    public static Drawable loadDrawable(@NonNull Context context, int resId) {
        return n0_2.c().e(context, resId);
    }
}
