/*
 * Each throwing method uses throw null, which raises a NullPointerException, so callers see that
 * type rather than a dedicated exception.
 */
package app.db.room;

import org.jetbrains.annotations.NotNull;

/** Placeholder open helper: every call other than getOpenHelper throws. */
public final class StubOpenHelper implements va.c_2, OpenHelperProvider {
    @Override
    @NotNull
    public final va.c_2 getOpenHelper() {
        // Returns null, so a caller using this as an OpenHelperProvider receives no helper.
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    @NotNull
    public final va.b_2 getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }
}
