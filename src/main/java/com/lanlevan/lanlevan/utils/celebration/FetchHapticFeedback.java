/*
 * Holds a list of m_2<Long, Integer> entries and derives a long[] and an int[] from it when
 * constructed. The list is what gets printed, parcelled and serialized to JSON, while equality and
 * hashing use only the derived arrays. Parcelling writes the list length and then each entry, and
 * ParcelCreator reads them back in that order and rebuilds through the main constructor.
 */
package com.lanlevan.lanlevan.utils.celebration;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import ut0.m_2;

import vt0.o_2;
import vt0.q_2;
import vt0.u_2;

/**
 * Moshi codegen marker; at runtime Moshi finds the matching FetchHapticFeedbackJsonAdapter by its
 * name.
 */
@JsonClass(generateAdapter = true)
public final class FetchHapticFeedback implements Parcelable, Serializable {

    public static final Creator<FetchHapticFeedback> CREATOR = new ParcelCreator();

    public final List<m_2<Long, Integer>> timingsAndAmplitudes;

    // First components of the pairs, as a primitive array
    public final long[] timings;

    // Second components of the pairs, as a primitive array
    public final int[] amplitudes;

    /**
     * Both arrays are computed from the list here, and they are what equals and hashCode compare.
     */
    public FetchHapticFeedback(List<m_2<Long, Integer>> timingsAndAmplitudes) {
        super();
        Intrinsics.checkNotNullParameter(timingsAndAmplitudes, "timingsAndAmplitudes");
        this.timingsAndAmplitudes = timingsAndAmplitudes;
        this.timings = u_2.H0((Collection)q_2.C(this.timingsAndAmplitudes).y);
        this.amplitudes = u_2.F0((Collection)q_2.C(this.timingsAndAmplitudes).z);
    }

    public FetchHapticFeedback(m_2<Long, Integer>... timingsAndAmplitudes) {
        this(o_2.h0(timingsAndAmplitudes));
    }

    /**
     * Two instances are equal when both derived arrays match element by element; the list itself
     * is not compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchHapticFeedback)) {
            return false;
        } else {
            FetchHapticFeedback feedback = (FetchHapticFeedback)other;
            return Arrays.equals(this.timings, feedback.timings) && Arrays.equals(this.amplitudes, feedback.amplitudes);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("FetchHapticFeedback(timingsAndAmplitudes=");
        sb2.append(this.timingsAndAmplitudes);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Combines the array hashes as amplitudes + 31 * timings; for example, hashes 5 and 2 give
        // 5 + 62 = 67. It uses the same arrays as equals, so equal objects hash alike.
        return Arrays.hashCode(this.amplitudes) + (Arrays.hashCode(this.timings) * 31);
    }

    /**
     * Writes the entry count first and then each entry via writeSerializable, so createFromParcel
     * must read in exactly this order; an empty list writes just 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<m_2<Long, Integer>> pairs = this.timingsAndAmplitudes;
        out.writeInt(pairs.size());
        for (Serializable pair : pairs) {
            out.writeSerializable(pair);
        }
    }

    public static final class ParcelCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList timingsAndAmplitudes = new ArrayList(size);
            int i = 0;

            // Reads back as many entries as writeToParcel counted; with size 0 the loop is skipped
            // and an empty list is passed on.
            while(i != size) {
                ++i;
                timingsAndAmplitudes.add(parcel.readSerializable());
            }

            return new FetchHapticFeedback(timingsAndAmplitudes);
        }

        @Override
        public Object[] newArray(int i) {
            return new FetchHapticFeedback[i];
        }
    }
}
