/*
 * Navigation destinations for the referral flow. Each is a NavRoute built from a fixed route name
 * and an empty argument list. Each subclass exposes one shared static instance. Its equals treats
 * every instance of that class as equal, and it returns a constant hash and a fixed string, so
 * comparisons between these routes depend only on the class.
 */
package app.referral2;

import java.util.List;

import app.navigation.route.NavRoute;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public abstract class ReferralState extends NavRoute {
    public ReferralState(String base, List arguments) {
        super(base, arguments);
    }

    public static final class ReferralLanding extends ReferralState {
        @NotNull
        public static final ReferralLanding landing;

        static {
            // The empty argument list means this route takes no parameters.
            landing = new ReferralLanding("referral_landing", EmptyList.INSTANCE);
        }

        public ReferralLanding(String base, List arguments) {
            super(base, arguments);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any other ReferralLanding counts as equal, even one built with a different base or
            // arguments, because no fields are compared.
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof ReferralState.ReferralLanding)) {
                } else {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is constant so that all instances equal under equals share one hash, as the
            // equals and hashCode contract requires.
            return 1737199721;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ReferralLanding";
        }
    }

    public static final class ReferralSuccess extends ReferralState {
        @NotNull
        public static final ReferralSuccess success;

        static {
            success = new ReferralSuccess("referral_success", EmptyList.INSTANCE);
        }

        public ReferralSuccess(String base, List arguments) {
            super(base, arguments);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                // This uses the same class-only test as ReferralLanding. A null argument fails the
                // instanceof check and returns false.
                if (!(obj instanceof ReferralState.ReferralSuccess)) {
                } else {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return -77818283;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ReferralSuccess";
        }
    }
}
