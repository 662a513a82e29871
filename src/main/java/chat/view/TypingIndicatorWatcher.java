/*
 * On each text change, schedules viewState's stop runnable after ViewState.typingTimeout. The
 * first change while not typing also sets typing to true and sends a "typing_started" event. Later
 * changes while typing only restart the timer.
 */
package chat.view;

import android.text.Editable;

import java.util.Date;

import messagingcore.ViewState;
import messagingwidget.TextWatcherAdapter;
import zendesk.classic.messaging.c_2.m_2;
import zendesk.classic.messaging.ui.d_2;

public final class TypingIndicatorWatcher extends TextWatcherAdapter {

  public final d_2 uiState;

  public TypingIndicatorWatcher(d_2 uiState) {
    this.uiState = uiState;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    ViewState viewState = uiState.g;

    if (viewState.typing) {
      // Removing the pending runnable before posting it again restarts the countdown, so only one
      // stop runnable is waiting at a time.
      viewState.handler.removeCallbacks(viewState.stopTypingRunnable);
      viewState.handler.postDelayed(viewState.stopTypingRunnable, ViewState.typingTimeout);
    } else {
      viewState.typing = true;

      m_2 event = new m_2("typing_started", new Date());
      viewState.eventSink.send(event);

      viewState.handler.postDelayed(viewState.stopTypingRunnable, ViewState.typingTimeout);
    }
  }
}
