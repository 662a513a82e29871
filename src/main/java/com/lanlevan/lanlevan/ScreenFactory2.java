/*
 * Builds a BarcodeCaptureViewModel from scanner arguments, services taken from the switching
 * provider's AppComponent, and three mapper objects created anew on each create call.
 */
package com.lanlevan.lanlevan;

import corrections.barcode.capture.BarcodeCaptureViewModel;
import barcodemapping.BarcodeDispatcherMapper;
import barcodemapping.BarcodeOverlayMapper;
import barcodemapping.BarcodeResultMapper;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import scanner.ScannerRoute;

/**
 * Creates {@link BarcodeCaptureViewModel} instances with their dependencies.
 */
public final class ScreenFactory2 implements BarcodeCaptureViewModel.Factory {
  public final ViewModelComponent.SwitchingProvider component;

  public ScreenFactory2(ViewModelComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final BarcodeCaptureViewModel create(ScannerRoute.ScannerArgs args) {
    AppComponent appComponent = component.component;
    // The overlay and result mappers take no arguments. BarcodeDispatcherMapper is given the
    // dispatcher provider from the module's component, a separate reference from the
    // dispatcherProvider passed directly to the view model. The coroutine provider and result
    // listener casts throw ClassCastException if those bindings change type.
    BarcodeCaptureViewModel barcodeCaptureViewModel = new BarcodeCaptureViewModel(args,
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(), appComponent.barcodeCamera.get(),
        new BarcodeOverlayMapper(), new BarcodeResultMapper(), appComponent.dispatcherProvider.get(),
        (ResultListener) appComponent.resultListener.get(), appComponent.receiptStepProvider.get(),
        appComponent.userSigningInfoRepository.get(), appComponent.shopViewProcessor(),
        new BarcodeDispatcherMapper(component.module.component.dispatcherProvider.get()));
    return barcodeCaptureViewModel;
  }
}
