/*
 * Creates a recipe-favorited LeanplumEvent, named from resources, carrying the recipe name and
 * recipe id as its two parameters under keys that are also string resources.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class RecipeFavoritedEvent extends LeanplumEvent {
    public RecipeFavoritedEvent(String recipeName, String recipeId, Resources resources) {
        super(resources.getString(R.string.leanplum_event_recipe_favorited),
                new HashMap<String, Object>() {{
                    put(resources.getString(R.string.leanplum_name), recipeName);
                    put(resources.getString(R.string.leanplum_recipe_id), recipeId);
                }}
        );
    }
}
