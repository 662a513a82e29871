/*
 * Immutable holder for three optional strings named facebook, instagram and twitter, with
 * value-based equals, hashCode and toString; any field may be null.
 */
package com.lanlevan.lanlevan.loyalty.model;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class LoyaltySocialMedia {
    public final String facebook;
    public final String instagram;
    public final String twitter;

    public final String getFacebook() {
        return this.facebook;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public LoyaltySocialMedia(String facebook, String instagram, String twitter) {
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, for example LoyaltySocialMedia(facebook=null,
        // instagram=x, twitter=null).
        return "LoyaltySocialMedia(facebook=" + this.facebook + ", instagram=" + this.instagram + ", twitter=" + this.twitter + ")";
    }

    /**
     * Folds the fields as ((facebook*31) + instagram)*31 + twitter, with null counted as 0; with
     * only twitter set, the result is twitter.hashCode().
     */
    @Override
    public int hashCode() {
        String facebook = this.facebook;
        int result = (facebook != null ? facebook.hashCode() : 0) * 31;
        String instagram = this.instagram;
        int result2 = (result + (instagram != null ? instagram.hashCode() : 0)) * 31;
        String twitter = this.twitter;
        return result2 + (twitter != null ? twitter.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // All three fields are compared with null-tolerant equality, so two instances with every
        // field null are equal.
        if (this != o) {
            if (o instanceof LoyaltySocialMedia) {
                LoyaltySocialMedia other = (LoyaltySocialMedia) o;
                if (Intrinsics.areEqual(this.facebook, other.facebook) && Intrinsics.areEqual(this.instagram, other.instagram) && Intrinsics.areEqual(this.twitter, other.twitter)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
