package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity;
import com.lanlevan.lanlevan.activities.InviteFriendsActivity_MembersInjector;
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
import com.lanlevan.lanlevan.repos.ReferralRepository;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger-style component that wires repositories and per-screen injectors. Each field holds a
 * Provider, not an instance, so dependencies are created only when an injector asks for them.
 */
public final class DaggerRepoComponent implements RepoComponent {

  /**
   * Builder providers for the auth fragment subcomponents. The InviteFriendsActivity subcomponent
   * reuses them directly as map values.
   */
  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  /**
   * Numbered injector-factory providers keyed on Activity; the two after it are keyed on Service.
   * The numbers only tell the bindings apart and imply no order. The map in the subcomponent does
   * not use these outer fields; it uses the subcomponent's own fields of the same names.
   */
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

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Dispatching injector provider for activities at the component level. The subcomponent keeps
   * its own provider, built over fragment classes.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Map from activity class to injector-factory provider, which feeds
   * dispatchingAndroidInjectorProvider. Lookup is by exact class, so a subclass needs its own
   * entry.
   */
  private Provider<
          Map<
              Class<? extends Activity>,
              Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * Shared by every subcomponent that reads it through DaggerRepoComponent.this, so all of them
   * get the same Provider object.
   */
  private Provider<Network> provideNetworkProvider;

  private Provider<ReferralRepository> providesReferralRepositoryProvider;

  /**
   * Per-activity subcomponent. As an inner class it reads the outer component's providers through
   * DaggerRepoComponent.this and does not copy their values.
   */
  private final class InviteFriendsActivitySubcomponentImpl
      implements AndroidModule_ProvidesInviteFriendsActivityInjector
          .InviteFriendsActivitySubcomponent {

    /**
     * Copies the outer component's builder providers into local fields and then builds the
     * dispatch map from them. Each local field must be assigned before the map below reads it. A
     * field still null at that point would go into the map as a null provider and fail only when
     * that fragment is injected.
     */
    private void initialize(final InviteFriendsActivitySubcomponentBuilder builder) {
      providesChooserDialogFragmentInjectorProvider =
          DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider =
          DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider =
          DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 =
          DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 =
          DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 =
          DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 =
          DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 =
          DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 =
          DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 =
          DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 =
          DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 =
          DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 =
          DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 =
          DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 =
          DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 =
          DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 =
          DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 =
          DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 =
          DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 =
          DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 =
          DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 =
          DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 =
          DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 =
          DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 =
          DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 =
          DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 =
          DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 =
          DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 =
          DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 =
          DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 =
          DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 =
          DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider31 =
          DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider32 =
          DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      providesScanFragmentInjectorProvider =
          DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Maps each fragment class to the provider of its subcomponent builder, keyed by the exact
      // runtime class. The capacity of 35 matches the number of put calls below (two library
      // entries, thirty-two numbered bindings and ScanFragment). When a binding is added or
      // removed, keep the count in step with the entries. A class with no entry here cannot be
      // injected through this activity's dispatching injector.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.builder(35)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .put(SaveViewPagerFragment.class, bindAndroidInjectorFactoryProvider)
              .put(PlanViewPagerFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(RecipeInspirationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(RecipesByCategoryFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(RecipeDetailFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(RecipeBoxFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(BrandsCategoryFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(ChallengesFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(ChallengeDetailFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(RewardsViewPagerFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(RewardSearchGridFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(RedeemedFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(MeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RewardsGroupsSearchFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ReceiptEditFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(ReceiptDetailFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ReceiptImageFragment.class, bindAndroidInjectorFactoryProvider17)
              .put(BrandsSearchFragment.class, bindAndroidInjectorFactoryProvider18)
              .put(BrandsFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                  bindAndroidInjectorFactoryProvider20)
              .put(
                  UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                  bindAndroidInjectorFactoryProvider21)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(RegionEntryFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(RewardListFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(RedeemRewardDialog.class, bindAndroidInjectorFactoryProvider25)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider26)
              .put(AuthCreationLimitFragment.class, bindAndroidInjectorFactoryProvider27)
              .put(BrandAwarenessAnimationFragment.class, bindAndroidInjectorFactoryProvider28)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider29)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider30)
              .put(RegionSelectionFragment.class, bindAndroidInjectorFactoryProvider31)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider32)
              .put(ScanFragment.class, providesScanFragmentInjectorProvider)
              .build();
      // The dispatching injector is built from the finished map, so it must come after the map
      // assignment. Built earlier, it would wrap a null provider.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The members injector takes the dispatching injector along with the network, user and
      // referral providers from the outer component. Those outer providers must already be set
      // when this subcomponent is initialized, so the outer component has to finish its own setup
      // before it hands out this builder.
      inviteFriendsActivityMembersInjector =
          InviteFriendsActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesReferralRepositoryProvider);
    }

    @Override
    public void inject(InviteFriendsActivity activity) {
      // Delegates to the members injector built in initialize. Calling inject before initialize
      // has run would throw a NullPointerException.
      inviteFriendsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity instance that the subcomponent is built for. build() refuses to run
   * until seedInstance has been called.
   */
  private final class InviteFriendsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent
          .Builder {
    private InviteFriendsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesInviteFriendsActivityInjector.InviteFriendsActivitySubcomponent
        build() {
      // An unset seed fails here with the activity's class name in the message, instead of
      // surfacing later as a null inside injection.
      if (seedInstance == null) {
        throw new IllegalStateException(InviteFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendsActivity instance) {
      // Rejects null right away, so a seeded builder always holds a non-null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RedeemedRewardActivity. Its numbered providers are keyed on support-library
   * Fragment, so these bindings are separate from the outer component's fields that share the same
   * names.
   */
  private final class RedeemedRewardActivitySubcomponentImpl
      implements AndroidModule_ProvidesRedeemedRewardActivityInjector
          .RedeemedRewardActivitySubcomponent {

    /**
     * Factory providers keyed on Fragment, one for each fragment this activity can inject. Like
     * the outer fields, the numeric suffixes only tell them apart.
     */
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

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider28;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider29;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider30;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider32;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;
  }
}
