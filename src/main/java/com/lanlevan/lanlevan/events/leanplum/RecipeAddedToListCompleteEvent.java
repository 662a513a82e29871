/*
 * Builds a LeanplumEvent named by the recipe-add-to-list string resource, with two parameters, the
 * recipe name and the recipe id, each under a key read from resources at construction.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class RecipeAddedToListCompleteEvent extends LeanplumEvent {
    public RecipeAddedToListCompleteEvent(String name, String recipeId, Resources resources) {
        super(resources.getString(R.string.leanplum_event_recipe_add_to_list),
                new HashMap<String, Object>() {{
                    put(resources.getString(R.string.leanplum_name), name);
                    put(resources.getString(R.string.leanplum_recipe_id), recipeId);
                }}
        );
    }
}
