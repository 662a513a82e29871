/*
 * Immutable result handed to callers: the app set ID string and its integer scope.
 */
package app.appset.parcel;

import androidx.annotation.NonNull;

public final class AppSetIdInfo {

    @NonNull public final String appSetId;
    public final int scope;

    public AppSetIdInfo(@NonNull String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }
}
