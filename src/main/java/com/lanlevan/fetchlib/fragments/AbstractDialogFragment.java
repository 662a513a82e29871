/*
 * Base dialog fragment that inflates a layout supplied by the subclass, removes the window title
 * and, by default, stretches the dialog to full screen width. When a subclass names a listener
 * type, onAttach looks for the callback in the target fragment, then the parent fragment, then the
 * activity. getListener hands that callback back afterwards.
 */
package com.lanlevan.fetchlib.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class AbstractDialogFragment<T> extends DialogFragment {

    protected abstract @LayoutRes int getLayoutResource();

    protected @Nullable Class<T> getListenerType() {
        return null;
    }

    /**
     * The result is negated before setCancelable in onCreateDialog, so the default false leaves
     * the dialog cancelable.
     */
    protected boolean makeCancelable() {
        return false;
    }

    private T listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A null type skips the lookup entirely, and getListener then returns null. Otherwise the
        // first candidate whose class is assignable to the type wins, and an attach with no match
        // fails with IllegalStateException.
        Class<T> cls = getListenerType();
        if (cls != null) {
            if (getTargetFragment() != null && cls.isAssignableFrom(getTargetFragment().getClass())) {
                listener = (T) getTargetFragment();
            }
            else if (getParentFragment() != null && cls.isAssignableFrom(getParentFragment().getClass())) {
                listener = (T) getParentFragment();
            }
            else if (cls.isAssignableFrom(getActivity().getClass())) {
                listener = (T) getActivity();
            }
            else {
                throw new IllegalStateException("Caller must implement " + cls.getSimpleName());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(!makeCancelable());
        return dialog;
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, by which point DialogFragment has shown its dialog; subclasses
        // turn this off by overriding makeFullWidth.
        if (makeFullWidth())
            doMakeFullWidth();
    }

    protected T getListener() {
        return listener;
    }


    protected boolean makeFullWidth() {
        return true;
    }

    /**
     * Width matches the parent and height wraps the content; the method returns without changes
     * when there is no dialog or no window.
     */
    private void doMakeFullWidth() {
        if (getDialog() == null)
            return;

        Window window = getDialog().getWindow();
        if (window == null)
            return;

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

}
