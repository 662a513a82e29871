/*
 * Holds one sign-up pager entry as it arrives in JSON: a required title, optional text and image
 * key, and a numeric type kept as a Double. Instances are immutable values with field-by-field
 * equality, hashing and a readable toString. The generated adapter decodes them, and the pager
 * adapter then turns them into display data.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SignUpPagerDataRaw {
    public final String image;
    public final String text;
    public final String title;
    /**
     * type is a Double, so a JSON number with a fraction is accepted. It is truncated to an int
     * when the entry is converted.
     */
    public final Double type;

    public SignUpPagerDataRaw(String title, String text, String image, Double type) {
        // title must be non-null, while the other three may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.text = text;
        this.image = image;
        this.type = type;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Double getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be this class with
        // all four fields equal, and null fields compare equal to null fields.
        if (this != other) {
            if (other instanceof SignUpPagerDataRaw) {
                SignUpPagerDataRaw raw = (SignUpPagerDataRaw) other;
                if (Intrinsics.areEqual(this.title, raw.title) && Intrinsics.areEqual(this.text, raw.text) && Intrinsics.areEqual(this.image, raw.image) && Intrinsics.areEqual(this.type, raw.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i5 = 0;
        // Hashing uses the standard 31-based combine over title, text, image and type in that
        // order, with a null contributing 0. For example, four null fields give 0. Objects that
        // are equal always share a hash.
        int i2 = title != null ? title.hashCode() : 0;
        int i6 = 31;
        i2 *= i6;
        String text = this.text;
        int i3 = text != null ? text.hashCode() : 0;
        i2 += i3;
        i2 *= i6;
        String image = this.image;
        int i = image != null ? image.hashCode() : 0;
        i2 += i;
        i2 *= i6;
        Double type = this.type;
        if (type != null) {
            i5 = type.hashCode();
        }
        return i2 += i5;
    }

    @Override
    public String toString() {
        String str2 = "image=";
        String str3 = "title=";
        String str4 = "text=";
        String str5 = "type=";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SignUpPagerDataRaw(");
        stringBuilder.append(str3);
        stringBuilder.append(this.title);
        stringBuilder.append(", ");
        stringBuilder.append(str4);
        stringBuilder.append(this.text);
        stringBuilder.append(", ");
        stringBuilder.append(str2);
        stringBuilder.append(this.image);
        stringBuilder.append(", ");
        stringBuilder.append(str5);
        stringBuilder.append(this.type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
