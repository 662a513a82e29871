/*
 * Builds a LeanplumEvent named by a string resource, with one parameter that maps the
 * resource-defined name key to the given brand name, both read at construction.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class BrandCategoryClickedEvent extends LeanplumEvent {
    public BrandCategoryClickedEvent(String brandName, Resources resources) {
        super(resources.getString(R.string.leanplum_event_brand_category),
                new HashMap<String, Object>(){{
                    put(resources.getString(R.string.leanplum_name), brandName);
                }}
        );
    }
}
