package com.microblink.internal.view;

import com.microblink.camera.hardware.SuccessCallback;

/**
 * Deals with displaying and managing the basic UI used while capturing and scanning document
 */
public interface CameraScanView<T extends Presenter> extends View<T> {

    /**
     * Called once the user confirms the scan is done.
     */
    void finishScan();

    /**
     * Called to abandon scanning, either when the user cancels or when the recognizer fails.
     */
    void cancelScan();

    /**
     * Toggle device's flash light on/off
     *
     * @param enabled         if true flash light will be turned on, off otherwise
     * @param successCallback CallBack to notify the operation's success
     */
    void toggleTorch(final boolean enabled, final SuccessCallback successCallback);

    /**
     * Tells the view if the torch button can be displayed
     *
     * @param hasCameraSource If the camera source has a torch that can be controlled
     */
    void displayTorch(boolean hasCameraSource);

}
