/*
 * Defines one shared remote string entry under the key "invite_friends_qr_code_link". Its built-in
 * value is an https URL template.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings;

import com.eldatra.config.remote.RemoteString;

public final class InviteFriendsQrCodeLink extends RemoteString {
    public static final InviteFriendsQrCodeLink INSTANCE = new InviteFriendsQrCodeLink();

    /**
     * The text holds a literal [REFERRAL_CODE] token, and nothing in this class fills it in.
     */
    private InviteFriendsQrCodeLink() {
        super(
                "invite_friends_qr_code_link",
                "https://invites.example/vvv3/referralqr?code=[REFERRAL_CODE]");
    }
}
