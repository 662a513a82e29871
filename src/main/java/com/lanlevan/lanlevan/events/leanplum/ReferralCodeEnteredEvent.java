/*
 * Creates a referral LeanplumEvent, named by a string resource, whose one parameter holds the
 * entered referral code under a key read from resources.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class ReferralCodeEnteredEvent extends LeanplumEvent {
    public ReferralCodeEnteredEvent(final String referralCode, Resources resources) {
        super(resources.getString(R.string.leanplum_event_referral),
                new HashMap<String, Object>() {{
                    put(resources.getString(R.string.leanplum_referral_code), referralCode);
                }}
        );
    }
}
