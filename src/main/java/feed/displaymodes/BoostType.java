/*
 * Models boost entries as BoostType values, each giving a key, a type string, a label resource
 * and, for counted variants, a count and an icon. Three singleton variants (all, for-you,
 * high-to-low) carry no count and return null from getCount and getIcon. BoostCount, MaxBoost and
 * SuperBoost each wrap an int count and return it with a fixed drawable. Callers can read any
 * variant through the interface alone and tell the two kinds apart by a null count. Key and type
 * match for the singletons and BoostCount but differ for MaxBoost and SuperBoost.
 */
package feed.displaymodes;

import com.lanlevan.lanlevan.R;

import org.jetbrains.annotations.NotNull;

import app.resources4.StringIds;

import app.strings.BuilderSuffixHelper;

public interface BoostType {

    /**
     * Stateless variant reached through one shared INSTANCE; its key and type are both "all" and
     * it has no count or icon.
     */
    public static final class AllBoost implements BoostType {
        @NotNull
        public static final AllBoost INSTANCE = new AllBoost();
        public static final int LABEL_RES = StringIds.point_boost_all_boosts;
        @NotNull
        public static final String KEY;
        @NotNull
        public static final String TYPE;

        @Override
        public final int getLabelRes() {
            return LABEL_RES;
        }

        /**
         * No count for this variant; null, not zero, is what separates it from the counted
         * variants.
         */
        @Override
        public final Integer getCount() {
            return null;
        }

        @Override
        public final Integer getIcon() {
            return null;
        }

        @Override
        @NotNull
        public final String getType() {
            return TYPE;
        }

        @Override
        @NotNull
        public final String getKey() {
            return KEY;
        }

        /**
         * A fixed value fits because there is no state: every AllBoost is equal under equals
         * below, so all must share one hash.
         */
        @Override
        public final int hashCode() {
            return -83147278;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllBoost)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public final String toString() {
            return "All";
        }

        static {
            KEY = "all";
            TYPE = "all";
        }
    }

    /**
     * Counted variant whose key and type are both "boost"; icon and label are the same for every
     * instance, so only count decides equality.
     */
    public static final class BoostCount implements BoostType {
        public final int count;
        public final int iconRes = R.drawable.icon_boost;
        public final int labelRes = StringIds.point_boost;

        @Override
        public final int getLabelRes() {
            return this.labelRes;
        }

        @Override
        @NotNull
        public final Integer getCount() {
            // Boxes the count, never null here, unlike the singleton variants.
            return Integer.valueOf(this.count);
        }

        @Override
        @NotNull
        public final Integer getIcon() {
            return Integer.valueOf(this.iconRes);
        }

        @Override
        @NotNull
        public final String getType() {
            // Delegates to getKey, so type and key stay the same string.
            return getKey();
        }

        public BoostCount(int count) {
            this.count = count;
        }

        @Override
        @NotNull
        public final String getKey() {
            return "boost";
        }

        @Override
        public final int hashCode() {
            // Hash depends only on count, so BoostCount(3), MaxBoost(3) and SuperBoost(3) share a
            // hash; equals still keeps them apart because it checks the class first.
            return Integer.hashCode(this.count);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof BoostCount) {
                // A different class gives false; within the class only count is compared, so
                // BoostCount(2) equals any other BoostCount(2).
                return this.count == ((BoostCount) obj).count;
            }
            return false;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("Boost(count=");
            // Passes the count and a closing ")" to BuilderSuffixHelper along with a builder that
            // already holds "Boost(count=".
            return BuilderSuffixHelper.finishString(this.count, ")", builder);
        }
    }

    /**
     * Singleton variant with key and type "for_you" and no count or icon; it follows the same
     * static-order and equality rules as AllBoost.
     */
    public static final class ForYouBoost implements BoostType {
        @NotNull
        public static final ForYouBoost INSTANCE = new ForYouBoost();
        public static final int LABEL_RES = StringIds.point_boost_for_you;
        @NotNull
        public static final String KEY;
        @NotNull
        public static final String TYPE;

        @Override
        public final int getLabelRes() {
            return LABEL_RES;
        }

        @Override
        public final Integer getCount() {
            return null;
        }

        @Override
        public final Integer getIcon() {
            return null;
        }

        @Override
        @NotNull
        public final String getType() {
            return TYPE;
        }

        @Override
        @NotNull
        public final String getKey() {
            return KEY;
        }

        @Override
        public final int hashCode() {
            return 1301755045;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForYouBoost)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ForYou";
        }

        static {
            KEY = "for_you";
            TYPE = "for_you";
        }
    }

    /**
     * Singleton variant with key and type "high_to_low"; same pattern as AllBoost.
     */
    public static final class HighToLowBoost implements BoostType {
        @NotNull
        public static final HighToLowBoost INSTANCE = new HighToLowBoost();
        public static final int LABEL_RES = StringIds.point_boost_high_to_low;
        @NotNull
        public static final String KEY;
        @NotNull
        public static final String TYPE;

        @Override
        public final int getLabelRes() {
            return LABEL_RES;
        }

        @Override
        public final Integer getCount() {
            return null;
        }

        @Override
        public final Integer getIcon() {
            return null;
        }

        @Override
        @NotNull
        public final String getType() {
            return TYPE;
        }

        @Override
        @NotNull
        public final String getKey() {
            return KEY;
        }

        @Override
        public final int hashCode() {
            return -630244888;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HighToLowBoost)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public final String toString() {
            return "HighToLow";
        }

        static {
            KEY = "high_to_low";
            TYPE = "high_to_low";
        }
    }

    /**
     * Counted variant whose type "max" differs from its key "max_boost", so code matching on type
     * and code matching on key must use different strings.
     */
    public static final class MaxBoost implements BoostType {
        public final int count;
        public final int iconRes = R.drawable.icon_max_boost;
        public final int labelRes = StringIds.point_boost_max;

        @Override
        public final int getLabelRes() {
            return this.labelRes;
        }

        @Override
        @NotNull
        public final Integer getCount() {
            return Integer.valueOf(this.count);
        }

        @Override
        @NotNull
        public final Integer getIcon() {
            return Integer.valueOf(this.iconRes);
        }

        @Override
        @NotNull
        public final String getType() {
            return "max";
        }

        public MaxBoost(int count) {
            this.count = count;
        }

        @Override
        @NotNull
        public final String getKey() {
            return "max_boost";
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.count);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another MaxBoost with the same count; a SuperBoost with the same count
            // is not equal.
            if (obj instanceof MaxBoost) {
                return this.count == ((MaxBoost) obj).count;
            }
            return false;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("Max(count=");
            return BuilderSuffixHelper.finishString(this.count, ")", builder);
        }
    }

    /**
     * Counted variant like MaxBoost, with type "super", key "super_boost", and its own icon and
     * label.
     */
    public static final class SuperBoost implements BoostType {
        public final int count;
        public final int iconRes = R.drawable.icon_super_boost;
        public final int labelRes = StringIds.point_boost_super;

        @Override
        public final int getLabelRes() {
            return this.labelRes;
        }

        @Override
        @NotNull
        public final Integer getCount() {
            return Integer.valueOf(this.count);
        }

        @Override
        @NotNull
        public final Integer getIcon() {
            return Integer.valueOf(this.iconRes);
        }

        @Override
        @NotNull
        public final String getType() {
            return "super";
        }

        public SuperBoost(int count) {
            this.count = count;
        }

        @Override
        @NotNull
        public final String getKey() {
            return "super_boost";
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.count);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SuperBoost) {
                return this.count == ((SuperBoost) obj).count;
            }
            return false;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("Super(count=");
            return BuilderSuffixHelper.finishString(this.count, ")", builder);
        }
    }

    @NotNull
    String getKey();

    int getLabelRes();

    Integer getCount();

    /**
     * Drawable resource id for the counted variants; null for the singletons.
     */
    Integer getIcon();

    @NotNull
    String getType();
}
