/*
 * Loads a drawable resource through the compat loader while it is enabled, and otherwise falls
 * back to ResourcesCompat with an explicit theme. enabled is static and volatile, so once one
 * thread finds the compat loader's classes missing, every later call on any thread skips that
 * loader.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.compat.CompatResources;
import app.content.ContextDrawables;
import app.res.ResourcesCompat;
import app.theming.ThemedContextWrapper;

public final class DrawableLoader {

    public static volatile boolean enabled = true;

    public static Drawable loadDrawable(Context context, Context context2, int resourceId, Resources.Theme theme) {
        try {
            if (enabled) {
                Context context3 = context2;
                // A supplied theme is applied by wrapping context2; without one, the compat loader
                // uses context2 as it is.
                if (theme != null) {
                    ThemedContextWrapper themedContextWrapper = new ThemedContextWrapper(context2);
                    themedContextWrapper.theme = theme;
                    context3 = themedContextWrapper;
                }
                return CompatResources.getDrawable(context3, resourceId);
            }
        } catch (NoClassDefFoundError e) {
            // The compat loader is not available; skip it from now on.
            enabled = false;
        } catch (IllegalStateException e) {
            // If both contexts share a package name, the failure is rethrown. Otherwise context2's
            // drawable is fetched through ContextDrawables instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextDrawables.Compat.getDrawable(context2, resourceId);
        } catch (Resources.NotFoundException ignored) {
        }
        // Reached when the compat loader is disabled, its classes are missing, or it did not find
        // the resource. A null theme falls back to context2's own theme.
        Resources.Theme theme2 = theme;
        if (theme == null) {
            theme2 = context2.getTheme();
        }
        Resources resources = context2.getResources();
        ThreadLocal<TypedValue> typedValueCache = ResourcesCompat.sTempTypedValue;
        return ResourcesCompat.Api21Impl.getDrawable(resources, resourceId, theme2);
    }
}
