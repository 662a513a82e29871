/*
 * Static helpers that build the global navigation action to the help-center compose fragment.
 */
package com.lanlevan.lanlevan;

import androidx.navigation.NavDirections;
import org.jetbrains.annotations.NotNull;

public final class HelpCenterDirections {

    @NotNull
    public static NavDirections actionGlobalHelpCenterComposeFragment(String ticketType, String origin) {
        return new NavGraphMainDirections.ActionGlobalHelpCenterComposeFragment(ticketType, origin);
    }

    // Default-argument variant: bit 1 of flag means ticketType was omitted
    public static NavDirections actionGlobalHelpCenterComposeFragmentWithDefault(int flag, String ticketType) {
        // Only the lowest bit is tested: a flag of 1 or 3 turns ticketType into null, while a flag
        // of 2 keeps it. In this variant origin is always null.
        String resolvedTicketType = (flag & 1) != 0 ? null : ticketType;
        return new NavGraphMainDirections.ActionGlobalHelpCenterComposeFragment(resolvedTicketType, null);
    }
}
