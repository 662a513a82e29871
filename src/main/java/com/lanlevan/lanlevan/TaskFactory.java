/*
 * Builds a PelmeDorScanEngine for a scan request and an auto-scan flag. Analytics and the scan
 * logger come from AppComponent's static helpers; the scan repositories, scan script and coroutine
 * context come from the app component. A new ReceiptPageParser is created for each engine.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import pelmedor.javascript.PelmeDorScanEngine;
import parsing.ReceiptPageParser;
import scan.ScanRequest;

public final class TaskFactory implements PelmeDorScanEngine.Factory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public TaskFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PelmeDorScanEngine create(ScanRequest request, boolean autoScan) {
    ViewModelComponentImpl.SwitchingProvider provider = switchingProvider;
    AppComponent appComponent = provider.appComponent;
    // Both static helpers take the component as an argument, so they read its providers at the
    // moment create runs.
    return new PelmeDorScanEngine(request, autoScan, AppComponent.createPelmeDorAnalytics(provider.appComponent),
        appComponent.pelmeDorScanRepositoryProvider.get(),
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(),
        appComponent.scanScriptProvider.get(), appComponent.getPelmeDorRepository(),
        new ReceiptPageParser(), AppComponent.createScanLogger(appComponent));
  }
}
