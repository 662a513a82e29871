/*
 * Pairs this class's ADJUST_KEY with a LeanplumEvent named by a string resource and passes both to
 * LeanplumAdjustEvent; the empty map means the event carries no parameters.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumAdjustEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class FirstReceiptCompleteEvent extends LeanplumAdjustEvent {
    private static String ADJUST_KEY = "pxile0";

    public FirstReceiptCompleteEvent(Resources resources) {
        super(
                ADJUST_KEY,
                new LeanplumEvent(resources.getString(R.string.leanplum_event_first_complete_receipt),
                new HashMap<String, Object>() {{}})
        );
    }
}
