/*
 * Single-method factory that builds a non-null Response from an ExtensionInstallAction and a
 * FriendsListHeader; each implementation decides how.
 */
package app.handler;

import app.referral.ui.FriendsListHeader;
import app.response.Response;
import app.webextension.ExtensionInstallAction;

import org.jetbrains.annotations.NotNull;

public interface ResponseFactory {
    @NotNull Response create(@NotNull ExtensionInstallAction handler, @NotNull FriendsListHeader binder);

}
