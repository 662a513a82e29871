/*
 * Holds either a string resource id or a literal string and turns it into text on demand.
 */
package com.lanlevan.fetchlib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

public class StringResource {

    @StringRes
    private final Integer id;

    private final String literal;

    public StringResource(@StringRes int resourceId) {
        this.id = resourceId;
        this.literal = null;
    }

    public StringResource(@NonNull String literal) {
        this.id = null;
        this.literal = literal;
    }

    /**
     * Only an id consults the resolver; a literal is returned unchanged.
     */
    public String resolve(StringManager resolver) {
        return (id != null) ? resolver.getString(id) : literal;
    }
}
