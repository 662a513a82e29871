/*
 * Implements the a method of hu0.t4_2 by casting target to db_2 and calling its w method with
 * true, first, error and payload; urlTemplate and headers are not passed on.
 */
package com.lanlevan.lanlevan;

import app.measurement.db_2;

import java.io.IOException;
import java.util.Map;

public final class ErrorCallbackAdapter implements hu0.t4_2 {
  public final Object target;

  public ErrorCallbackAdapter(db_2 target, String actPlayer) {
    this.target = target;
  }

  public ErrorCallbackAdapter(AppComponent appComponent) {
    this.target = appComponent;
  }

  @Override
  public void a(String urlTemplate, int first, IOException error, byte[] payload, Map headers) {
    ((db_2) target).w(true, first, error, payload);
  }
}
