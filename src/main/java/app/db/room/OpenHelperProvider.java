/*
 * Supplies a va.c_2 instance to callers that know only this interface.
 */
package app.db.room;

import org.jetbrains.annotations.NotNull;

public interface OpenHelperProvider {
    @NotNull
    va.c_2 getOpenHelper();
}
