/*
 * A singleton remote boolean under key post_missing_info_dialog_enabled, built with true. The
 * private constructor leaves INSTANCE as the only object.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

public final class MissingInfoDialogEnabled extends RemoteBoolean {
    public static final int $stable = 0;
    public static final MissingInfoDialogEnabled INSTANCE = new MissingInfoDialogEnabled();

    private MissingInfoDialogEnabled() {
        super("post_missing_info_dialog_enabled", true);
    }
}
