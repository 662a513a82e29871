/*
 * Builds a LeanplumEvent for a viewed recipe category, named by a string resource, whose map
 * carries the category name and category id under keys read from resources when constructed.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class RecipeCategoryViewedEvent extends LeanplumEvent {
    public RecipeCategoryViewedEvent(String categoryName, String categoryId, Resources resources) {
        super(resources.getString(R.string.leanplum_event_recipe_viewed_category),
                new HashMap<String, Object>() {{
                    put(resources.getString(R.string.leanplum_name), categoryName);
                    put(resources.getString(R.string.leanplum_recipe_category_id), categoryId);
                }}
        );
    }
}
