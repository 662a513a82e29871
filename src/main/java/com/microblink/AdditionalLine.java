/*
 * Parcelable value holding a line number with optional type and text StringType values, so it can
 * travel inside a Parcel between Android components.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Basic container for additional line data type value.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class AdditionalLine implements Parcelable {

    // Reads fields in exactly the order writeToParcel writes them (type, text, lineNumber);
    // changing one side without the other misreads the parcel.
    protected AdditionalLine(Parcel in) {
        // StringType's class loader is passed so the nested Parcelable can be rebuilt; a value
        // written as null comes back null.
        type = in.readParcelable(StringType.class.getClassLoader());
        text = in.readParcelable(StringType.class.getClassLoader());
        lineNumber = in.readInt();
    }

    public static final Creator<AdditionalLine> CREATOR = new Creator<AdditionalLine>() {
        @Override
        public AdditionalLine createFromParcel(Parcel in) {
            return new AdditionalLine(in);
        }

        @Override
        public AdditionalLine[] newArray(int size) {
            return new AdditionalLine[size];
        }
    };

    // No file descriptors are written, hence 0.
    @Override
    public int describeContents() {
        return 0;
    }

    public int lineNumber() {
        return lineNumber;
    }

    @Nullable
    public StringType text() {
        return text;
    }

    @Override
    public String toString() {
        return "AdditionalLine{" +
                "type=" + type +
                ", text=" + text +
                ", lineNumber=" + lineNumber +
                '}';
    }

    @Nullable
    public StringType type() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(type, flags);
        dest.writeParcelable(text, flags);
        dest.writeInt(lineNumber);
    }


    private StringType type;
    private StringType text;
    private int lineNumber;

    // Values are stored as given; type and text may be null.
    public AdditionalLine(StringType type, StringType text, int lineNumber) {
        this.type = type;
        this.text = text;
        this.lineNumber = lineNumber;
    }


}
