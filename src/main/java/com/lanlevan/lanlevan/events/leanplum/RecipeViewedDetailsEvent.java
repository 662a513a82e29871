/*
 * Builds a LeanplumEvent named by the recipe-details string resource, with the recipe name and
 * recipe id stored in its map under resource-defined keys at construction time.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class RecipeViewedDetailsEvent extends LeanplumEvent {
    public RecipeViewedDetailsEvent(String recipeName, String recipeId, Resources resources) {
        super(resources.getString(R.string.leanplum_event_recipe_viewed_details),
                new HashMap<String, Object>() {{
                    put(resources.getString(R.string.leanplum_name), recipeName);
                    put(resources.getString(R.string.leanplum_recipe_id), recipeId);
                }}
        );
    }
}
