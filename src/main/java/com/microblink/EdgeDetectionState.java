/*
 * Parcelable wrapper around one of four int codes: above threshold, below threshold, or a
 * consecutive above or below limit reached. The public constructor stores any int. The Parcel
 * constructor runs the value through stateForValue, which returns the four codes unchanged and
 * throws IllegalArgumentException for anything else, so unparcelling rejects unknown codes.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EdgeDetectionState implements Parcelable {

    public static final int ABOVE_THRESHOLD = 0;

    public static final int BELOW_THRESHOLD = 1;

    public static final int CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED = 2;

    public static final int CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            ABOVE_THRESHOLD,
            BELOW_THRESHOLD,
            CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED,
            CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED
    })
    public @interface DetectionState {
    }

    private final int state;

    /**
     * Maps each known code to itself; for example, 2 returns 2 and 7 throws.
     */
    private static int stateForValue(@DetectionState int value) {
        switch (value) {
            case ABOVE_THRESHOLD:
                return ABOVE_THRESHOLD;
            case BELOW_THRESHOLD:
                return BELOW_THRESHOLD;
            case CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED:
                return CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED;
            case CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED:
                return CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED;
        }
        throw new IllegalArgumentException();
    }

    public EdgeDetectionState(@DetectionState int state) {
        this.state = state;
    }

    public EdgeDetectionState(Parcel in) {
        state = stateForValue(in.readInt());
    }

    public int state() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
    }

    public static final Creator<EdgeDetectionState> CREATOR = new Creator<EdgeDetectionState>() {
        @Override
        public EdgeDetectionState createFromParcel(Parcel in) {
            return new EdgeDetectionState(in);
        }

        @Override
        public EdgeDetectionState[] newArray(int size) {
            return new EdgeDetectionState[size];
        }
    };

    @Override
    public String toString() {
        return "EdgeDetectionState{" +
                "state=" + state +
                '}';
    }
}
