/*
 * Holds display content for a full body: text and colours, image URLs, and optional rows, club
 * data and a user profile, all of which may be null. Moshi builds its JSON adapter, which matches
 * fields to keys positionally through the constructor. userProfile and multipleFriendsRow are
 * renamed to "socialUser" and "multipleProfilesRow" by @Json. Parceling writes the fields in
 * declaration order. The nullable nested parts need either a 0/1 flag (clubMetadata, userProfile)
 * or writeParcelable (the rows), and FullBodyContentCreator must read them back in the same order.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldatra.social.data.api.models.CircleImageRow;
import com.eldatra.social.data.api.models.IconRow;
import com.eldatra.social.data.api.models.MultipleFriendsRow;
import com.eldatra.data.social.api.models.clubs.ClubMetadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FullBodyContent implements Parcelable {

    /**
     * The companion holder declares no members.
     */
    public static final FullBodyContentCompanion Companion = new FullBodyContentCompanion();

    public static final Parcelable.Creator<FullBodyContent> CREATOR = new FullBodyContentCreator();

    /**
     * Shared instance with all fifteen fields null; an empty JSON object decodes to a value equal
     * to it.
     */
    public static final FullBodyContent EMPTY = new FullBodyContent(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

    public final String pointsEarned;
    public final String logoImageUrl;
    public final String backgroundImageUrl;
    public final String text;
    public final String textColor;
    public final String caption;
    public final String captionColor;
    public final String imageUrl;
    /**
     * The list is kept as the exact instance passed to the constructor, so changes made through
     * that reference elsewhere show up here.
     */
    public final List<String> imageUrls;
    public final String contentColor;
    public final IconRow iconRow;
    public final CircleImageRow circleImageRow;

    public final ClubMetadata clubMetadata;

    /**
     * In JSON this field uses the key "socialUser", not its field name.
     */
    public final UserProfileResponse userProfile;

    /**
     * In JSON this field uses the key "multipleProfilesRow".
     */
    public final MultipleFriendsRow multipleFriendsRow;

    public static final class FullBodyContentCreator implements Parcelable.Creator<FullBodyContent> {
        @Override // android.os.Parcelable.Creator
        public FullBodyContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Read order mirrors writeToParcel: eight strings, the string list (null if it was
            // written as null), contentColor, two rows with the class loader, then flag plus
            // clubMetadata, flag plus userProfile, and the last row.
            return new FullBodyContent(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), (IconRow) parcel.readParcelable(FullBodyContent.class.getClassLoader()), (CircleImageRow) parcel.readParcelable(FullBodyContent.class.getClassLoader()), parcel.readInt() == 0 ? null : ClubMetadata.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserProfileResponse.CREATOR.createFromParcel(parcel), (MultipleFriendsRow) parcel.readParcelable(FullBodyContent.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public FullBodyContent[] newArray(int size) {
            return new FullBodyContent[size];
        }
    }

    /**
     * The parameter order is the contract for both the JSON adapter and the parcel creator, which
     * pass values by position; reordering parameters silently swaps fields of the same type.
     */
    public FullBodyContent(String pointsEarned, String logoImageUrl, String backgroundImageUrl, String text, String textColor, String caption, String captionColor, String imageUrl, List<String> list, String contentColor, IconRow iconRow, CircleImageRow circleImageRow, ClubMetadata clubMetadata, @Json(name = "socialUser") UserProfileResponse userProfileResponse, @Json(name = "multipleProfilesRow") MultipleFriendsRow multipleFriendsRow) {
        this.pointsEarned = pointsEarned;
        this.logoImageUrl = logoImageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.text = text;
        this.textColor = textColor;
        this.caption = caption;
        this.captionColor = captionColor;
        this.imageUrl = imageUrl;
        this.imageUrls = list;
        this.contentColor = contentColor;
        this.iconRow = iconRow;
        this.circleImageRow = circleImageRow;
        this.clubMetadata = clubMetadata;
        this.userProfile = userProfileResponse;
        this.multipleFriendsRow = multipleFriendsRow;
    }

    /**
     * Takes every field explicitly with no defaults, so changing one field means passing all the
     * others from the current instance.
     */
    public final FullBodyContent copy(String pointsEarned, String logoImageUrl, String backgroundImageUrl, String text, String textColor, String caption, String captionColor, String imageUrl, List<String> list, String contentColor, IconRow iconRow, CircleImageRow circleImageRow, ClubMetadata clubMetadata, @Json(name = "socialUser") UserProfileResponse userProfileResponse, @Json(name = "multipleProfilesRow") MultipleFriendsRow multipleFriendsRow) {
        return new FullBodyContent(pointsEarned, logoImageUrl, backgroundImageUrl, text, textColor, caption, captionColor, imageUrl, list, contentColor, iconRow, circleImageRow, clubMetadata, userProfileResponse, multipleFriendsRow);
    }

    /**
     * Compares all fifteen fields with null-tolerant equality; imageUrls is compared element by
     * element through List.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullBodyContent)) {
            return false;
        }
        FullBodyContent fullBodyContent = (FullBodyContent) obj;
        if (!Intrinsics.areEqual(this.pointsEarned, fullBodyContent.pointsEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoImageUrl, fullBodyContent.logoImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImageUrl, fullBodyContent.backgroundImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, fullBodyContent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, fullBodyContent.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, fullBodyContent.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionColor, fullBodyContent.captionColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, fullBodyContent.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrls, fullBodyContent.imageUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentColor, fullBodyContent.contentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRow, fullBodyContent.iconRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circleImageRow, fullBodyContent.circleImageRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clubMetadata, fullBodyContent.clubMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfile, fullBodyContent.userProfile)) {
            return false;
        }
        return Intrinsics.areEqual(this.multipleFriendsRow, fullBodyContent.multipleFriendsRow);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Standard 31-multiplier fold over all fifteen fields, with null counting as 0. For example,
     * if only pointsEarned is set (hash h), the result is h*31^14, wrapping on int overflow.
     */
    public int hashCode() {
        String pointsEarned = this.pointsEarned;
        int hash = (pointsEarned == null ? 0 : pointsEarned.hashCode()) * 31;
        String logoImageUrl = this.logoImageUrl;
        hash = (hash + (logoImageUrl == null ? 0 : logoImageUrl.hashCode())) * 31;
        String backgroundImageUrl = this.backgroundImageUrl;
        hash = (hash + (backgroundImageUrl == null ? 0 : backgroundImageUrl.hashCode())) * 31;
        String text = this.text;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        String textColor = this.textColor;
        hash = (hash + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String caption = this.caption;
        hash = (hash + (caption == null ? 0 : caption.hashCode())) * 31;
        String captionColor = this.captionColor;
        hash = (hash + (captionColor == null ? 0 : captionColor.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        hash = (hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        List<String> list = this.imageUrls;
        hash = (hash + (list == null ? 0 : list.hashCode())) * 31;
        String contentColor = this.contentColor;
        hash = (hash + (contentColor == null ? 0 : contentColor.hashCode())) * 31;
        IconRow iconRow = this.iconRow;
        hash = (hash + (iconRow == null ? 0 : iconRow.hashCode())) * 31;
        CircleImageRow circleImageRow = this.circleImageRow;
        hash = (hash + (circleImageRow == null ? 0 : circleImageRow.hashCode())) * 31;
        ClubMetadata clubMetadata = this.clubMetadata;
        hash = (hash + (clubMetadata == null ? 0 : clubMetadata.hashCode())) * 31;
        UserProfileResponse userProfileResponse = this.userProfile;
        hash = (hash + (userProfileResponse == null ? 0 : userProfileResponse.hashCode())) * 31;
        MultipleFriendsRow multipleFriendsRow = this.multipleFriendsRow;
        return hash + (multipleFriendsRow != null ? multipleFriendsRow.hashCode() : 0);
    }

    public String toString() {
        String pointsEarned = this.pointsEarned;
        String logoImageUrl = this.logoImageUrl;
        String backgroundImageUrl = this.backgroundImageUrl;
        String text = this.text;
        String textColor = this.textColor;
        String caption = this.caption;
        String captionColor = this.captionColor;
        String imageUrl = this.imageUrl;
        List<String> list = this.imageUrls;
        String contentColor = this.contentColor;
        IconRow iconRow = this.iconRow;
        CircleImageRow circleImageRow = this.circleImageRow;
        // clubMetadata is labelled "clubMetaData" here, matching its JSON key rather than the
        // field name.
        return "FullBodyContent(pointsEarned=" + pointsEarned + ", logoImageUrl=" + logoImageUrl + ", backgroundImageUrl=" + backgroundImageUrl + ", text=" + text + ", textColor=" + textColor + ", caption=" + caption + ", captionColor=" + captionColor + ", imageUrl=" + imageUrl + ", imageUrls=" + list + ", contentColor=" + contentColor + ", iconRow=" + iconRow + ", circleImageRow=" + circleImageRow + ", clubMetaData=" + this.clubMetadata + ", userProfile=" + this.userProfile + ", multipleFriendsRow=" + this.multipleFriendsRow + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.pointsEarned);
        out.writeString(this.logoImageUrl);
        out.writeString(this.backgroundImageUrl);
        out.writeString(this.text);
        out.writeString(this.textColor);
        out.writeString(this.caption);
        out.writeString(this.captionColor);
        out.writeString(this.imageUrl);
        // A null list is written so that createStringArrayList gives back null rather than an
        // empty list.
        out.writeStringList(this.imageUrls);
        out.writeString(this.contentColor);
        // Both rows are written with their class names, so the creator reads them with this
        // class's loader.
        out.writeParcelable(this.iconRow, flags);
        out.writeParcelable(this.circleImageRow, flags);
        ClubMetadata clubMetadata = this.clubMetadata;
        // The flag comes before the object so the creator knows whether to call
        // ClubMetadata.CREATOR at all.
        if (clubMetadata == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            clubMetadata.writeToParcel(out, flags);
        }
        UserProfileResponse userProfileResponse = this.userProfile;
        if (userProfileResponse == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userProfileResponse.writeToParcel(out, flags);
        }
        // The last item written, matching the last argument the creator reads.
        out.writeParcelable(this.multipleFriendsRow, flags);
    }

    /**
     * Has no members; it exists only so the Companion field has a type.
     */
    public static final class FullBodyContentCompanion {
    }
}
