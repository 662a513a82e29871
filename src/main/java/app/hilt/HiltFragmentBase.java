package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for a fragment whose dependencies come from k(); injection runs at most once, on the first
 * onAttach.
 */
public abstract class HiltFragmentBase extends Fragment implements e21.b_2 {

    public b21.j_2.a_2 componentContext;
    public boolean contextInjected;
    public volatile b21.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    @Override
    public final Context getContext() {
        // Before attach with no injected context this returns null instead of building a wrapper
        // around a null parent.
        if (super.getContext() == null && !contextInjected) {
            // If it's null, infer the context hasn't been injected.
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a21.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The flag keeps a second onAttach overload call from injecting again.
        if (!injected) {
            injected = true;
            FriendsTabFragmentInjector injector = (FriendsTabFragmentInjector) k();
            FriendsTabFragment fragment = (FriendsTabFragment) this;
            // The injector needs nothing for this fragment, so the casts only check the types.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity the component context was first built
        // around.
        e21.c_2.c(componentContext == null
                        || b21.g_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FriendsTabFragmentInjector injector = (FriendsTabFragmentInjector) k();
            FriendsTabFragment fragment = (FriendsTabFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        // Built once; later calls reuse the first wrapper even if the parent context changes.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new b21.j_2.a_2(parentContext, this);
            contextInjected = x11.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object k() {
        // Double-checked locking; the volatile field lets the unlocked read see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new b21.g_2(this);
                }
            }
        }
        return componentManager.k();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater so that views are inflated with the component context.
        b21.j_2.a_2 componentContextWrapper =
                new b21.j_2.a_2(inflater, this);
        // The cloned inflater carries the component context into every view inflated by this
        // fragment.
        return inflater.cloneInContext(componentContextWrapper);
    }
}
