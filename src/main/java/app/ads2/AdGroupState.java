/*
 * Describes a set of ad groups: one time in microseconds per group, one AdGroup per time, and a
 * content duration. The constructor copies the times and builds one empty AdGroup for each, so
 * adGroupCount and both array lengths always match. Equality and hashing cover all four fields,
 * and arrays are compared by content.
 */
package app.ads2;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupState {
    public static final AdGroupState EMPTY;
    public final int adGroupCount;
    public final long[] adGroupTimesUs;
    public final AdGroup[] adGroups;
    public final long contentDurationUs;

    static {
        EMPTY = new AdGroupState(new long[0]);
    }

    public AdGroupState(long... jArr) {
        int length = jArr.length;
        this.adGroupCount = length;
        // Copying keeps later writes to the caller's array out of this state.
        this.adGroupTimesUs = Arrays.copyOf(jArr, length);
        this.adGroups = new AdGroup[length];
        for (int i = 0; i < length; i++) {
            this.adGroups[i] = new AdGroup();
        }
        // Every instance gets this same fixed value, so it never makes two states unequal.
        this.contentDurationUs = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj != null && AdGroupState.class == obj.getClass()) {
            AdGroupState adGroupState = (AdGroupState) obj;
            if (this.adGroupCount == adGroupState.adGroupCount && this.contentDurationUs == adGroupState.contentDurationUs && Arrays.equals(this.adGroupTimesUs, adGroupState.adGroupTimesUs) && Arrays.equals(this.adGroups, adGroupState.adGroups)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        long j = this.contentDurationUs;
        // Worked for EMPTY: count 0 gives 0. The duration's low 32 bits are 1, giving 1. The empty
        // long array hashes to 1, giving 32, and the empty AdGroup array hashes to 1, giving 993.
        return ((((((((this.adGroupCount * 31) + 0) * 31) + ((int) j)) * 31) + Arrays.hashCode(this.adGroupTimesUs)) * 31) + Arrays.hashCode(this.adGroups));
    }

    /**
     * Per-group data; its only constructor leaves count at -1 and every array empty.
     */
    public static final class AdGroup {
        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs = new long[0];

        public AdGroup() {
            int[] iArr = new int[0];
            this.states = iArr;
            Uri[] uriArr = new Uri[0];
            this.uris = uriArr;
            this.count = -1;
        }

        /**
         * Returns the first later index whose state is 0 or 1, or states.length if there is none.
         * With states {2, 0} and i = -1, it skips index 0 and returns 1.
         */
        public final int findNextPendingIndex(int i) {
            // Searching starts after the given index.
            int index = i + 1;
            while (true) {
                int[] iArr = this.states;
                if (index >= iArr.length) {
                    return index;
                }
                if (iArr[index] == 0 || iArr[index] == 1) {
                    break;
                }
                index++;
            }
            return index;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                return true;
            }
            if (obj != null && AdGroup.class == obj.getClass()) {
                AdGroup adGroup = (AdGroup) obj;
                if (this.count != adGroup.count || !Arrays.equals(this.uris, adGroup.uris) || !Arrays.equals(this.states, adGroup.states) || !Arrays.equals(this.durationsUs, adGroup.durationsUs)) {
                    z = false;
                    return z;
                }
                z = true;
                return z;
            }
            z = false;
            return z;
        }

        @Override
        public final int hashCode() {
            return (((((this.count * 31) + Arrays.hashCode(this.uris)) * 31) + Arrays.hashCode(this.states)) * 31) + Arrays.hashCode(this.durationsUs);
        }
    }
}
