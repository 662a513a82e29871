/*
 * Builds ViewModels that take the application, the provider setup options and a SavedStateHandle.
 * AbstractSavedStateViewModelFactory gets the handle for each key from the owner's saved state
 * registry and passes it to create, which finds a matching constructor reflectively and supplies
 * the two stored values.
 */
package com.microblink.digital;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.microblink.core.Timberland;

import java.lang.reflect.Constructor;
import java.util.Objects;

@Keep
final class ProviderStateViewModelFactory extends AbstractSavedStateViewModelFactory {

    private final Application application;
    private final ProviderSetupOptions options;

    public ProviderStateViewModelFactory(@NonNull Application application, @NonNull ProviderSetupOptions options, @NonNull SavedStateRegistryOwner owner) {
        // A null default-arguments bundle means a new handle starts with no initial entries.
        super(owner, null);
        this.application = Objects.requireNonNull(application);
        this.options = Objects.requireNonNull(options);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        try {
            // getConstructor finds only public constructors with exactly these parameter types in
            // this order. A class without one throws NoSuchMethodException, which ends in the
            // catch below.
            Constructor<T> ctor = modelClass.getConstructor(Application.class, ProviderSetupOptions.class, SavedStateHandle.class);
            return ctor.newInstance(application, options, handle);
        } catch (Exception e) {
            Timberland.e(e);
            // Rethrowing unchecked makes the provider request fail at once instead of receiving
            // null.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
