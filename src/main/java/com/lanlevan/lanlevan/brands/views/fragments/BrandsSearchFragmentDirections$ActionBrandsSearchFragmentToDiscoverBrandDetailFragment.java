/*
 * Describes one navigation action whose three string arguments are fixed by the no-argument
 * constructor. c() packs those arguments into a Bundle under their field names, and d() gives the
 * action's resource id. equals and hashCode use only the three arguments, never actionId.
 */
package com.lanlevan.lanlevan.brands.views.fragments;

import a0.q1_2;

import android.os.Bundle;

import com.lanlevan.lanlevan.hop.R;

import c4.b_2;
import g9.c0_2;
import gp0.l_2;

final class BrandsSearchFragmentDirections$ActionBrandsSearchFragmentToDiscoverBrandDetailFragment implements c0_2 {
    public final String brandName;
    public final String deeplink;
    public final String brandId;
    public final int actionId;

    public BrandsSearchFragmentDirections$ActionBrandsSearchFragmentToDiscoverBrandDetailFragment() {
        brandName = "";
        deeplink = null;
        // "-1" is stored as a string, not a number, and it is what the bundle carries for brandId.
        brandId = "-1";
        actionId = R.id_2.action_brandsSearchFragment_to_discoverBrandDetailFragment;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("brandName", brandName);
        // deeplink is null in every instance built here, so the bundle holds a null value under
        // this key.
        bundle.putString("deeplink", deeplink);
        bundle.putString("brandId", brandId);
        return bundle;
    }

    @Override
    public final String toString() {
        String brandName = this.brandName;
        String deeplink = this.deeplink;
        String brandId = this.brandId;
        return q1_2.a(b_2.b("ActionBrandsSearchFragmentToDiscoverBrandDetailFragment(brandName=", brandName, ", deeplink=", deeplink, ", brandId="), brandId, ")");
    }

    @Override
    public final int d() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandsSearchFragmentDirections$ActionBrandsSearchFragmentToDiscoverBrandDetailFragment)) {
            return false;
        }
        BrandsSearchFragmentDirections$ActionBrandsSearchFragmentToDiscoverBrandDetailFragment fragment = (BrandsSearchFragmentDirections$ActionBrandsSearchFragmentToDiscoverBrandDetailFragment) o;
        if (!l_2.d(brandName, fragment.brandName)) {
            return false;
        }
        if (!l_2.d(deeplink, fragment.deeplink)) {
            return false;
        }
        if (!l_2.d(brandId, fragment.brandId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // brandName is never null after construction, so it is hashed without the null check the
        // other two fields get.
        int hash = brandName.hashCode() * 31;
        String deeplink = this.deeplink;
        int hash2 = (hash + (deeplink == null ? 0 : deeplink.hashCode())) * 31;
        String brandId = this.brandId;
        // With the defaults, "" hashes to 0, the null deeplink adds 0, and "-1" hashes to 45*31+49
        // = 1444, so the result is 1444.
        return hash2 + (brandId != null ? brandId.hashCode() : 0);
    }
}
