/*
 * Supplies Hilt injection to a fragment: a wrapped context is built lazily from the fragment's own
 * context, the component manager is created once under a lock, and the first attach marks the
 * fragment injected. getContext and onGetLayoutInflater hand out wrapped contexts instead of the
 * raw one.
 */
package ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.lanlevan.lanlevan.onboarding.views.fragments.SimplifiedAbandonFragment;



/**
 * Base fragment implementation for dependency injection.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager{
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
    * another thread.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public android.content.ContextWrapper componentContext;
   /**
    * Set alongside componentContext from FragmentGetContextFix; when true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   public boolean contextReady;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads so injection runs at most once per instance, even across
    * repeated attaches.
    */
   public boolean injected = false;

   /**
    * Builds the wrapper only once; later calls keep the first wrapper even if the base context has
    * changed.
    */
   public final void ensureComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      android.content.ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
      // Cloning the inflater in the wrapped context makes inflated views see the component context
      // rather than the bare one.
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // Only a previously built wrapper whose activity differs from the new one counts as a
      // mismatch, so the first attach always passes the check.
      if(this.componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // Inject once, on the first attach.
      if(!this.injected) {
         this.injected = true;
         HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint)this.generatedComponent();
         // Casts this to SimplifiedAbandonFragment, so the first attach of any other subclass
         // throws ClassCastException.
         SimplifiedAbandonFragment fragment = (SimplifiedAbandonFragment)this;
         entryPoint.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if(!this.injected) {
         this.injected = true;
         HiltFragmentEntryPoint entryPoint = (HiltFragmentEntryPoint)this.generatedComponent();
         SimplifiedAbandonFragment fragment = (SimplifiedAbandonFragment)this;
         entryPoint.getClass();

      }

   }

   @Override
   public final Context getContext() {
      boolean available;
      // Returns null only when the base context is null and contextReady is false; otherwise it
      // ensures and returns the wrapper.
      if(super.getContext() == null && !this.contextReady) {
         available = false;
      } else {
         available = true;
      }

      if(available) {
         this.ensureComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second null check inside the lock stops two threads from both
      // creating a manager.
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public HiltFragment() {
   }

   public HiltFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
