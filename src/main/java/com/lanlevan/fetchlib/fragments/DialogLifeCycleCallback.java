/*
 * Callback that reports a dialog's dismissal with an int code and optional extra values.
 */
package com.lanlevan.fetchlib.fragments;

public interface DialogLifeCycleCallback {
    void onDismiss(int which);
    void onDismiss(int which, Object... extras);
}
