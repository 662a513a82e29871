/*
 * Holds either a drawable id or an image URL, never both; the unused field stays null, so
 * setImageFromResourceOrUrl tells the two apart by checking getId for null.
 */
package com.lanlevan.fetchlib.databinding;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class ImageResource {
    private final String url;
    @DrawableRes
    private final Integer id;

    public ImageResource(@DrawableRes int resourceId){
        this.id = resourceId;
        this.url = null;
    }

    public ImageResource(@NonNull String url){
        this.id = null;
        this.url = url;
    }

    public Integer getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
