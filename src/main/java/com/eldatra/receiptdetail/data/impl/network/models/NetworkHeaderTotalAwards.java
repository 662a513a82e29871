/*
 * Models the awards total as one of three final value classes: points only, sparks only, or both
 * together with an optional count of points earned from sparks. Each class is nested in the
 * interface, so it is implicitly static and is built without an outer instance. Each class has its
 * own Moshi adapter that reads and writes its fields. equals checks the exact class first, so
 * instances of two different classes are never equal, even when they hold the same numbers.
 */
package com.eldatra.receiptdetail.data.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public interface NetworkHeaderTotalAwards {

    @JsonClass(generateAdapter = true)
    public final class Points implements NetworkHeaderTotalAwards {
        public final int totalPoints;

        public Points(int totalPoints) {
            this.totalPoints = totalPoints;
        }

        @Override
        public final String toString() {
            return "Points(totalPoints=" + this.totalPoints + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Points)) {
                return false;
            }
            return this.totalPoints == ((Points) obj).totalPoints;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so Points(7) hashes to 7.
            return Integer.hashCode(this.totalPoints);
        }
    }

    @JsonClass(generateAdapter = true)
    public final class PointsAndSparks implements NetworkHeaderTotalAwards {
        /**
         * Nullable: null means no count was given, and equals treats that as different from 0.
         */
        public final Integer pointsEarnedFromSparks;
        public final int totalPoints;
        public final int totalSparks;

        /**
         * Takes the two totals before the nullable count, which is not the order the fields are
         * declared in.
         */
        public PointsAndSparks(int totalPoints, int totalSparks, Integer pointsEarnedFromSparks) {
            this.totalPoints = totalPoints;
            this.totalSparks = totalSparks;
            this.pointsEarnedFromSparks = pointsEarnedFromSparks;
        }

        @Override
        public final int hashCode() {
            // The two ints are folded as (totalPoints*31 + totalSparks)*31.
            int sparksHash = (Integer.hashCode(this.totalPoints) * 31 + Integer.hashCode(this.totalSparks)) * 31;
            Integer earned = this.pointsEarnedFromSparks;
            // Example: totalPoints 2, totalSparks 3 and a null count give (2*31+3)*31 + 0 = 2015.
            return sparksHash + (earned == null ? 0 : earned.hashCode());
        }

        @Override
        public final String toString() {
            int points = this.totalPoints;
            int sparks = this.totalSparks;
            Integer earned = this.pointsEarnedFromSparks;
            return "PointsAndSparks(totalPoints=" + points + ", totalSparks=" + sparks + ", pointsEarnedFromSparks=" + earned
                    + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointsAndSparks)) {
                return false;
            }
            PointsAndSparks pointsAndSparks = (PointsAndSparks) obj;
            if (this.totalPoints != pointsAndSparks.totalPoints) {
                return false;
            }
            if (this.totalSparks != pointsAndSparks.totalSparks) {
                return false;
            }
            // areEqual lets two null counts match, while null against 0 does not match.
            return Intrinsics.areEqual(this.pointsEarnedFromSparks, pointsAndSparks.pointsEarnedFromSparks);
        }
    }

    @JsonClass(generateAdapter = true)
    public final class Sparks implements NetworkHeaderTotalAwards {
        public final int totalSparks;

        public Sparks(int totalSparks) {
            this.totalSparks = totalSparks;
        }

        @Override
        public final String toString() {
            return "Sparks(totalSparks=" + this.totalSparks + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sparks)) {
                return false;
            }
            return this.totalSparks == ((Sparks) obj).totalSparks;
        }

        @Override
        public final int hashCode() {
            // Equal spark totals give equal hashes, which matches equals for this class.
            return Integer.hashCode(this.totalSparks);
        }
    }
}
