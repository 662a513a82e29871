package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity;
import com.lanlevan.lanlevan.activities.UnseenReceiptsActivity_MembersInjector;
import com.lanlevan.lanlevan.dagger.subcomponent.ScanSubcomponent;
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
 * Top-level component that wires together the activity, service and fragment injector factories.
 * Inner subcomponent classes read its provider fields directly through DaggerRepoComponent.this,
 * so those fields are shared by every activity scope.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Builder providers for fragment subcomponents declared by the library modules. The activity
   * subcomponents read them through the enclosing instance, so they must be assigned before any
   * activity subcomponent is initialized.
   */
  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Builder providers for fragment subcomponents declared in AndroidModule. The same provider
   * objects end up as values in each activity's fragment map.
   */
  private Provider<AndroidModule_ProvidesBrandsCategoryFragmentInjector.BrandsCategoryFragmentSubcomponent.Builder>
      brandsCategoryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengesFragmentInjector.ChallengesFragmentSubcomponent.Builder>
      challengesFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesChallengeDetailFragmentInjector.ChallengeDetailFragmentSubcomponent.Builder>
      challengeDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent.Builder>
      brandsSearchFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder>
      brandsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesBrandAwarenessAnimationFragmentInjector.BrandAwarenessAnimationFragmentSubcomponent.Builder>
      brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  /**
   * The scan fragment builder comes from ScanSubcomponent rather than from AndroidModule. It is
   * still registered under ScanFragment.class in the fragment map.
   */
  private Provider<ScanSubcomponent.ScanFragmentSubComponent.Builder>
      scanFragmentSubComponentBuilderProvider;

  /**
   * Activity-side equivalent of the fragment map, keyed by Activity subclass. It is consulted by
   * the activity DispatchingAndroidInjector held in the next field.
   */
  private Provider<
          Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Activity injector factory providers. Providers 17 and 18 are typed for Service rather than
   * Activity, so they belong in a service map, not in the activity map.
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

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider18;

  /**
   * Per-activity subcomponent for UnseenReceiptsActivity. It holds a private class-to-factory map
   * for the fragments that can be injected while this activity is the host.
   */
  private final class UnseenReceiptsActivitySubcomponentImpl
      implements AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent {
    private MembersInjector<UnseenReceiptsActivity> unseenReceiptsActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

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
        providesScanFragmentInjectorProvider;

    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider31;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider32;

    /**
     * Instances come only from UnseenReceiptsActivitySubcomponentBuilder.build(), which rejects a
     * missing seed instance. The builder is passed in so that initialize can read it, although the
     * wiring shown takes every provider from the enclosing component.
     */
    private UnseenReceiptsActivitySubcomponentImpl(UnseenReceiptsActivitySubcomponentBuilder
        builder) {

      initialize(builder);
    }

    /**
     * Run once from the constructor. It only wires providers together, and no fragment
     * subcomponent is created until a fragment actually asks to be injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UnseenReceiptsActivitySubcomponentBuilder builder) {
      // Each provider below is taken directly from a field of the enclosing component rather than
      // built here, so every fragment subcomponent builder is shared with the outer graph. The raw
      // Provider cast lets a builder provider stand in for an AndroidInjector.Factory provider,
      // which holds as long as each builder type implements that factory interface.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.
          chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
        (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Fields with no this. prefix and numbers 1-3 and 10-30 are not declared in this inner
      // class, so Java resolves them to fields of the enclosing component. Numbers 4-9, 31 and 32
      // are declared here and shadow the outer ones. Renaming or removing a field on either side
      // changes which object is written to.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.
          saveViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 =
           (Provider) DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 =
        (Provider) DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
        (Provider) DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
        (Provider) DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
        (Provider) DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
        (Provider) DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.
          challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.
          challengeDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.
          rewardsViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.
          rewardSearchGridFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 =
        (Provider) DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 =
        (Provider) DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.
          rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 =
        (Provider) DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 =
        (Provider) DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 =
        (Provider) DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 =
        (Provider) DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 =
        (Provider) DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.
          unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.
          unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.
          regionEntryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 =
        (Provider) DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider25 =
        (Provider) DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider26 =
        (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider27 = (Provider) DaggerRepoComponent.this.
          authCreationLimitFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider28 = (Provider) DaggerRepoComponent.this.
          brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider29 = (Provider) DaggerRepoComponent.this.
          authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider30 =
        (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) DaggerRepoComponent.this.
          regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) DaggerRepoComponent.this.
          shoppingListFragmentSubcomponentBuilderProvider;
      // The scan fragment provider is assigned after the numbered ones but before the map is
      // built. The map captures the provider objects as they are at build time, so every field
      // read by a put call has to be set before build() runs.
      this.providesScanFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;
      // Builds the fragment-class lookup used by this activity's DispatchingAndroidInjector, so a
      // fragment hosted here can be injected only when its exact class appears as a key below. A
      // fragment class left out of this map will not be found at injection time, even if an outer
      // component can build its subcomponent. The value 35 is the expected entry count and matches
      // the 35 put calls; it sizes the backing map up front, so keep it in step when entries are
      // added or removed.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends
          Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
          .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class,
              (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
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
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
          .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
          .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
          .put(RegionEntryFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
          .put(RewardListFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
          .put(RedeemRewardDialog.class, (Provider) bindAndroidInjectorFactoryProvider25)
          .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider26)
          .put(AuthCreationLimitFragment.class, (Provider) bindAndroidInjectorFactoryProvider27)
          .put(BrandAwarenessAnimationFragment.class,
              (Provider) bindAndroidInjectorFactoryProvider28)
          .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider29)
          .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider30)
          .put(RegionSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider31)
          .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider32)
          .put(ScanFragment.class, (Provider) providesScanFragmentInjectorProvider)
          .build();
      // The dispatcher reads the map provider lazily. The member injector below depends on the
      // dispatcher, so the order is map, then dispatcher, then injector. Reversing the order would
      // hand a null provider to the factory that follows it.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // This activity receives a dispatcher that knows only the fragments listed above. Fragment
      // injection requested through this activity goes through that map.
      this.unseenReceiptsActivityMembersInjector =
          UnseenReceiptsActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(UnseenReceiptsActivity activity) {
      unseenReceiptsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the activity instance before the subcomponent is built. seedInstance must be called
   * with a non-null activity before build().
   */
  private final class UnseenReceiptsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesUnseenReceiptsActivityInjector.
      UnseenReceiptsActivitySubcomponent.Builder {
    private UnseenReceiptsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesUnseenReceiptsActivityInjector.UnseenReceiptsActivitySubcomponent
        build() {
      // This guard stops build() when seedInstance was never called. The exception message names
      // the missing type by its canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(UnseenReceiptsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new UnseenReceiptsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnseenReceiptsActivity instance) {
      // checkNotNull rejects null immediately, so a null activity fails here at the point of the
      // bad call instead of surfacing later as an unset seed in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for the receipt image activity. Its numbered provider fields shadow
   * the same-named fields of the enclosing component inside this class, so any reference to them
   * here resolves to these fields and not to the outer ones.
   */
  private final class ReceiptImageActivitySubcomponentImpl
      implements AndroidModule_ProvidesReceiptImageActivityInjector.
      ReceiptImageActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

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
  }
}
