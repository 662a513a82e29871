/*
 * Navigation directions for the brand detail screen navigating to itself. The object carries a
 * fixed action id and four arguments, which getArguments packs into a Bundle under the keys
 * brandName, deeplink, brandDetailResponse and brandId. equals, hashCode and toString cover those
 * four arguments and leave out actionId. The no-argument constructor sets the defaults: an empty
 * brand name, a null deeplink, a null response and a brand id of "-1".
 */
package com.lanlevan.lanlevan.discover.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

final class BrandDetailFragmentDirections$ActionDiscoverBrandDetailFragmentSelf implements NavDirections {
    public final String brandName;
    public final String deeplink;
    public final BrandDetailResponse brandDetailResponse;
    public final String brandId;
    public final int actionId;

    /**
     * This is the only constructor, so every instance carries these exact defaults and the same
     * action id.
     */
    public BrandDetailFragmentDirections$ActionDiscoverBrandDetailFragmentSelf() {
        this.brandName = "";
        this.deeplink = null;
        this.brandDetailResponse = null;
        this.brandId = "-1";
        this.actionId = R.id.action_discoverBrandDetailFragment_self;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("brandName", this.brandName);
        bundle.putString("deeplink", this.deeplink);
        // The response goes in as a Parcelable when its class implements Parcelable, and as a
        // Serializable otherwise. If the class is neither, nothing is written under
        // brandDetailResponse, and a reader sees the key as absent rather than as null.
        if (Parcelable.class.isAssignableFrom(BrandDetailResponse.class)) {
            bundle.putParcelable("brandDetailResponse", this.brandDetailResponse);
        } else if (Serializable.class.isAssignableFrom(BrandDetailResponse.class)) {
            bundle.putSerializable("brandDetailResponse", (Serializable) (Object) this.brandDetailResponse);
        }
        // The brand id is stored as a String, not an int, so readers must fetch it with getString.
        bundle.putString("brandId", this.brandId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandDetailFragmentDirections$ActionDiscoverBrandDetailFragmentSelf)) {
            return false;
        }
        BrandDetailFragmentDirections$ActionDiscoverBrandDetailFragmentSelf that = (BrandDetailFragmentDirections$ActionDiscoverBrandDetailFragmentSelf) other;
        if (!Intrinsics.c(this.brandName, that.brandName) || !Intrinsics.c(this.deeplink, that.deeplink) || !Intrinsics.c(this.brandDetailResponse, that.brandDetailResponse) || !Intrinsics.c(this.brandId, that.brandId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over brandName, deeplink, brandDetailResponse and brandId
        // in that order, where a null field adds 0. brandName is dereferenced without a check, so
        // it must never be null. For the default instance, "" hashes to 0, so every step stays 0
        // until brandId "-1" adds 45*31+49 = 1444, which gives 1444.
        int result = this.brandName.hashCode() * 31;
        String deeplink = this.deeplink;
        int brandIdHash = 0;
        int withDeeplink = (result + (deeplink == null ? 0 : deeplink.hashCode())) * 31;
        BrandDetailResponse response = this.brandDetailResponse;
        int withResponse = (withDeeplink + (response == null ? 0 : response.hashCode())) * 31;
        String brandId = this.brandId;
        if (brandId != null) {
            brandIdHash = brandId.hashCode();
        }
        return withResponse + brandIdHash;
    }

    @Override
    public final String toString() {
        String name = this.brandName;
        String link = this.deeplink;
        BrandDetailResponse response = this.brandDetailResponse;
        String id = this.brandId;
        return "ActionDiscoverBrandDetailFragmentSelf(brandName=" + name + ", deeplink=" + link + ", brandDetailResponse=" + response + ", brandId=" + id + ")";
    }
}
