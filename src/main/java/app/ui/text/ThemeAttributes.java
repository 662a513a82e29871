/*
 * Resolves attributes against the context's theme, following references. resolveThemeValue returns
 * null when the theme lacks the attribute, and the two helpers build on that: one supplies a
 * default and the other throws.
 */
package app.ui.text;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public final class ThemeAttributes {
    public static TypedValue resolveThemeValue(@NonNull Context context, int themeAttrResId) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(themeAttrResId, outValue, true)) {
            return outValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(@NonNull Context context, int themeAttrResId, boolean defaultValue) {
        TypedValue tv = resolveThemeValue(context, themeAttrResId);
        boolean result = defaultValue;
        // 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type, such as a string, yields defaultValue
        // just as an unresolved attribute does.
        if (tv != null && tv.type == 18) {
            return tv.data != 0;
        }
        return result;
    }

    @NonNull
    public static TypedValue requireThemeValue(@NonNull Context context, int attributeResId, @NonNull String errorMessagePrefix) {
        TypedValue typedValue = resolveThemeValue(context, attributeResId);
        if (typedValue != null) {
            return typedValue;
        }
        // The message names the missing attribute through getResourceName, so an id that is not a
        // resource would throw from here instead.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessagePrefix, context.getResources().getResourceName(attributeResId)));
    }
}
