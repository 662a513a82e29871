package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.DebugActivity;
import com.lanlevan.lanlevan.activities.DebugActivity_MembersInjector;
import com.lanlevan.lanlevan.fragments.BrandAwarenessAnimationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthCreationLimitFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.lanlevan.fragments.auth.RegionSelectionFragment;
import com.lanlevan.lanlevan.fragments.demographic.RegionEntryFragment;
import com.lanlevan.lanlevan.fragments.me.MeFragment;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment;
import com.lanlevan.lanlevan.fragments.plan.PlanViewPagerFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeBoxFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeDetailFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipeInspirationFragment;
import com.lanlevan.lanlevan.fragments.plan.RecipesByCategoryFragment;
import com.lanlevan.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.lanlevan.fragments.rewards.ChallengeDetailFragment;
import com.lanlevan.lanlevan.fragments.rewards.RedeemRewardDialog;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardListFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardSearchGridFragment;
import com.lanlevan.lanlevan.fragments.rewards.RewardsViewPagerFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsCategoryFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment;
import com.lanlevan.lanlevan.fragments.save.ChallengesFragment;
import com.lanlevan.lanlevan.fragments.save.SaveViewPagerFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment;
import com.lanlevan.lanlevan.fragments.scan.ScanFragment;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the root component. It owns the shared providers, such as the network, request storage
 * and subcomponent Builders, and each activity subcomponent wires its own dispatching map from
 * them.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder> authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>> bindAndroidInjectorFactoryProvider18;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder> brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder> brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder> brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder> brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder> challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder> challengesFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * This dispatches activity injection through the activity-keyed map held in
   * mapOfClassOfAndProviderOfFactoryOfProvider.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * This map is keyed by Activity class. Lookup is by exact class, so each activity that needs
   * injection must appear as its own key.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<RequestStorageHandler> provideRequestStorageHandlerProvider;

  /**
   * This is the injector for one DebugActivity. It builds its own fragment-injector map from
   * Builder providers held by the enclosing component, and it shares the component's network,
   * storage and repository providers.
   */
  private final class DebugActivitySubcomponentImpl implements AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent {
    private MembersInjector<DebugActivity> debugActivityMembersInjector;

    /**
     * This map is keyed by Fragment class and belongs to this subcomponent only. It shadows the
     * component's activity map of the same name.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * This reads the fragment map above, not the component's activity map, because the field
     * shadows the outer one of the same name.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    /**
     * All wiring happens once, here. After the constructor returns, inject only replays the
     * prepared members injector.
     */
    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    // Fields without a prefix here are the enclosing component's, shared with its other subcomponents.
    @SuppressWarnings("unchecked")
    private void initialize(final DebugActivitySubcomponentBuilder builder) {
      // A subcomponent Builder also serves as an AndroidInjector.Factory, so the raw cast lets it
      // be stored under the Factory type. The cast is unchecked, so a Builder for the wrong
      // fragment would only fail when it is used.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // These unprefixed assignments write to fields of the enclosing component, so every other
      // subcomponent reading those fields sees the value from the last initialize call.
      bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 = (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 = (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      // This must be the last provider assigned, because the map built on the next line reads all
      // of these fields.
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // Thirty-five Fragment classes are registered here, matching the capacity passed to
      // builder(35). Each put stores the Provider reference as it is at that moment, so every
      // field above must be assigned before this line runs. A null field would be stored in the
      // map and only fail when that fragment is injected. Keys are matched against a fragment's
      // exact runtime class, so a subclass needs its own entry.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35).put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider).put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider).put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider).put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2).put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3).put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4).put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5).put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6).put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7).put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8).put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9).put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10).put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11).put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12).put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13).put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14).put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15).put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16).put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17).put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18).put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19).put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20).put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21).put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22).put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23).put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24).put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25).put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26).put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27).put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28).put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29).put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30).put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31).put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32).put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider).build();
      // The dispatching injector is built only from the map above. A fragment whose class is not a
      // key cannot be injected through this activity.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // These arguments are positional and must follow the parameter order of
      // DebugActivity_MembersInjector.create. Swapping two providers of the same type would still
      // compile but would inject the wrong value.
      this.debugActivityMembersInjector = DebugActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, provideNetworkProvider, providesPrefsCacheProvider, providesFetchUrlManagerProvider, providesFraudControlRepoProvider, providesTokenRepositoryProvider, providesDBHelperWrapperProvider, provideRequestStorageHandlerProvider, providesLogoutHandlerProvider, providesUserRepoProvider, providesReceiptRepoProvider);
    }

    @Override
    public void inject(DebugActivity activity) {
      // This fills every injected member of the given activity. The same subcomponent can inject
      // more than one instance, but all of them share the providers wired in initialize.
      debugActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * This collects the DebugActivity before the subcomponent exists. build refuses to run until
   * seedInstance has been given a non-null activity.
   */
  private final class DebugActivitySubcomponentBuilder extends AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent build() {
      // This guards against build being called without seedInstance. It fails immediately instead
      // of producing a subcomponent with nothing bound.
      if (seedInstance == null) {
        // The message names the required type by its canonical class name, for example the full
        // package path of DebugActivity.
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity seedInstance) {
      // A null activity is rejected at the point of the call, so build's check only catches the
      // case where seedInstance was never called at all.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * This is the per-activity injector for the demographic entry screen. It holds its own set of
   * fragment Factory providers, separate from those of the debug activity.
   */
  private final class DemographicEntryActivitySubcomponentImpl implements AndroidModule_ProvidesDemographicEntryActivityInjector.DemographicEntryActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;
  }
}
