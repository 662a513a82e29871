/*
 * ScreenState has one variant here, a stateless Default singleton with value equality.
 */
package account.link;

import org.jetbrains.annotations.NotNull;

public interface ScreenState {
    public static final class DefaultScreenState
    implements ScreenState {
        @NotNull
        public static final DefaultScreenState DEFAULT = new DefaultScreenState();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any DefaultScreenState equals any other, so a separately created instance still
            // matches DEFAULT.
            if (!(object instanceof DefaultScreenState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash stays consistent with equals, since all instances are equal.
            return -1803134469;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Default";
        }
    }
}
