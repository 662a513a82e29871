/*
 * On each click, sends a j_2 event named "reconnect_button_clicked", stamped with the current
 * time, to the event sink.
 */
package chat.view;

import android.view.View;

import java.util.Date;

import messagingcore.EventSink;
import zendesk.classic.messaging.c_2.j_2;
import zendesk.classic.messaging.d_2;

public final class ReconnectClickListener implements View.OnClickListener {

    public final EventSink eventSink;
    public final d_2 connectionEmitter;

    public ReconnectClickListener(EventSink eventSink, d_2 connectionEmitter) {
        this.eventSink = eventSink;
        this.connectionEmitter = connectionEmitter;
    }

    @Override
    public void onClick(View v) {
        eventSink.send(new j_2("reconnect_button_clicked", new Date()));
    }
}
