/*
 * Holds one shared static list of two permission names, "email" followed by "user_birthday".
 */
package app.permissions;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class Permissions {
    @NotNull
    public static final List<String> requiredPermissions = CollectionsKt.listOf(new String[]{"email", "user_birthday"});
}
