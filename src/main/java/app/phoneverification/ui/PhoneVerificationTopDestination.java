/*
 * Defines a NavRoute with the base "phone_verification_top_destination" and an empty argument
 * list, exposed as the shared static instance topDestination.
 */
package app.phoneverification.ui;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import app.navigation.route.NavRoute;

public final class PhoneVerificationTopDestination extends NavRoute {
    @NotNull
    public static final PhoneVerificationTopDestination topDestination = new PhoneVerificationTopDestination("phone_verification_top_destination", EmptyList.INSTANCE);

    public PhoneVerificationTopDestination(String base, List arguments) {
        super(base, arguments);
    }
}
