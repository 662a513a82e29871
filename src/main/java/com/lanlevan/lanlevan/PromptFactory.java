/*
 * Builds a ReceiptSession for a session id, pairing it with a receipt timer fetched from the app
 * component's provider on every call.
 */
package com.lanlevan.lanlevan;

import app.network.requests.ReceiptSession;

public final class PromptFactory implements ReceiptSession.ReceiptTimerFactory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public PromptFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ReceiptSession create(String sessionId) {
    return new ReceiptSession(sessionId, switchingProvider.appComponent.receiptTimerProvider.get());
  }
}
