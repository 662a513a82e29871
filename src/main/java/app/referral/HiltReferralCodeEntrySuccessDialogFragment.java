package app.referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.referral.views.fragments.ReferralCodeEntrySuccessDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Dialog variant of the same Hilt base; the dialog's own layout inflater is wrapped the same way.
 */
public abstract class HiltReferralCodeEntrySuccessDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public android.content.ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltReferralCodeEntrySuccessDialogFragment() {
    }

    public HiltReferralCodeEntrySuccessDialogFragment(int layoutRes) {
        // Forwards the layout resource to the DialogFragment constructor.
        super(layoutRes);
    }

    @Override
    public final void onAttach(Context context) {
        // Must run before initializeComponentContext, which reads the context set by this call.
        super.onAttach(context);
        initializeComponentContext();
        // One-shot guard shared by both attach overloads.
        if (!injected) {
            injected = true;
            // The component declares no injection method; the casts still verify both types.
            com.lanlevan.lanlevan.BaseComponentHost injector = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            ReferralCodeEntrySuccessDialogFragment fragment = (ReferralCodeEntrySuccessDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContextWrapper = componentContext;
        // A null wrapper means first attach; otherwise the activity must be the same one as
        // before.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component declares no injection method; the casts still verify both types.
            com.lanlevan.lanlevan.BaseComponentHost injector = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            ReferralCodeEntrySuccessDialogFragment fragment = (ReferralCodeEntrySuccessDialogFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the fix flag was disabled when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, keeping the default as a
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under a lock; volatile makes the unlocked fast path see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Also covers the dialog's content views, since they inflate through this inflater.
        return base.cloneInContext(
                FragmentComponentManager.createContextWrapper(base, this));
    }

    public final void initializeComponentContext() {
        // Runs once; the fix flag keeps its first value for the life of the instance.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
