/*
 * Reads colours, drawables and dimensions from typed arrays. Resource references are resolved
 * through dedicated loaders first, and the array's own conversion is the fallback. It also checks
 * the configuration's font scale.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.z0_2;

public final class TypedArrayResolver {

    /**
     * Uses the colour loaded from a non-zero resource id when it is not null. Otherwise, including
     * for inline colour values with id 0, it returns TypedArray.getColorStateList.
     */
    public static ColorStateList getColorStateListFromAttr(@NonNull Context context, @NonNull TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = c5.a_2.b(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Follows the same order as getColorStateListFromAttr, but reads through the z0_2 wrapper: its
     * field b is checked first and its method a is the fallback.
     */
    public static ColorStateList getColorStateListFromTintArray(@NonNull Context context, @NonNull z0_2 wrapper, int attributeResId) {
        TypedArray typedArray = wrapper.b;
        if (typedArray.hasValue(attributeResId)) {
            int resourceId = typedArray.getResourceId(attributeResId, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = c5.a_2.b(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return wrapper.a(attributeResId);
    }

    public static boolean isFontScaleLarge(@NonNull Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // The bound is inclusive: a scale of 1.3 counts as large and 1.15 does not.
        return configuration.fontScale >= 1.3f;
    }

    public static int getDimensionFromAttr(@NonNull Context context, @NonNull TypedArray attrs, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE. value.data then holds an attribute id, which is
        // resolved against the theme as the only entry of a one-element array, hence index 0.
        if (attrs.getValue(index, value) && value.type == 2) {
            TypedArray themeAttrs = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionPixelSize = themeAttrs.getDimensionPixelSize(0, defaultValue);
            themeAttrs.recycle();
            return dimensionPixelSize;
        }
        // Plain dimension values and missing entries go through the array directly, and
        // defaultValue covers the missing case.
        return attrs.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Prefers the drawable loaded from a non-zero resource id and falls back to
     * TypedArray.getDrawable when that gives null or there is no id.
     */
    public static Drawable getDrawableFromAttr(@NonNull Context context, @NonNull TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = l.a_2.a(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(index);
    }
}
