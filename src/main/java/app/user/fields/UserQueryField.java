/*
 * Enum of user fields, each paired with the string that getQueryParam returns. $ENTRIES holds the
 * values() list through EnumEntries.entriesOf.
 */
package app.user.fields;

import org.jetbrains.annotations.NotNull;

import enumlist.EnumEntries;
import enumlist.EnumList;

public enum UserQueryField {
    STATE("state"),
    CREATED("created"),
    /**
     * The query string need not match the constant name: FRIENDS_COUNT maps to numbFriends.
     */
    FRIENDS_COUNT("numbFriends"),
    MUTUAL_FRIENDS_COUNT("numbMutualFriends"),
    POINTS("points"),
    LIFETIME_POINTS("lifetimePoints"),
    PERSONAL_RECORD("personalRecord"),
    NONE(""),
    ;
    @NotNull
    private final String queryParam;
    private static final EnumList $ENTRIES = EnumEntries.entriesOf(values());

    UserQueryField(String queryParam) {
        this.queryParam = queryParam;
    }

    @NotNull
    public final String getQueryParam() {
        return this.queryParam;
    }
}
