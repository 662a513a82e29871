/*
 * Reads the Context stored in a ContextModule, casts it, and passes it through Dagger's
 * Preconditions.checkNotNull before returning it, so a null never reaches callers.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import modules.ContextModule;

public final class ContextExtractor implements Factory {

    public static Context extract(ContextModule module) {
        Context context = (Context) module.context;
        Preconditions.checkNotNull(context);
        return context;
    }
}
