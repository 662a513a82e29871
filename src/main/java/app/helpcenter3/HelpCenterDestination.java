/*
 * Models the help center's navigation targets as marker classes under one interface, each with a
 * single shared INSTANCE and no fields. Because the classes hold no state, every member is fixed
 * per class: equality depends only on the runtime class, the hash is a constant, and toString
 * returns a short label. Callers can therefore compare destinations with equals or match them by
 * type. A separately constructed object of any of these classes behaves exactly like its INSTANCE.
 */
package app.helpcenter3;

import org.jetbrains.annotations.NotNull;

public interface HelpCenterDestination {

    /**
     * Stateless marker for the landing destination, so INSTANCE can be shared freely, and a second
     * `new LandingDestination()` is still equal to it.
     */
    public static final class LandingDestination implements HelpCenterDestination {
        public static final LandingDestination INSTANCE = new LandingDestination();

        @Override
        public boolean equals(Object other) {
            // The identity check is a shortcut; the instanceof test below gives the same answer
            // for a second instance of this class. It also returns false for null, because
            // instanceof is false on null.
            if (this == other) return true;
            if (!(other instanceof LandingDestination)) return false;
            return true;
        }

        /**
         * The constant never changes, so all equal objects hash alike, as the equals/hashCode
         * contract requires; with no fields, nothing else could go into it.
         */
        @Override
        public int hashCode() {
            return 1367568157;
        }

        /**
         * The label is a short name, not the class name, and is independent of any instance.
         */
        @Override
        public @NotNull String toString() {
            return "Landing";
        }
    }

    /**
     * Same shape as LandingDestination: one INSTANCE, equality by class alone, a constant hash and
     * a constant label.
     */
    public static final class MyTicketsDestination implements HelpCenterDestination {
        public static final MyTicketsDestination INSTANCE = new MyTicketsDestination();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MyTicketsDestination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -124447967;
        }

        @Override
        public @NotNull String toString() {
            return "MyTickets";
        }
    }

    public static final class PrivacyDestination implements HelpCenterDestination {
        public static final PrivacyDestination INSTANCE = new PrivacyDestination();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PrivacyDestination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1105221774;
        }

        @Override
        public @NotNull String toString() {
            return "Privacy";
        }
    }

    public static final class SupportDataCollectionDestination implements HelpCenterDestination {
        public static final SupportDataCollectionDestination INSTANCE = new SupportDataCollectionDestination();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SupportDataCollectionDestination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -749513187;
        }

        @Override
        public @NotNull String toString() {
            return "SupportDataCollection";
        }
    }

    public static final class SupportFaqDestination implements HelpCenterDestination {
        public static final SupportFaqDestination INSTANCE = new SupportFaqDestination();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SupportFaqDestination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 1719905793;
        }

        @Override
        public @NotNull String toString() {
            // The label upper-cases FAQ, so a string comparison against toString has to use
            // "SupportFAQ", not the class name's casing.
            return "SupportFAQ";
        }
    }

    public static final class SupportVideoDestination implements HelpCenterDestination {
        public static final SupportVideoDestination INSTANCE = new SupportVideoDestination();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SupportVideoDestination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -716952410;
        }

        @Override
        public @NotNull String toString() {
            return "SupportVideo";
        }
    }

    /**
     * Same pattern again; its label is "TermsOfService".
     */
    public static final class TermsOfServiceDestination implements HelpCenterDestination {
        public static final TermsOfServiceDestination INSTANCE = new TermsOfServiceDestination();

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TermsOfServiceDestination)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 403650385;
        }

        @Override
        public @NotNull String toString() {
            return "TermsOfService";
        }
    }
}
