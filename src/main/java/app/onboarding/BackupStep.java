/*
 * Eight data-free backup steps, Start, Phone, Name, Demographics, Location, Notification, Referral
 * and BackupLogin, each a final subclass of one abstract type with a shared INSTANCE. Equality
 * goes by type alone, so callers can compare steps with equals or instanceof and use them as map
 * keys.
 */
package app.onboarding;

/**
 * Declares no fields or methods, so a holder of a BackupStep learns which step it has only from
 * the object's runtime class.
 */
public abstract class BackupStep {

    public static final class Start extends BackupStep {
        /**
         * Shared instance, but the class keeps its implicit public constructor, so other Start
         * objects can exist; equals below therefore does not rely on identity.
         */
        public static final Start INSTANCE = new Start();

        /**
         * True for any Start object, not just INSTANCE; the identity test only short-cuts the
         * usual case where both sides are the shared instance.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Start;
        }

        public int hashCode() {
            // A fixed value, so every Start hashes alike, which keeps hashCode consistent with the
            // type-only equals above.
            return 497184016;
        }

        public String toString() {
            // The bare step name with no wrapper, so logging INSTANCE prints Start.
            return "Start";
        }
    }

    /**
     * Every step class below repeats Start's pattern: type-only equals, a fixed hash constant and
     * toString returning its simple class name.
     */
    public static final class Phone extends BackupStep {
        public static final Phone INSTANCE = new Phone();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Phone;
        }

        public int hashCode() {
            return 494069276;
        }

        public String toString() {
            return "Phone";
        }
    }

    public static final class Name extends BackupStep {
        public static final Name INSTANCE = new Name();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Name;
        }

        public int hashCode() {
            return 1816986653;
        }

        public String toString() {
            return "Name";
        }
    }

    public static final class Demographics extends BackupStep {
        public static final Demographics INSTANCE = new Demographics();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Demographics;
        }

        public int hashCode() {
            return -2078741248;
        }

        public String toString() {
            return "Demographics";
        }
    }

    public static final class Location extends BackupStep {
        public static final Location INSTANCE = new Location();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Location;
        }

        public int hashCode() {
            return -1148841913;
        }

        public String toString() {
            return "Location";
        }
    }

    public static final class Notification extends BackupStep {
        public static final Notification INSTANCE = new Notification();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Notification;
        }

        public int hashCode() {
            return -1795006339;
        }

        public String toString() {
            return "Notification";
        }
    }

    public static final class Referral extends BackupStep {
        public static final Referral INSTANCE = new Referral();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Referral;
        }

        public int hashCode() {
            return 522513455;
        }

        public String toString() {
            return "Referral";
        }
    }

    public static final class BackupLogin extends BackupStep {
        public static final BackupLogin INSTANCE = new BackupLogin();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof BackupLogin;
        }

        public int hashCode() {
            return 1994768629;
        }

        public String toString() {
            return "BackupLogin";
        }
    }
}
