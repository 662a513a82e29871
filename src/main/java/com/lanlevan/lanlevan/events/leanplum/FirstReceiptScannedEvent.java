/*
 * Wraps a first-scan LeanplumEvent, named from resources and given an empty parameter map, in a
 * LeanplumAdjustEvent together with the fixed ADJUST_KEY that every instance of this class shares.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumAdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class FirstReceiptScannedEvent extends LeanplumAdjustEvent {
    private static String ADJUST_KEY = "pk1z5j";

    public FirstReceiptScannedEvent(Resources resources) {
        super(
                ADJUST_KEY,
                new LeanplumEvent(resources.getString(R.string.leanplum_event_first_scan),
                        new HashMap<String, Object>() {{
                        }})
        );
    }
}
