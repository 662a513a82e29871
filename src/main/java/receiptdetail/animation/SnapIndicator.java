/*
 * Snap indicator states: Hidden, or a Visible form that is either Multi, a current page out of a
 * page count, or Single, whether another snap is offered. Every class has value equality over its
 * fields and a matching hashCode. Multi and Single print as Name(field=value).
 */
package receiptdetail.animation;

import org.jetbrains.annotations.NotNull;


public interface SnapIndicator {

    final class Hidden implements SnapIndicator {
        @NotNull
        public static final Hidden INSTANCE = new Hidden();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type alone decides equality, so any Hidden equals any other, matching the constant
            // hashCode.
            if (!(other instanceof Hidden)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -267386001;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Hidden";
        }
    }

    interface Visible extends SnapIndicator {
        final class Multi implements Visible {
            public final int currentPage;
            public final int totalPages;

            /**
             * Values are stored as given, with no check that currentPage lies within totalPages or
             * that either is non-negative.
             */
            public Multi(int currentPage, int totalPages) {
                this.currentPage = currentPage;
                this.totalPages = totalPages;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Multi)) {
                    return false;
                }
                Multi multi = (Multi) other;
                if (currentPage != multi.currentPage) {
                    return false;
                }
                return totalPages == multi.totalPages;
            }

            @Override
            public final int hashCode() {
                // Integer.hashCode returns its argument, so the result is 31 * currentPage +
                // totalPages; Multi(2, 5) hashes to 67, the same as Multi(0, 67).
                int result = Integer.hashCode(currentPage) * 31;
                return Integer.hashCode(totalPages) + result;
            }

            @Override
            @NotNull
            public final String toString() {
                // Multi(2, 5) prints as Multi(currentPage=2, totalPages=5).
                StringBuilder builder = new StringBuilder("Multi(currentPage=").append(currentPage).append(", totalPages=");
                return builder.append(totalPages).append(")").toString();
            }
        }

        final class Single implements Visible {
            public final boolean showSnapAnother;

            public Single(boolean showSnapAnother) {
                this.showSnapAnother = showSnapAnother;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Single)) {
                    return false;
                }
                Single single = (Single) other;
                // Equal exactly when both carry the same showSnapAnother value.
                return showSnapAnother == single.showSnapAnother;
            }

            @Override
            public final int hashCode() {
                // Only two hashes exist: 1 for true and 0 for false.
                return showSnapAnother ? 1 : 0;
            }

            @Override
            @NotNull
            public final String toString() {
                return new StringBuilder("Single(showSnapAnother=").append(showSnapAnother).append(")").toString();
            }
        }
    }
}
