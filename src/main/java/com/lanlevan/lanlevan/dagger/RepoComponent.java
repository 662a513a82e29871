/*
 * Defines the application-wide Dagger component that gathers the library and app modules into one
 * singleton-scoped graph. Its only entry point fills the fields of FetchApplication. Subcomponents
 * declared by included modules, such as ScanModule, become children of this component and can draw
 * on its bindings.
 */
package com.lanlevan.lanlevan.dagger;

import com.lanlevan.fetchlib.dagger.LibraryModule;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule;
import com.lanlevan.fetchlib.dagger.module.RetrofitModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.lanlevan.FetchApplication;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule;
import com.lanlevan.lanlevan.dagger.module.GsonModule;
import com.lanlevan.lanlevan.dagger.module.HandlerModule;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule;
import com.lanlevan.lanlevan.dagger.module.RepoModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings are created once per instance of this component. The order of modules
 * in the list does not matter, but a key bound in two of them fails the build.
 */
@Singleton
@Component(modules = {
        AppVersionModule.class,
        AppModule.class,
        NetworkModule.class,
        TokenModule.class,
        DefaultGsonModule.class,
        GsonModule.class,
        RepoModule.class,
        RetrofitModule.class,
        NetworkingModule.class,
        AlertDialogEventModule.class,
        MelrariaModule.class,
        HandlerModule.class,
        LibraryModule.class,
        AndroidModule.class,
        ScanModule.class,
        DatabaseModule.class
})
public interface RepoComponent {
    // As the only method, this injection is the component's one entry point; no other object is
    // exposed directly.
    void inject(FetchApplication fetchApplication);
}
