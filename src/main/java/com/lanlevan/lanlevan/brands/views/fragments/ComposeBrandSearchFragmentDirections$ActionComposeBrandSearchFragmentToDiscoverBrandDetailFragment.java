/*
 * Describes one navigation action with three string arguments and a fixed action id. The
 * no-argument constructor fills in the defaults; toBundle turns the arguments into a Bundle under
 * their property names, and getActionId supplies the destination action. equals, hashCode and
 * toString cover only the three arguments.
 */
package com.lanlevan.lanlevan.brands.views.fragments;

import android.os.Bundle;

import textbuild.BuilderEnd;

import com.lanlevan.lanlevan.hop.R;

import navigation.Directions;

final class ComposeBrandSearchFragmentDirections$ActionComposeBrandSearchFragmentToDiscoverBrandDetailFragment
        implements Directions {
    public final String brandName;
    public final String deeplink;
    public final String brandId;
    public final int actionId;

    // Default argument values of the action.
    public ComposeBrandSearchFragmentDirections$ActionComposeBrandSearchFragmentToDiscoverBrandDetailFragment() {
        brandName = "";
        deeplink = null;
        // The default is the string "-1", not null, so a default instance always writes a non-null
        // brandId.
        brandId = "-1";
        actionId = R.id.action_composeBrandSearchFragment_to_discoverBrandDetailFragment;
    }

    @Override
    public final Bundle toBundle() {
        // The action id is not stored in the bundle; it is returned separately by getActionId. A
        // null deeplink is stored as a null string entry.
        Bundle bundle = new Bundle();
        bundle.putString("brandName", brandName);
        bundle.putString("deeplink", deeplink);
        bundle.putString("brandId", brandId);
        return bundle;
    }

    @Override
    public final String toString() {
        String brandName = this.brandName;
        String deeplink = this.deeplink;
        String brandId = this.brandId;
        return BuilderEnd.appendAndBuild(textstart.BuilderStart.startWith("ActionComposeBrandSearchFragmentToDiscoverBrandDetailFragment(brandName=", brandName,
                ", deeplink=", deeplink, ", brandId="), brandId, ")");
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // actionId is not compared, which holds up because the only constructor gives every
        // instance the same id.
        if (!(o instanceof ComposeBrandSearchFragmentDirections$ActionComposeBrandSearchFragmentToDiscoverBrandDetailFragment)) {
            return false;
        }
        ComposeBrandSearchFragmentDirections$ActionComposeBrandSearchFragmentToDiscoverBrandDetailFragment action = (ComposeBrandSearchFragmentDirections$ActionComposeBrandSearchFragmentToDiscoverBrandDetailFragment) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(brandName, action.brandName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deeplink, action.deeplink)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(brandId, action.brandId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // brandName is dereferenced without a null check because the constructor sets it to an
        // empty string. For hashes a, b, c of the three fields the result is (a*31 + b)*31 + c,
        // with a null field counting as 0.
        int i = brandName.hashCode() * 31;
        String deeplink = this.deeplink;
        int i1 = (i + (deeplink == null ? 0 : deeplink.hashCode())) * 31;
        String brandId = this.brandId;
        return i1 + (brandId != null ? brandId.hashCode() : 0);
    }
}
