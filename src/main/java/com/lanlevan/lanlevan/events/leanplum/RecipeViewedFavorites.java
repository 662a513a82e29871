/*
 * Builds a LeanplumEvent with no parameters whose name is read from the favorites-viewed string
 * resource; the empty anonymous map stands as its parameters.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class RecipeViewedFavorites extends LeanplumEvent {
    public RecipeViewedFavorites(Resources resources) {
        super(resources.getString(R.string.leanplum_event_recipe_viewed_favorites),
                new HashMap<String, Object>() {{
                }}
        );
    }
}
