/*
 * Two-state value for section scrolling: Idle when no scroll is asked for, or ScrollToSection
 * carrying the target index. Both compare by value.
 */
package app.viewstate;

import app.strings.BuilderSuffixHelper;

import org.jetbrains.annotations.NotNull;

public abstract class SectionScrollState {

    public static final class Idle extends SectionScrollState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        /**
         * Idle still has a public constructor, so equality goes by type, not identity: any two
         * Idle objects are equal and share the constant hash.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Idle;
        }

        @Override
        public final int hashCode() {
            return 163860492;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Idle";
        }
    }

    public static final class ScrollToSection extends SectionScrollState {
        public final int index;

        public ScrollToSection(int index) {
            this.index = index;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal exactly when both target the same index, e.g. ScrollToSection(2) equals
            // another ScrollToSection(2) but not ScrollToSection(3).
            return (obj instanceof ScrollToSection) && this.index == ((ScrollToSection) obj).index;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("ScrollToSection(index=");
            return BuilderSuffixHelper.finishString(this.index, ")", builder);
        }
    }
}
