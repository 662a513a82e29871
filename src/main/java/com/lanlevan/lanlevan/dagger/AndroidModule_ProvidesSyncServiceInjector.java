/*
 * Makes SyncService injectable through dagger.android. A service-scoped subcomponent is declared,
 * and its builder is bound into the map of service injector factories under the SyncService class.
 */
package com.lanlevan.lanlevan.dagger;

import android.app.Service;

import com.lanlevan.fetchlib.dagger.scopes.ServiceScope;
import com.lanlevan.lanlevan.sync.SyncService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent.class})
public abstract class AndroidModule_ProvidesSyncServiceInjector {
    private AndroidModule_ProvidesSyncServiceInjector() {}

    // Unlike the fragment modules, this entry goes into the map for android.app.Service, so only
    // the injector that dispatches services finds it.
    @Binds
    @IntoMap
    @ServiceKey(SyncService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(SyncServiceSubcomponent.Builder builder);

    // ServiceScope bindings are shared only inside the subcomponent built for one injection.
    @ServiceScope
    @Subcomponent
    public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SyncService> {
        }
    }
}
