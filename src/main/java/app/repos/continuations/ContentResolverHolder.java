/*
 * Wraps one ContentResolver in a final field so it can be passed around as a single object.
 */
package app.repos.continuations;

import android.content.ContentResolver;

public final class ContentResolverHolder {
    public final ContentResolver contentResolver;
    
    public ContentResolverHolder(final ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
