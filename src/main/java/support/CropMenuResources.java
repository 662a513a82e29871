/*
 * Exposes the crop_image_menu int constant, assigned once in the static initializer.
 */
package support;

public final class CropMenuResources {
    public static final int crop_image_menu;

    static {
        crop_image_menu = 2131689472;
    }
}
