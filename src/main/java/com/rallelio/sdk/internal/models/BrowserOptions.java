/*
 * Describes how the in-app browser looks: a Theme of two int colors and an optional Copy with
 * title and subtitle texts, built from the API DTO or from a fallback default. fromDTO maps each
 * nested DTO through the nested class's own fromDTO, and returns getDefault() when the whole DTO
 * is missing, which pairs the default theme with no copy. All three classes are Parcelables whose
 * writeToParcel and Parcel constructor must keep the same field order. They also define value
 * equality, so options built from the same data compare equal.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallelio.sdk.internal.api.models.BrowserOptionsDTO;
import com.rallelio.sdk.internal.util.ButtonUtil;

public class BrowserOptions implements Parcelable {

    /**
     * equals and hashCode call methods on theme directly, so theme is expected to be non-null;
     * copy may be null, as getDefault shows.
     */
    private final Theme theme;
    private final Copy copy;

    public static final Parcelable.Creator<BrowserOptions> CREATOR = new Parcelable.Creator<BrowserOptions>() {
        public BrowserOptions createFromParcel(Parcel in) {
            return new BrowserOptions(in);
        }

        public BrowserOptions[] newArray(int size) {
            return new BrowserOptions[size];
        }
    };

    public BrowserOptions(Theme theme, Copy copy) {
        this.theme = theme;
        this.copy = copy;
    }

    /**
     * Nested Parcelables are read with their own class loaders in the order written, theme then
     * copy; a copy written as null by writeParcelable comes back as null.
     */
    public BrowserOptions(Parcel in) {
        this.theme = in.readParcelable(Theme.class.getClassLoader());
        this.copy = in.readParcelable(Copy.class.getClassLoader());
    }

    /**
     * A missing DTO falls back to getDefault. A present DTO with no copy data still ends up with a
     * null copy through Copy.fromDTO.
     */
    public static BrowserOptions fromDTO(@Nullable BrowserOptionsDTO browserOptionsDTO) {
        if (browserOptionsDTO == null) {
            return getDefault();
        }

        return new BrowserOptions(
                Theme.fromDTO(browserOptionsDTO.themeDTO),
                Copy.fromDTO(browserOptionsDTO.copyDTO)
        );
    }

    public static BrowserOptions getDefault() {
        return new BrowserOptions(
                Theme.getDefault(),
                null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(theme, flags);
        dest.writeParcelable(copy, flags);
    }

    public Copy getCopy() {
        return copy;
    }

    public Theme getTheme() {
        return theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrowserOptions that = (BrowserOptions) o;

        if (!theme.equals(that.theme)) return false;
        // copy is compared null-safely, so two options that both lack copy are equal when their
        // themes match.
        return copy != null ? copy.equals(that.copy) : that.copy == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier; with a null copy the result is 31
        // times the theme hash.
        int result = theme.hashCode();
        result = 31 * result + (copy != null ? copy.hashCode() : 0);
        return result;
    }

    /**
     * Optional title and subtitle texts for the browser; either may be null independently.
     */
    public static class Copy implements Parcelable {
        @Nullable
        private final Text title;
        @Nullable
        private final Text subtitle;

        public static final Parcelable.Creator<Copy> CREATOR = new Parcelable.Creator<Copy>() {
            public Copy createFromParcel(Parcel in) {
                return new Copy(in);
            }

            public Copy[] newArray(int size) {
                return new Copy[size];
            }
        };

        public Copy(@Nullable Text title, @Nullable Text subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public Copy(Parcel in) {
            this.title = in.readParcelable(Text.class.getClassLoader());
            this.subtitle = in.readParcelable(Text.class.getClassLoader());
        }

        /**
         * Returns null both for a missing DTO and for one whose title and subtitle are both null,
         * so this factory never builds a Copy from two absent texts.
         */
        @Nullable
        public static Copy fromDTO(@Nullable BrowserOptionsDTO.CopyDTO copyDTO) {
            if (copyDTO == null) {
                return null;
            }
            if (copyDTO.title != null || copyDTO.subtitle != null) {
                return new Copy(
                        Text.fromDTO(copyDTO.title),
                        Text.fromDTO(copyDTO.subtitle));
            }

            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each Text is written as a nested Parcelable, possibly null, and the Parcel
            // constructor reads title before subtitle to match.
            dest.writeParcelable(title, flags);
            dest.writeParcelable(subtitle, flags);
        }

        @Nullable
        public Text getSubtitle() {
            return subtitle;
        }

        @Nullable
        public Text getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Copy copy = (Copy) o;

            // Each text is compared null-safely, so two nulls count as equal and a null never
            // equals a set text.
            if (title != null ? !title.equals(copy.title) : copy.title != null)
                return false;
            return subtitle != null ? subtitle.equals(copy.subtitle) : copy.subtitle == null;
        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
            return result;
        }
    }

    /**
     * Colors are held as the int values produced by ButtonUtil.safeColorValue, so they are
     * compared, hashed and parcelled as plain ints.
     */
    public static class Theme implements Parcelable {
        private final int primaryColor;
        private final int tintColor;

        public static final Parcelable.Creator<Theme> CREATOR = new Parcelable.Creator<Theme>() {
            public Theme createFromParcel(Parcel in) {
                return new Theme(in);
            }

            public Theme[] newArray(int size) {
                return new Theme[size];
            }
        };

        public Theme(int primaryColor, int tintColor) {
            this.primaryColor = primaryColor;
            this.tintColor = tintColor;
        }

        public Theme(Parcel in) {
            this.primaryColor = in.readInt();
            this.tintColor = in.readInt();
        }

        /**
         * themeDTO must be non-null because its fields are read directly; each color string goes
         * through ButtonUtil.safeColorValue.
         */
        public static Theme fromDTO(@NonNull BrowserOptionsDTO.ThemeDTO themeDTO) {
            return new Theme(
                    ButtonUtil.safeColorValue(themeDTO.primaryColor),
                    ButtonUtil.safeColorValue(themeDTO.tintColor)
            );
        }

        /**
         * The default colors are given as hex strings and pass through the same conversion as
         * colors that come from the server.
         */
        public static Theme getDefault() {
            return new Theme(
                    ButtonUtil.safeColorValue("#EFF6FF"),
                    ButtonUtil.safeColorValue("#0077FF"));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(primaryColor);
            dest.writeInt(tintColor);
        }

        public int getPrimaryColor() {
            return primaryColor;
        }

        public int getTintColor() {
            return tintColor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Theme theme = (Theme) o;

            if (primaryColor != theme.primaryColor) return false;
            return tintColor == theme.tintColor;
        }

        @Override
        public int hashCode() {
            // Example: primaryColor 1 and tintColor 2 give 31 * 1 + 2 = 33.
            int result = primaryColor;
            result = 31 * result + tintColor;
            return result;
        }
    }
}
