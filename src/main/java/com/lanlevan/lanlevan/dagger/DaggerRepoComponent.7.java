/*
 * Wires the app's shared dependencies into Android activities, services and fragments. The
 * component keeps one Provider per dependency, such as the event bus, token and receipt
 * repositories, shared preferences and an upload service, plus injector factory providers for
 * activities and services. Each nested Builder is seeded with the instance to be injected, and
 * build refuses to run without it. The Impl it returns turns the enclosing component's providers
 * into a MembersInjector once, at construction, and each later inject call hands an instance to
 * that injector. The scan activity's subcomponent adds its own fragment injector map and a
 * MelraRiaHelper provider on top of the parent's bindings.
 */
package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment_MembersInjector;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment_MembersInjector;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.activities.ScanActivity;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment_MembersInjector;
import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService;
import com.lanlevan.lanlevan.melraria.MelrariaFileMigrationService_MembersInjector;
import com.lanlevan.lanlevan.melraria.MelrariaImageManager;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService;
import com.lanlevan.lanlevan.sync.SyncService;
import com.lanlevan.lanlevan.sync.SyncService_MembersInjector;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root of the graph that implements RepoComponent. Every subcomponent below reads these fields
 * through DaggerRepoComponent.this, so they all share this one instance's providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Keyed by activity class. DispatchingAndroidInjector looks up the runtime class of the activity
   * being injected here to choose the factory that builds its subcomponent.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Yields the dispatcher that routes an activity to its factory in the map above, so it depends
   * on that map provider being in place.
   */
  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * Only the file migration service's injector takes this provider in the shown code. Whether
   * every caller gets the same bus depends on how the provider is scoped.
   */
  private Provider<EventBus> providesEventBusProvider;

  /**
   * Passed to the EnvironmentSelectionFragment injector as its only dependency.
   */
  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;

  /**
   * Consumed by the sync service injector as the first of its five providers.
   */
  private Provider<TokenRepository> providesTokenRepositoryProvider;

  /**
   * Sixteen providers, this one through bindAndroidInjectorFactoryProvider16, are typed for
   * activities, matching the value type of the activity map above.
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
   * Unlike the sixteen before it, this provider and the next are typed for Service, so their type
   * does not fit the activity-keyed map.
   */
  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider18;

  /**
   * Shared by two injectors, SaveViewPagerFragment and ChooserDialogFragment, so both see whatever
   * instance policy this provider has.
   */
  private Provider<StringManager> providesLeanplumStringManagerProvider;

  /**
   * Handed to the sync service as the last of its five dependencies.
   */
  private Provider<SharedPreferences> providesPrefsCacheProvider;

  /**
   * Typed as ReceiptUploadService. Among the injectors shown, only the sync service takes it.
   */
  private Provider<ReceiptUploadService> providesImageUploadServiceProvider;

  /**
   * Also taken only by the sync service injector, in fourth position.
   */
  private Provider<ReceiptRepository> providesReceiptRepoProvider;

  /**
   * Used only by the file migration service's injector, as its first argument.
   */
  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<MelrariaImageManager> providesMelrariaImageManagerProvider;

  /**
   * Passed with the string manager to the SaveViewPagerFragment injector. A new or shared builder
   * per injection depends on the provider's scoping.
   */
  private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

  /**
   * Subcomponent that injects SaveViewPagerFragment. Its only state is the members injector made
   * when it is built.
   */
  private final class SaveViewPagerFragmentSubcomponentImpl implements
      AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent {
    private MembersInjector<SaveViewPagerFragment>
        saveViewPagerFragmentMembersInjector;

    /**
     * Reached only from its builder's build, after the seed check has passed.
     */
    private SaveViewPagerFragmentSubcomponentImpl(
        SaveViewPagerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SaveViewPagerFragmentSubcomponentBuilder builder) {
      // The parent's providers are read here, when build runs, not at inject time. Any parent
      // field still unassigned at that moment would be passed to create as null, so the parent
      // must be fully set up before a builder is used.
      this.saveViewPagerFragmentMembersInjector = SaveViewPagerFragment_MembersInjector.create(DaggerRepoComponent.this.providesLeanplumStringManagerProvider, DaggerRepoComponent.this.providesCoachMarkBuilderProvider);
    }

    @Override
    public void inject(SaveViewPagerFragment fragment) {
      // Injects whichever fragment is passed in, not the seed held by the builder; the seed only
      // gates build.
      saveViewPagerFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects the fragment to inject. seedInstance must be called before build, or build throws.
   */
  private final class SaveViewPagerFragmentSubcomponentBuilder extends
      AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent.Builder {
    private SaveViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesSaveViewPagerFragmentInjector.SaveViewPagerFragmentSubcomponent build(
    ) {
      // Example: calling build without seedInstance throws IllegalStateException whose message is
      // SaveViewPagerFragment's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SaveViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new SaveViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SaveViewPagerFragment fragment) {
      // checkNotNull rejects a null fragment at once. The null branch in build is therefore
      // reached only when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for EnvironmentSelectionFragment. It needs nothing from the parent but the
   * FetchUrlManager provider.
   */
  private final class EnvironmentSelectionFragmentSubcomponentImpl implements
      LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent {
    private MembersInjector<EnvironmentSelectionFragment>
        environmentSelectionFragmentMembersInjector;

    private EnvironmentSelectionFragmentSubcomponentImpl(
        EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      // As in the other subcomponents, the builder argument is not read here; all inputs come from
      // the enclosing component.
      this.environmentSelectionFragmentMembersInjector = EnvironmentSelectionFragment_MembersInjector.create(DaggerRepoComponent.this.providesFetchUrlManagerProvider);
    }

    @Override
    public void inject(EnvironmentSelectionFragment fragment) {
      environmentSelectionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same seed-then-build contract as the save pager builder, with EnvironmentSelectionFragment
   * named in the failure message.
   */
  private final class EnvironmentSelectionFragmentSubcomponentBuilder extends
      LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder {
    private EnvironmentSelectionFragment seedInstance;

    @Override
    public LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent build(
    ) {
      if (seedInstance == null) {
        throw new IllegalStateException(EnvironmentSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new EnvironmentSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnvironmentSelectionFragment fragment) {
      // A null fragment fails here rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for ChooserDialogFragment, wired with the StringManager provider alone.
   */
  private final class ChooserDialogFragmentSubcomponentImpl implements
      LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent {
    private MembersInjector<ChooserDialogFragment> chooserDialogFragmentMembersInjector;

    private ChooserDialogFragmentSubcomponentImpl(
        ChooserDialogFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChooserDialogFragmentSubcomponentBuilder builder) {
      this.chooserDialogFragmentMembersInjector = ChooserDialogFragment_MembersInjector.create(DaggerRepoComponent.this.providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(ChooserDialogFragment fragment) {
      chooserDialogFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder with the same contract: a non-null seed is required, and build throws if it is
   * missing.
   */
  private final class ChooserDialogFragmentSubcomponentBuilder extends
      LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder {
    private ChooserDialogFragment seedInstance;

    @Override
    public LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent build(
    ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ChooserDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ChooserDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooserDialogFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for SyncService. It pulls the most dependencies of any injector in this file.
   */
  private final class SyncServiceSubcomponentImpl implements
      AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent {
    private MembersInjector<SyncService> syncServiceMembersInjector;

    private SyncServiceSubcomponentImpl(
        SyncServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SyncServiceSubcomponentBuilder builder) {
      // The five providers are positional arguments to create: token repository, upload service,
      // image manager, receipt repository, then preferences. Keep this order in step with create's
      // parameters when adding or removing one.
      this.syncServiceMembersInjector = SyncService_MembersInjector.create(DaggerRepoComponent.this.providesTokenRepositoryProvider, DaggerRepoComponent.this.providesImageUploadServiceProvider, DaggerRepoComponent.this.providesMelrariaImageManagerProvider, DaggerRepoComponent.this.providesReceiptRepoProvider, DaggerRepoComponent.this.providesPrefsCacheProvider);
    }

    @Override
    public void inject(SyncService service) {
      // Each call fills the given service's fields from the providers captured when this
      // subcomponent was built.
      syncServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Builder for the sync service subcomponent. seedInstance must precede build.
   */
  private final class SyncServiceSubcomponentBuilder extends
      AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent.Builder {
    private SyncService seedInstance;

    @Override
    public AndroidModule_ProvidesSyncServiceInjector.SyncServiceSubcomponent build(
    ) {
      if (seedInstance == null) {
        // Reached only if seedInstance was never called, since a null seed is rejected earlier.
        throw new IllegalStateException(SyncService.class.getCanonicalName() + " must be set");
      }
      return new SyncServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Subcomponent for MelrariaFileMigrationService. It draws the user repository, image manager
   * and event bus from the enclosing component.
   */
  private final class MelrariaFileMigrationServiceSubcomponentImpl implements
      AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent {
    /**
     * Built once per subcomponent and reused by every inject call on it.
     */
    private MembersInjector<MelrariaFileMigrationService> melrariaFileMigrationServiceMembersInjector;

    private MelrariaFileMigrationServiceSubcomponentImpl(
        MelrariaFileMigrationServiceSubcomponentBuilder builder) {
      // The builder is passed through but not read by initialize.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final MelrariaFileMigrationServiceSubcomponentBuilder builder) {
      // Both this migration service and the sync service take the component's
      // MelrariaImageManager provider, so any scoping on that provider decides whether they share
      // one manager.
      this.melrariaFileMigrationServiceMembersInjector = MelrariaFileMigrationService_MembersInjector.create(DaggerRepoComponent.this.providesUserRepoProvider, DaggerRepoComponent.this.providesMelrariaImageManagerProvider, DaggerRepoComponent.this.providesEventBusProvider);
    }

    @Override
    public void inject(MelrariaFileMigrationService service) {
      // Delegates to the injector built from the user repository, image manager and event bus
      // providers.
      melrariaFileMigrationServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Same seed-then-build contract as the other builders, here for the migration service.
   */
  private final class MelrariaFileMigrationServiceSubcomponentBuilder extends
      AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent.Builder {
    private MelrariaFileMigrationService seedInstance;

    @Override
    public AndroidModule_ProvidesMelrariaFileMigrationServiceInjector.MelrariaFileMigrationServiceSubcomponent build(
    ) {
      if (seedInstance == null) {
        // The failure message names MelrariaFileMigrationService, which tells which builder was
        // left unseeded.
        throw new IllegalStateException(MelrariaFileMigrationService.class.getCanonicalName() + " must be set");
      }
      return new MelrariaFileMigrationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MelrariaFileMigrationService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Per-activity scope for the scan screen. It keeps its own fragment injector map, so fragments
   * hosted by ScanActivity are resolved against this subcomponent and can see its bindings, such
   * as the MelraRiaHelper provider, in addition to those of the parent component.
   */
  private final class ScanActivitySubComponentImpl implements
      ScanSubcomponent.ScanActivitySubComponent {
    /**
     * Used by inject to fill ScanActivity's fields.
     */
    private MembersInjector<ScanActivity> scanActivityMembersInjector;

    /**
     * This provider exists only inside the scan subcomponent, so MelraRiaHelper is available to
     * ScanActivity and its fragments but not to the components above.
     */
    private Provider<MelraRiaHelper> providesMelrariaHelperProvider;

    /**
     * Fragment-keyed counterpart of the parent's activity map. Its value type matches the
     * thirty-five fragment factory providers below: thirty-two numbered ones and three named ones.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Dispatcher for fragments under this activity. It depends on the fragment map above, not on
     * the parent's activity map.
     */
    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * First of thirty-two numbered providers typed for Fragment. The numbering alone does not tell
     * which fragment each serves.
     */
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
     * Named for EnvironmentSelectionFragment, the same fragment the parent file's
     * EnvironmentSelection builder and subcomponent handle.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Named for ChooserDialogFragment, which the ChooserDialog builder and subcomponent earlier in
     * this file also handle.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    /**
     * Named for a scan fragment.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    /**
     * Runs initialize once from the builder, so the injector fields are set before inject can be
     * called on the new instance.
     */
    private ScanActivitySubComponentImpl(final ScanActivitySubComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(ScanActivity activity) {
      // Injects the given activity with this subcomponent's bindings.
      scanActivityMembersInjector.injectMembers(activity);
    }
  }
}
