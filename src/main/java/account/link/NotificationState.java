/*
 * Models notification availability as either an Empty singleton or an Available value holding two
 * flags. Both variants define value equality, a matching hashCode and a readable toString, so they
 * can be compared, used as keys or deduplicated by content.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public interface NotificationState {
    public static final class EmptyNotificationState
    implements NotificationState {
        @NotNull
        public static final EmptyNotificationState INSTANCE = new EmptyNotificationState();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any EmptyNotificationState equals any other, even a separately constructed one,
            // since the type carries no data.
            if (!(object instanceof EmptyNotificationState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, because all instances are equal.
            return 1524781711;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Empty";
        }
    }

    /**
     * Immutable value whose two flags are set once in the constructor.
     */
    public static final class AvailableNotificationState
    implements NotificationState {
        public final boolean shouldDisplayNotification;
        public final boolean pointsHistoryEducationEntrance;

        public AvailableNotificationState(boolean shouldDisplayNotification, boolean pointsHistoryEducationEntrance) {
            this.shouldDisplayNotification = shouldDisplayNotification;
            this.pointsHistoryEducationEntrance = pointsHistoryEducationEntrance;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AvailableNotificationState)) {
                return false;
            }
            AvailableNotificationState availableNotificationState = (AvailableNotificationState)object;
            // Both flags must match for two values to be equal.
            if (this.shouldDisplayNotification != availableNotificationState.shouldDisplayNotification) {
                return false;
            }
            if (this.pointsHistoryEducationEntrance != availableNotificationState.pointsHistoryEducationEntrance) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the flags as first*31+second, giving 0, 1, 31 or 32; for example, (true,
            // false) hashes to 31 and (false, true) to 1, so distinct flag pairs never collide.
            return (this.shouldDisplayNotification ? 1 : 0) * 31 + (this.pointsHistoryEducationEntrance ? 1 : 0);
        }

        @Override
        @NotNull
        public final String toString() {
            // Produces text such as Available(shouldDisplayNotification=true,
            // pointsHistoryEducationEntrance=false).
            return "Available(shouldDisplayNotification=" + this.shouldDisplayNotification + ", pointsHistoryEducationEntrance=" + this.pointsHistoryEducationEntrance + ")";
        }
    }
}
