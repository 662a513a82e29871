/*
 * Turns a raw sign-up pager record into display data for Moshi. Title becomes label, text becomes
 * content, the image key becomes a drawable, and the numeric type becomes a view type. The label
 * and content colors are left null and the background is set to white.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.lanlevan.lanlevan.hop.R;

import com.squareup.moshi.FromJson;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPagerDataAdapter {
    /**
     * Only the exact key receiptRewardsSignup gets its own graphic. A null key or any other key
     * falls back to the logo.
     */
    public final int drawableFor(String image) {
        if (image != null) {
            if (image.equals("receiptRewardsSignup")) {
                return R.drawable.ic_rewards_signup_graphic;
            }
        }

        return R.drawable.ic_logo;
    }

    @FromJson
    public final SignUpPagerData fromJson(SignUpPagerDataRaw data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Double type = data.getType();
        Integer n = null;
        if (type != null) {
            // The cast truncates toward zero, so a type of 2.9 becomes 2. A missing type passes
            // null to fromValue.
            n = Integer.valueOf((int) type.doubleValue());
        }
        return new SignUpPagerData(data.getTitle(), data.getText(), drawableFor(data.getImage()), SignUpPagerViewType.Companion.fromValue(n), null, null, Integer.valueOf(R.color.white));
    }
}
