/*
 * Sets an ImageView's drawable from a brand category name, using a static map from normalized
 * category names to drawable ids. The map is built lazily on the first call from two parallel
 * resource arrays and is then shared by every later call.
 */
package com.lanlevan.lanlevan.utils;

import android.content.res.Resources;
import android.util.Log;
import android.widget.ImageView;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;
import java.util.Map;

public class BrandsDataBindingHelper {
    /**
     * Null until the first setBrandImage call fills it.
     */
    private static Map<String, Integer> categoryDrawables;
    private static final String LOGTAG = "BrandsDataBindingHelper";

    public static void setBrandImage(ImageView imageView, String rawCategory) {
        //rawCategory is matched against the category names ignoring case and surrounding whitespace
        if (categoryDrawables ==  null) {
            instantiateCategoryDrawables(imageView.getResources());
        }
        // rawCategory must not be null; an unknown name leaves the current image unchanged and
        // only logs a warning.
        String category = rawCategory.toLowerCase().trim();

        Integer drawable = categoryDrawables.get(category);
        if (drawable != null) {
            imageView.setImageResource(drawable);

        }  else {
            Log.w(LOGTAG, "Unknown category in brandImage: " + category);
        }

    }

    private static void instantiateCategoryDrawables(Resources res) {
        categoryDrawables = new HashMap<>();
        String[] categories = res.getStringArray(R.array.partner_brand_category_names);
        int[] categoryIds = AndroidHelper.getIdArray(res, R.array.partner_brand_category_images);
        if (categories.length != categoryIds.length) {
            throw new IllegalStateException("R.array.partner_brand_category_names and R.array.partner_brand_category_images must be the same length");
        }

        for (int i = 0; i < categories.length; i++) {
            // Names are paired with drawables by index; when two names match after lowercasing and
            // trimming, the later drawable is kept.
            categoryDrawables.put(categories[i].toLowerCase().trim(), categoryIds[i]);
        }
    }
}
