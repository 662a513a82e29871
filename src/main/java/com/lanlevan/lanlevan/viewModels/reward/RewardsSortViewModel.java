/*
 * Defines tiles that group rewards for browsing, each exposing its rewards, a count, a label
 * format with arguments and a center item: a compact points label for point buckets or a drawable
 * icon for categories. The two kinds sort against each other with buckets before categories,
 * buckets by ascending upper bound and categories by name. Both are Serializable and have
 * no-argument constructors alongside the full ones.
 */
package com.lanlevan.lanlevan.viewModels.reward;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.models.Reward;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public interface RewardsSortViewModel extends Comparable<RewardsSortViewModel>, Serializable {

    int getSize();

    List<Reward> getRewards();

    Object[] getLabelComponents();

    @StringRes
    int getLabelFormat();

    Object getCenterContent();

    class PointsBucketSort implements RewardsSortViewModel {

        //region Properties

        private final static long serialVersionUID = 403899752L;

        int lowerBound;
        int upperBound;

        List<Reward> rewards;

        /**
         * Thresholds for compact suffixes; floorEntry picks the largest threshold not above the
         * number.
         */
        private static final TreeMap<Integer, String> SUFFIXES = new TreeMap<>();

        static {
            SUFFIXES.put(1_000, "k");
            SUFFIXES.put(1_000_000, "M");
            SUFFIXES.put(1_000_000_000, "G");
        }

        //endregion

        //region Constructors

        public PointsBucketSort() {
        }

        public PointsBucketSort(Integer upperBound, List<Reward> rewards) {
            this.upperBound = upperBound;
            this.rewards = rewards;
        }

        //endregion

        //region RewardsSortViewModel

        @Override
        public String getCenterContent() {
            // The upper bound, compactly formatted, is the tile's center text.
            return formatNumber(upperBound);
        }

        @Override
        public int getSize() {
            return rewards.size();
        }

        @Override
        public List<Reward> getRewards() {
            return rewards;
        }

        @Override
        public Object[] getLabelComponents() {
            return new Object[]{getSize()};
        }

        @Override
        public int getLabelFormat() {
            return R.string.rewards_tile_label_format_points_bucket;
        }

        @Override
        public int compareTo(@NonNull RewardsSortViewModel o) {
            // Buckets compare by upper bound; against any other kind this returns -1, placing
            // buckets first.
            return o instanceof PointsBucketSort ? this.upperBound - ((PointsBucketSort) o).upperBound : -1;
        }

        //endregion

        //region Format Utilities

        private String formatNumber(int number) {

            String value;

            // Negating Integer.MIN_VALUE overflows back to itself, so it is formatted as MIN_VALUE
            // + 1 to keep the negative branch from recursing forever.
            if (number == Integer.MIN_VALUE) {
                value = formatNumber(Integer.MIN_VALUE + 1);
            } else if (number < 0) {
                value = "-" + formatNumber(-number);
            } else if (number < 1_000) {
                value = Long.toString(number);
            } else {
                Map.Entry<Integer, String> entry = SUFFIXES.floorEntry(number);
                Integer divideBy = entry.getKey();
                String suffix = entry.getValue();

                // Keeps one digit past the suffix unit, e.g. 1500 gives floor 1000 and truncated
                // 15, shown as "1.5k"; 2000 gives 20, shown as "2k" because the decimal is zero;
                // 150000 gives 1500, which is at least 100, so no decimal and "150k".
                long truncated = number / (divideBy / 10);
                boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
                value = hasDecimal ? ((truncated / 10d) + suffix) : ((truncated / 10) + suffix);
            }

            return value;
        }

        //endregion
    }

    class CategorySort implements RewardsSortViewModel {

        //region Properties

        private static final long serialVersionUID = 403899762L;

        String name;

        @DrawableRes
        Integer icon;

        List<Reward> rewards;

        //endregion

        //region Constructors

        public CategorySort() {
        }

        public CategorySort(String name, @DrawableRes Integer icon, List<Reward> rewards) {
            this.name = name;
            this.icon = icon;
            this.rewards = rewards;
        }

        //endregion

        //region RewardsSortViewModel

        @Override
        public Integer getCenterContent() {
            return icon;
        }

        @Override
        public int getSize() {
            return rewards.size();
        }

        @Override
        public List<Reward> getRewards() {
            return rewards;
        }

        public String getName() {
            return name;
        }

        @Override
        public Object[] getLabelComponents() {
            // Label arguments are name then count, while bucket labels get only the count.
            return new Object[]{getName(), getSize()};
        }

        @Override
        public int getLabelFormat() {
            return R.string.rewards_tile_label_format_category;
        }

        @Override
        public int compareTo(RewardsSortViewModel o) {
            // Categories compare by name; against any other kind this returns 1, placing
            // categories after buckets.
            return o instanceof CategorySort ? getName().compareTo(((CategorySort) o).getName()) : 1;
        }


        //endregion
    }
}
