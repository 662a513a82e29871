package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.activities.main.MainPresenter;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity;
import com.lanlevan.lanlevan.dagger.subcomponent.MainSubcomponent;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation for RepoComponent. It holds one provider field per injectable Activity
 * and Service type and hands them to DispatchingAndroidInjector through a class-keyed map, so each
 * Activity or Service can be injected by its runtime class.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * The map is keyed by Activity class. Each value is a provider of the injector factory for that
   * class, so a new factory is created only when an instance of that class is injected.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Sixteen of these factory providers are typed to Activity and two to Service. The numeric
   * suffixes only keep the field names distinct and say nothing about order or meaning.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  /**
   * The Service factories are held apart from the Activity map, because DispatchingAndroidInjector
   * is typed by one base class, either Activity or Service.
   */
  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  /**
   * Builds the EditReceiptActivity subcomponent. An instance must be seeded before build is
   * called.
   */
  private final class EditReceiptActivitySubcomponentBuilder
      extends AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent.Builder {
    private EditReceiptActivity seedInstance;

    @Override
    public AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent build() {
      // Building without a seed fails here, at once. Without this check a subcomponent could be
      // created with nothing to inject into.
      if (seedInstance == null) {
        throw new IllegalStateException(EditReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new EditReceiptActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditReceiptActivity instance) {
      // A null instance is rejected when it is handed in, so the null check in build only ever
      // catches a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MainActivity. It keeps its own Fragment-keyed injector map, so fragments
   * attached to MainActivity can be resolved through it.
   */
  private final class MainSubcomponentImpl implements MainSubcomponent {
    private Provider<MainPresenter> providesMainNavigatorProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * Plays the same role as the outer Activity dispatcher, but for Fragment, using the
     * support-library Fragment type.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    /**
     * Named providers such as this one sit among the numbered factory providers. Every one of them
     * feeds the same Fragment map, so each counts as a map entry.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    /**
     * Exposes PushNotificationUtil inside the scope of this subcomponent.
     */
    private Provider<PushNotificationUtil> providesPushNotificaitonUtilProvider;

    /**
     * The whole provider graph is wired in initialize from the builder. No field may be read
     * before this constructor returns.
     */
    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
