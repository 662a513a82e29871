/*
 * Resolves an app's icon as a Bitmap. It first asks PackageManager for the installed package's
 * icon. Otherwise it uses the image_data blob stored for that package name under PartnerAppIcon,
 * read through the content resolver. Drawables not already backed by a bitmap are drawn onto a new
 * ARGB_8888 bitmap.
 */
package app.playtime2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.DatabaseContentProvider;

public final class PackageIcons {

    public static Bitmap getIconForPackage(Context context, @NonNull String packageName) {
        Bitmap icon = null;
        try {
            // Returns here when the package is installed; only a missing package falls through to
            // the stored icon.
            return drawableToBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "getIconForPackage: Could not retrieve icon from installed package", e);
        }
        // Fall back to the icon stored for partner apps
        byte[] imageData = null;
        if (packageName != null) {
            Cursor cursor = null;
            try {
                cursor =
                        context.getContentResolver()
                                .query(
                                        DatabaseContentProvider.a(context, "PartnerAppIcon"),
                                        new String[] {"image_data"},
                                        "package_name = ?",
                                        new String[] {packageName},
                                        null);
                // Only the first matching row is used, even if several match the package name.
                if (null != cursor && cursor.moveToNext()) {
                    imageData = cursor.getBlob(0);
                }
            } catch (Exception e) {
                // A failed query leaves imageData null, so the method returns null rather than
                // throwing.
                Logger2.warn("Pokemon", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (imageData != null) {
            try {
                // Bytes that cannot be decoded give a null bitmap, so icon stays null.
                icon = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            } catch (Exception e) {
                Log.w(TAG, "getImage: Could not decode bitmap from byte array", e);
            }
        }
        return icon;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, such as a plain color, report -1; a 1x1 bitmap
        // still gives the canvas a usable size.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap =
                    Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas, or the drawable draws at whatever bounds it already
        // had; a 48x48 icon then fills the whole 48x48 bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private static final String TAG = "Playtime";
}
