package com.lanlevan.lanlevan.dagger;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.activity.WebActivity_MembersInjector;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule;
import com.lanlevan.fetchlib.dagger.module.RetrofitModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.lanlevan.dagger.module.DatabaseModule;
import com.lanlevan.lanlevan.dagger.module.GsonModule;
import com.lanlevan.lanlevan.dagger.module.HandlerModule;
import com.lanlevan.lanlevan.dagger.module.MelrariaModule;
import com.lanlevan.lanlevan.dagger.module.NetworkingModule;
import com.lanlevan.lanlevan.dagger.module.RepoModule;
import com.lanlevan.lanlevan.dagger.subcomponent.SplashSubcomponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRepoComponent implements RepoComponent {
  private Provider<HeaderFactory> providesHeaderFactoryProvider;

  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private final class SplashActivitySubcomponentBuilder extends SplashSubcomponent.SplashActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    @Override
    public SplashSubcomponent.SplashActivitySubcomponent build() {
      // The module can only be supplied through activityModule(), which rejects null, so this
      // check only trips when that call was skipped.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public SplashActivitySubcomponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Web activity subcomponent. It shares the outer component's header factory and token repository
   * providers instead of creating its own, so every WebActivity injected through it gets the same
   * provider instances.
   */
  private final class WebActivitySubcomponentImpl implements LibraryActivitySubcomponent.WebActivitySubcomponent {
    private MembersInjector<WebActivity> webActivityMembersInjector;

    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private void initialize(final WebActivitySubcomponentBuilder builder) {
      // Both providers are read from the outer component when the subcomponent is created, so they
      // must already be assigned by then. If either were still null here, the injector would be
      // built around a missing provider.
      this.webActivityMembersInjector = WebActivity_MembersInjector.create(providesHeaderFactoryProvider, providesTokenRepositoryProvider);
    }

    @Override
    public void inject(WebActivity activity) {
      // Sets the activity's injected members from the header factory and token repository
      // providers passed to the injector.
      webActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class WebActivitySubcomponentBuilder extends LibraryActivitySubcomponent.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public LibraryActivitySubcomponent.WebActivitySubcomponent build() {
      // The seed instance is required even though initialize() never reads it. A builder that
      // never had seedInstance() called fails here rather than producing a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the component. Each setter rejects null and returns this so calls can be chained.
   * Calling a setter again replaces the module set earlier.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private DefaultGsonModule defaultGsonModule;

    private TokenModule tokenModule;

    private RepoModule repoModule;

    private NetworkingModule networkingModule;

    private AlertDialogEventModule alertDialogEventModule;

    private MelrariaModule melrariaModule;

    private DatabaseModule databaseModule;

    private AppVersionModule appVersionModule;

    /**
     * The constructor is private, so instances can only be made from inside this class.
     */
    private Builder() {
    }

    /**
     * Fails fast when a module with no default is missing: appModule, tokenModule, databaseModule,
     * appVersionModule and repoModule must be set, and the others fall back to a new instance made
     * with no arguments.
     */
    public RepoComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (defaultGsonModule == null) {
        this.defaultGsonModule = new DefaultGsonModule();
      }
      if (tokenModule == null) {
        throw new IllegalStateException(TokenModule.class.getCanonicalName() + " must be set");
      }
      if (alertDialogEventModule == null) {
        this.alertDialogEventModule = new AlertDialogEventModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (appVersionModule == null) {
        throw new IllegalStateException(AppVersionModule.class.getCanonicalName() + " must be set");
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (repoModule == null) {
        throw new IllegalStateException(RepoModule.class.getCanonicalName() + " must be set");
      }
      if (melrariaModule == null) {
        this.melrariaModule = new MelrariaModule();
      }
      return new DaggerRepoComponent(this);
    }

    public Builder appVersionModule(AppVersionModule appVersionModule) {
      this.appVersionModule = Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder tokenModule(TokenModule tokenModule) {
      this.tokenModule = Preconditions.checkNotNull(tokenModule);
      return this;
    }

    public Builder defaultGsonModule(DefaultGsonModule defaultGsonModule) {
      this.defaultGsonModule = Preconditions.checkNotNull(defaultGsonModule);
      return this;
    }

    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      // This module is checked for null but never stored, so passing one has no effect on the
      // built component. The same holds for retrofitModule and handlerModule.
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder alertDialogEventModule(AlertDialogEventModule alertDialogEventModule) {
      this.alertDialogEventModule = Preconditions.checkNotNull(alertDialogEventModule);
      return this;
    }

    public Builder melrariaModule(MelrariaModule melrariaModule) {
      this.melrariaModule = Preconditions.checkNotNull(melrariaModule);
      return this;
    }

    @Deprecated
    public Builder handlerModule(HandlerModule handlerModule) {
      Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
