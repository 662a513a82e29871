/*
 * Declares one nested implementation, ExponentialBackOff, whose only constructor sets maxRetries
 * to 3 and baseMillis to 50, so any two instances compare equal.
 */
package retry;

import org.jetbrains.annotations.NotNull;

public interface BackOff {

    public final class ExponentialBackOff implements BackOff {
        public final int maxRetries;
        public final long baseMillis;

        public ExponentialBackOff() {
            this.maxRetries = 3;
            this.baseMillis = 50;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same reference returns true at once.
            if (this != obj) {
                return obj instanceof ExponentialBackOff
                        && this.maxRetries == ((ExponentialBackOff) obj).maxRetries
                        && this.baseMillis == ((ExponentialBackOff) obj).baseMillis;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Adds the millis hash to 31 times the retries hash; with the defaults, 31 times 3
            // plus 50 gives 143.
            return Long.hashCode(this.baseMillis) + (Integer.hashCode(this.maxRetries) * 31);
        }

        @Override
        @NotNull
        public final String toString() {
            return "ExponentialBackOff(maxRetries=" + this.maxRetries + ", baseMillis=" + this.baseMillis + ")";
        }
    }

}
