/*
 * Full-screen dialog that shows an in-app guide chosen by a guideId navigation argument.
 * onCreateView inflates the layout and routes the system back press to the InAppGuideDelegate's
 * onClose. onViewCreated then builds that delegate from the guideId and the view, and reacts to
 * its shouldDismiss values. Cancelling the dialog also calls onClose. The delegate field is the
 * shared state, and it exists only from onViewCreated onward.
 */
package com.lanlevan.lanlevan.guide.views.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.r_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.lanlevan.lanlevan.hop.R;

import i9.g_2;

import inappguide.InAppGuideDelegate;
import inappguide.InAppGuideDialogFragmentArgs;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InAppGuideDialogFragment extends DialogFragment {
    public static final int STABILITY;
    /**
     * Assigned in onViewCreated and null before that. The back-press handler checks for null;
     * onCancel throws instead.
     */
    public InAppGuideDelegate delegate;
    /**
     * Arguments come through InAppGuideDialogFragment$ArgumentsProvider, so a fragment started
     * without arguments fails when onViewCreated first needs guideId.
     */
    public final g_2 navArgs$delegate = new g_2<>(Reflection.getOrCreateKotlinClass(InAppGuideDialogFragmentArgs.class), new InAppGuideDialogFragment$ArgumentsProvider(this));

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        C(R.style.AppBaseTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComponentActivity activity = getActivity();
        // Without a host activity or dispatcher, no back-press handling is registered, but the
        // layout is still inflated.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                final class BackPressedHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        // The delegate is only created later, in onViewCreated, so a back press
                        // before that finds null and does nothing here.
                        InAppGuideDelegate guideDelegate = InAppGuideDialogFragment.this.delegate;
                        if (guideDelegate != null) {
                            guideDelegate.onClose();
                        }
                        return Unit.INSTANCE;
                    }

                    public BackPressedHandler() {
                        super(1);
                    }
                }
                r_2.a(onBackPressedDispatcher, getViewLifecycleOwner(), new BackPressedHandler());
            }
        }
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_in_app_guide, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // guideId comes from the navigation arguments; the delegate also receives this fragment
        // and the newly created view.
        this.delegate = new InAppGuideDelegate(this, ((InAppGuideDialogFragmentArgs) this.navArgs$delegate.getValue()).guideId, view);
        LiveData dismissRequests = this.delegate.shouldDismiss;
        final class DismissHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                Boolean dismiss = (Boolean) o;
                // Only a true value does anything; false leaves everything as it is.
                if (dismiss) {
                    DialogFragment dialogFragment = InAppGuideDialogFragment.this;
                    int stability = InAppGuideDialogFragment.STABILITY;
                    dialogFragment.o(false, false);
                }
                return Unit.INSTANCE;
            }

            public DismissHandler() {
                super(1);
            }
        }
        DismissHandler dismissHandler = new DismissHandler();
        // The handler is wrapped in InAppGuideDialogFragment$LiveDataObserver so it can be given
        // to shouldDismiss as an Observer.
        dismissRequests.g(new InAppGuideDialogFragment$LiveDataObserver(dismissHandler));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires window features to be requested
        // before the dialog's content is set, so this call comes straight after creation.
        onCreateDialog.requestWindowFeature(1);
        Dialog dialog = onCreateDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretch the dialog window over the whole screen.
                WindowManager.LayoutParams attributes = window.getAttributes();
                // -1 is WindowManager.LayoutParams.MATCH_PARENT for both width and height;
                // setAttributes then makes the window apply the changed values.
                attributes.width = -1;
                attributes.height = -1;
                window.setAttributes(attributes);
            }
        }
        B(true);
        return onCreateDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // If the dialog is cancelled before onViewCreated has run, there is no delegate, so this
        // raises the uninitialized-property exception for delegate. The back-press handler
        // silently skips that same case.
        InAppGuideDelegate guideDelegate = this.delegate;
        if (guideDelegate != null) {
            guideDelegate.onClose();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }
}
