/*
 * Gives UnseenReceiptsActivity dagger.android injection. An activity-scoped subcomponent is
 * declared, and its builder is bound as the injector factory under the UnseenReceiptsActivity key
 * in the activity map.
 */
package com.lanlevan.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent.class})
public abstract class AndroidModule_ProvidesUnseenReceiptsActivityInjector {
    private AndroidModule_ProvidesUnseenReceiptsActivityInjector() {}

    // ActivityKey places the entry in the map for android.app.Activity; fragments and services use
    // their own maps and keys.
    @Binds
    @IntoMap
    @ActivityKey(UnseenReceiptsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UnseenReceiptsActivitySubcomponent.Builder builder);

    // ActivityScope objects live as long as the subcomponent built for one injection of the
    // activity.
    @ActivityScope
    @Subcomponent
    public interface UnseenReceiptsActivitySubcomponent extends AndroidInjector<UnseenReceiptsActivity> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<UnseenReceiptsActivity> {
        }
    }
}
