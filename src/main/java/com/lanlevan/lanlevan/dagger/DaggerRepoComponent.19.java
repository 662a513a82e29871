package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that wires activity and service injection through dagger.android. Each Android
 * class reaches its injector through a provider of an AndroidInjector.Factory, keyed by class in a
 * map that a DispatchingAndroidInjector looks up at injection time.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Supplies the dispatcher that routes an Activity to the factory registered for its concrete
   * class.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Map from activity class to its injector factory provider; a class with no entry here cannot be
   * injected through the dispatcher.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Eighteen factory providers follow: the first sixteen are keyed on Activity subclasses and the
   * last two on Service subclasses, so each one belongs in the matching map for its base type.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider16;

  /**
   * Service factories are kept apart from the activity ones because AndroidInjector.Factory is
   * typed by base class and a Service factory cannot sit in the Activity map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider18;

  /**
   * Collects the activity instance that the IntroSlidesActivity subcomponent is built around; one
   * builder yields one subcomponent for one activity.
   */
  private final class IntroSlidesActivitySubcomponentBuilder
      extends AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder {
    private IntroSlidesActivity seedInstance;

    @Override
    public AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent
        build() {
      // build() refuses to create the subcomponent until seedInstance has been called, so the
      // activity being injected is always present when IntroSlidesActivitySubcomponentImpl reads
      // it from the builder.
      if (seedInstance == null) {
        throw new IllegalStateException(IntroSlidesActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroSlidesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntroSlidesActivity instance) {
      // A null activity is rejected here, at seeding time, rather than surfacing later as a
      // failure inside build() or during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for a single InviteFriendsActivity. It has its own Fragment dispatcher and map,
   * so fragments hosted by this activity are injected through the bindings declared here.
   */
  private final class InviteFriendsActivitySubcomponentImpl
      implements AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent {
    private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

    /**
     * Dispatcher for fragments, scoped to this activity's subcomponent rather than the root
     * component.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Fragment class to factory map consulted by the fragment dispatcher; fragments without an
     * entry fail to inject.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Three named fragment factories come first, followed by thirty-two bound ones, all of which
     * feed into the fragment map.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    /**
     * All providers are assigned in initialize, so the fields stay unset until the constructor has
     * run; nothing should read them earlier.
     */
    private InviteFriendsActivitySubcomponentImpl(InviteFriendsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
