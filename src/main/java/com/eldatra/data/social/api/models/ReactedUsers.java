/*
 * Describes a group of users who reacted: a total count, a border colour string, optional text, a
 * CardSize style and an optional list of ReactedUserAvatar entries. The constructor insists on
 * non-null borderColor and style. totalItems and borderColor are the only non-final fields, so
 * they can change after construction, and that also changes the results of equals and hashCode.
 * writeToParcel and ReactedUsersCreator share one field order: totalItems, borderColor, text, the
 * style's enum name, then an int presence flag and, when present, a count and each avatar.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import cards.CardSize;

@JsonClass(generateAdapter = true)
public final class ReactedUsers implements Parcelable {
    public static final Parcelable.Creator<ReactedUsers> CREATOR = new ReactedUsersCreator();
    /**
     * Mutable; changing it on an instance held in a hash-based collection leaves the entry filed
     * under its old hash.
     */
    public String borderColor;
    public final String text;
    public final CardSize style;
    public int totalItems;
    public final List<ReactedUserAvatar> userAvatars;

    public static final class ReactedUsersCreator implements Parcelable.Creator<ReactedUsers> {
        @Override // android.os.Parcelable.Creator
        public ReactedUsers createFromParcel(Parcel parcel) {
            ArrayList<ReactedUserAvatar> list;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // CardSize.valueOf throws if the stored name is not a CardSize constant; style is
            // always written, so no presence flag comes before it.
            CardSize style = CardSize.valueOf(parcel.readString());
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // The avatar count from the parcel bounds the loop; each pass reads one full
                // ReactedUserAvatar, consuming both of its strings.
                int readInt2 = parcel.readInt();
                list = new ArrayList<>(readInt2);
                int index = 0;
                while (index != readInt2) {
                    // reads one avatar into the list and returns the next index
                    list.add(ReactedUserAvatar.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new ReactedUsers(readInt, readString, readString2, style, list);
        }

        @Override // android.os.Parcelable.Creator
        public ReactedUsers[] newArray(int size) {
            return new ReactedUsers[size];
        }
    }

    public ReactedUsers(int totalItems, String borderColor, String text, CardSize style, List<ReactedUserAvatar> list) {
        Intrinsics.checkNotNullParameter(borderColor, "borderColor");
        Intrinsics.checkNotNullParameter(style, "style");
        this.totalItems = totalItems;
        this.borderColor = borderColor;
        this.text = text;
        this.style = style;
        this.userAvatars = list;
    }

    @Override
    public int hashCode() {
        int combined = (Integer.hashCode(this.totalItems) * 31 + this.borderColor.hashCode()) * 31;
        String text = this.text;
        int avatarsHash = 0;
        // Expands to (((totalItems*31 + hash(borderColor))*31 + hash(text))*31 + hash(style))*31 +
        // hash(userAvatars), with 0 for null parts. For totalItems 2 and borderColor "a" (hash 97)
        // the first step is 2*31 + 97 = 159. The style term uses the enum's identity hash, so
        // results can vary between processes.
        int hashCode = (this.style.hashCode() + ((combined + (text == null ? 0 : text.hashCode())) * 31)) * 31;
        List<ReactedUserAvatar> list = this.userAvatars;
        if (list != null) {
            avatarsHash = list.hashCode();
        }
        return hashCode + avatarsHash;
    }

    @Override
    public String toString() {
        int totalItems = this.totalItems;
        String borderColor = this.borderColor;
        String text = this.text;
        CardSize style = this.style;
        List<ReactedUserAvatar> list = this.userAvatars;
        StringBuilder sb = new StringBuilder("ReactedUsers(totalItems=").append(totalItems).append(", borderColor=").append(borderColor).append(", text=");
        sb.append(text);
        sb.append(", style=");
        sb.append(style);
        sb.append(", userAvatars=");
        return sb.append(list).append(")").toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactedUsers)) {
            return false;
        }
        ReactedUsers reactedUsers = (ReactedUsers) obj;
        if (this.totalItems != reactedUsers.totalItems || !Intrinsics.areEqual(this.borderColor, reactedUsers.borderColor) || !Intrinsics.areEqual(this.text, reactedUsers.text) || this.style != reactedUsers.style || !Intrinsics.areEqual(this.userAvatars, reactedUsers.userAvatars)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.totalItems);
        parcel.writeString(this.borderColor);
        parcel.writeString(this.text);
        // Writes the enum's name rather than its ordinal, so reading back depends on the constant
        // names; style is non-null here because the constructor checks it.
        parcel.writeString(this.style.name());
        List<ReactedUserAvatar> list = this.userAvatars;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        // Each avatar writes its two strings directly with no per-element flag, so the list must
        // not contain null entries.
        for (ReactedUserAvatar reactedUserAvatar : list) {
            reactedUserAvatar.writeToParcel(parcel, flags);
        }
    }
}
