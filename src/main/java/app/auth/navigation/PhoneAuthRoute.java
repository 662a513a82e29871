/*
 * Collects the phone verification destinations as nested final subclasses of an abstract route.
 * Each subclass passes a fixed route string and a list of named navigation arguments to NavRoute.
 * Routes that need input declare arguments with navArgument, whose builder blocks are the
 * StringNavArgConfig singletons, and the other routes pass an empty list. Every subclass exposes a
 * static instance, compares equal to any object of its own class and returns one constant hash
 * code. Route objects can therefore be compared or used as map keys no matter which instance was
 * built.
 */
package app.auth.navigation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.navigation.route.NavRoute;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

/**
 * Routes used for referencing phone verification destinations in the
 * navigation graph
 */
public abstract class PhoneAuthRoute extends NavRoute {

    /**
     * Each subclass hands its fixed route string and argument list to NavRoute through this
     * constructor; NavRoute decides how the two are combined.
     */
    public PhoneAuthRoute(String routeString, List list) {
        super(routeString, list);
    }

    public static final class PhoneNumberEntry extends PhoneAuthRoute {
        /**
         * Declares no arguments, so navigating here needs only the route string.
         */
        @NotNull
        public static final PhoneNumberEntry instance = new PhoneNumberEntry("auth_phone_number", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            // this == obj is a fast path; for any non-null object, the instanceof check alone
            // would give the same result.
            return this == obj || (obj instanceof PhoneNumberEntry);
        }

        @Override
        public final int hashCode() {
            return -101521083;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PhoneNumber";
        }

        public PhoneNumberEntry(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class PhoneVerificationHelp extends PhoneAuthRoute {
        /**
         * Declares two arguments in this order, phoneNumber and then launchSource, and each one is
         * set up by its own builder singleton.
         */
        @NotNull
        public static final PhoneVerificationHelp instance = new PhoneVerificationHelp(
                "auth_phone_verification_help",
                kotlin.collections.CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("phoneNumber", StringNavArgConfigA.INSTANCE), NamedNavArgumentKt.navArgument("launchSource", StringNavArgConfigB.INSTANCE)})
        );

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof PhoneVerificationHelp);
        }

        @Override
        public final int hashCode() {
            return -278564845;
        }

        /**
         * toString gives a short label rather than the route string, so logs show Help instead of
         * auth_phone_verification_help.
         */
        @Override
        @NotNull
        public final String toString() {
            return "Help";
        }

        public PhoneVerificationHelp(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class PhoneNumberVerify extends PhoneAuthRoute {
        /**
         * Its single argument is named submittedPhoneNumber, the same name that VerifyPhoneGraph
         * uses for its first argument.
         */
        @NotNull
        public static final PhoneNumberVerify instance = new PhoneNumberVerify(
                "auth_phone_number_verification",
                kotlin.collections.CollectionsKt.listOf(NamedNavArgumentKt.navArgument("submittedPhoneNumber", StringNavArgConfigC.INSTANCE))
        );

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof PhoneNumberVerify);
        }

        @Override
        public final int hashCode() {
            return -1011860277;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Verify";
        }

        public PhoneNumberVerify(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class GenericErrorRoute extends PhoneAuthRoute {
        @NotNull
        public static final GenericErrorRoute instance = new GenericErrorRoute("generic_error", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            // Equality ignores the route string entirely. Two GenericErrorRoute objects built with
            // different strings or arguments would still compare equal.
            return this == obj || (obj instanceof GenericErrorRoute);
        }

        @Override
        public final int hashCode() {
            return -811592381;
        }

        @Override
        @NotNull
        public final String toString() {
            return "GenericError";
        }

        /**
         * The public constructor lets callers build more GenericErrorRoute objects, and equals and
         * hashCode treat each of them the same as the shared instance.
         */
        public GenericErrorRoute(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class DuplicatePhoneSheet extends PhoneAuthRoute {
        /**
         * Carries one argument, duplicatePhoneNumber.
         */
        @NotNull
        public static final DuplicatePhoneSheet instance = new DuplicatePhoneSheet(
                "auth_duplicate_phone_bottom_sheet",
                kotlin.collections.CollectionsKt.listOf(NamedNavArgumentKt.navArgument("duplicatePhoneNumber", StringNavArgConfigD.INSTANCE))
        );

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof DuplicatePhoneSheet);
        }

        @Override
        public final int hashCode() {
            return 648634233;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Duplicate";
        }

        public DuplicatePhoneSheet(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class DuplicatePhoneDialog extends PhoneAuthRoute {
        /**
         * Unlike DuplicatePhoneSheet, the dialog route passes an empty list, so no phone number
         * travels with it.
         */
        @NotNull
        public static final DuplicatePhoneDialog instance = new DuplicatePhoneDialog("auth_duplicate_phone_dialog", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof DuplicatePhoneDialog);
        }

        @Override
        public final int hashCode() {
            return -1363736031;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DuplicateDialog";
        }

        public DuplicatePhoneDialog(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class VerifyPhoneGraph extends PhoneAuthRoute {
        /**
         * Repeats the argument names submittedPhoneNumber and launchSource, but uses the
         * StringNavArgConfigE and StringNavArgConfigF builders rather than those of the other
         * routes. Each declaration therefore configures its arguments separately.
         */
        @NotNull
        public static final VerifyPhoneGraph instance = new VerifyPhoneGraph(
                "auth_verify_phone_graph",
                kotlin.collections.CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("submittedPhoneNumber", StringNavArgConfigE.INSTANCE), NamedNavArgumentKt.navArgument("launchSource", StringNavArgConfigF.INSTANCE)})
        );

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof VerifyPhoneGraph);
        }

        @Override
        public final int hashCode() {
            return -879043773;
        }

        @Override
        @NotNull
        public final String toString() {
            return "VerifyGraph";
        }

        public VerifyPhoneGraph(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class NumberNotAllowedRoute extends PhoneAuthRoute {
        /**
         * Takes a single argument named message, built with StringNavArgConfigG.
         */
        @NotNull
        public static final NumberNotAllowedRoute instance = new NumberNotAllowedRoute(
                "auth_number_not_allowed",
                kotlin.collections.CollectionsKt.listOf(NamedNavArgumentKt.navArgument("message", StringNavArgConfigG.INSTANCE))
        );

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof NumberNotAllowedRoute);
        }

        /**
         * The hash literals differ across the classes in this file, though equals already
         * separates the classes regardless of hash.
         */
        @Override
        public final int hashCode() {
            return 305500496;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NumberNotAllowed";
        }

        public NumberNotAllowedRoute(String routeString, List list) {
            super(routeString, list);
        }
    }

    public static final class NoConnectionErrorRoute extends PhoneAuthRoute {
        @NotNull
        public static final NoConnectionErrorRoute instance = new NoConnectionErrorRoute("no_connection_error", kotlin.collections.EmptyList.INSTANCE);

        @Override
        public final boolean equals(Object obj) {
            // A null argument fails instanceof, so equals(null) returns false without throwing.
            return this == obj || (obj instanceof NoConnectionErrorRoute);
        }

        @Override
        public final int hashCode() {
            return -1321332169;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NoConnectionError";
        }

        public NoConnectionErrorRoute(String routeString, List list) {
            super(routeString, list);
        }
    }
}
