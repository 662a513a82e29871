/*
 * The boolean picks the event name, true giving the complete string and false the rejected one,
 * and number is boxed as the single parameter; for example false with 3 sends the rejected event
 * with value 3.
 */
package com.lanlevan.lanlevan.events.leanplum;

import android.content.res.Resources;

import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.lanlevan.R;

import java.util.HashMap;

public class ReceiptCompletionEvent extends LeanplumEvent {
    public ReceiptCompletionEvent(boolean complete, int number, Resources resources) {
        super(complete ? resources.getString(R.string.leanplum_event_receipt_complete) :
                        resources.getString(R.string.leanplum_event_receipt_rejected),
                new HashMap<String, Object>() {{
                    put(resources.getString(R.string.leanplum_receipt_number_matching_type), number);
                }}
        );
    }
}
