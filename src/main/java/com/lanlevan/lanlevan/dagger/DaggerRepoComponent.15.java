package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.ChallengeActivity;
import com.lanlevan.lanlevan.activities.ChallengeActivity_MembersInjector;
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
import com.lanlevan.lanlevan.repos.ChallengeRepository;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed because the provider wiring depends on raw
 * Provider casts between builder types and factory types.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepoComponent implements RepoComponent {
  // Each SubcomponentBuilderProvider field supplies a new builder per request. Fragment-level maps
  // reuse these providers as injector factories, so every fragment of that type is injected
  // through a new subcomponent.
  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  // The numbered Activity and Service factory providers carry no fragment names. The maps they are
  // put into are what tie each one to a class, and the number suffix says nothing about order.
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider16;

  // These two are typed for Service rather than Activity, so they can only be placed in a
  // Service-keyed map.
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

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder>
      brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder>
      brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder>
      challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder>
      challengesFragmentSubcomponentBuilderProvider;

  // These builders come from the library's dialog and debug subcomponents, not from AndroidModule.
  // Fragment maps can still use them as factories because they share the same builder contract.
  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  // This dispatcher turns an activity class into its subcomponent builder by way of the map above.
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  // This maps each activity class to the provider of its injector factory. The activity-level
  // dispatching injector resolves an activity's injector through this map.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  // The challenge repository provider is shared with each ChallengeActivity subcomponent and
  // passed unchanged to its members injector.
  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  // This is the per-activity builder for ChallengeActivity. It is an inner class, so it can reach
  // the outer component's providers.
  private final class ChallengeActivitySubcomponentBuilder
      extends AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent.Builder {
    private ChallengeActivity seedInstance;

    @Override
    public AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent build() {
      // The seed is the activity instance being injected. Building without it fails here with the
      // class name in the message, instead of failing later inside the subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengeActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole so the subcomponent reads its inputs during initialize. A
      // builder may be built more than once, and each build makes a new subcomponent.
      return new ChallengeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeActivity activity) {
      // A null activity is rejected here through checkNotNull, so a successful call always leaves
      // a non-null seed for build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // This subcomponent exists for a single ChallengeActivity. It builds the fragment-injector map
  // that activity hands to its fragments, plus the members injector for the activity itself.
  private final class ChallengeActivitySubcomponentImpl
      implements AndroidModule_ProvidesChallengeActivityInjector.ChallengeActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * This field is set only in initialize and is the only thing inject uses.
     */
    private MembersInjector<ChallengeActivity> challengeActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

    private ChallengeActivitySubcomponentImpl(ChallengeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This runs once, from the constructor, before inject can be called. Every field assigned here
     * is read later by the map and the members injector, so statements that feed a later statement
     * must keep their order.
     */
    private void initialize(final ChallengeActivitySubcomponentBuilder builder) {
      // Each subcomponent builder serves as the injector factory for its fragment type.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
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
      bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      // ScanFragment is bound through its own provides method rather than a numbered binding,
      // which is why it is the last map entry under its own field.
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // The map is sized for exactly 35 entries: ChooserDialogFragment,
      // EnvironmentSelectionFragment, the 32 numbered bindings and ScanFragment. Keep the size
      // argument equal to the number of put calls when adding or removing a fragment. Each key is
      // the concrete fragment class, so a subclass that is not listed here gets no factory of its
      // own.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
              .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, (Provider) bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, (Provider) bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider20)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                  (Provider) bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, (Provider) bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
              .build();

      // The dispatching injector looks up a fragment's factory through this map when that fragment
      // asks to be injected. A fragment class missing from the map cannot be injected from inside
      // ChallengeActivity. The map therefore has to be fully built before this line runs.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The activity gets the fragment dispatcher together with the two repository providers. Each
      // field assigned above must already hold a provider at this point, because the members
      // injector keeps the references it is given.
      this.challengeActivityMembersInjector = ChallengeActivity_MembersInjector.create(
          dispatchingAndroidInjectorProvider, providesChallengeRepoProvider, providesShoppingListRepoProvider);
    }

    @Override
    public void inject(ChallengeActivity activity) {
      // This fills the activity's injected members from the providers wired in initialize. It has
      // to run after the builder has been built, which the constructor guarantees.
      challengeActivityMembersInjector.injectMembers(activity);
    }
  }

  // This subcomponent belongs to the debug activity. Its numbered fields hold fragment injector
  // factories in the same way as those in ChallengeActivitySubcomponentImpl, and the numbers carry
  // no meaning beyond telling the fields apart.
  private final class DebugActivitySubcomponentImpl
      implements AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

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
  }
}
