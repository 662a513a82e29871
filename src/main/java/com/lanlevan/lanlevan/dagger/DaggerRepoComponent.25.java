package com.lanlevan.lanlevan.dagger;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity;
import com.lanlevan.lanlevan.activities.receipt.EditReceiptActivity_MembersInjector;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that hands out injectors for activities, services and fragments. Each activity
 * subcomponent reads the builder providers held here, so those fields must be set before any
 * subcomponent is built.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * One entry per bound Activity type. Each provider yields the factory that builds that
   * activity's subcomponent.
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
   * The last two bindings are for Service types, kept apart from the Activity ones because they
   * feed a different dispatching injector.
   */
  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider18;

  /**
   * Maps each Activity class to its injector factory. A class with no entry here cannot be
   * injected through the activity dispatching injector.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Looks up the activity's class in the map above and delegates to the matching factory.
   */
  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private Provider<StringManager>
      providesLeanplumStringManagerProvider;

  /**
   * Builder providers for fragments and dialogs. Activity subcomponents reuse them as their
   * fragment injector factories, so one builder provider can serve many activities.
   */
  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
      authCreationLimitFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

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

  /**
   * Subcomponent built for a single EditReceiptActivity. Its fragment map decides which fragments
   * can be injected while they are attached to that activity.
   */
  private final class EditReceiptActivitySubcomponentImpl
      implements AndroidModule_ProvidesEditReceiptActivityInjector.EditReceiptActivitySubcomponent {
    /**
     * Set once in initialize. It writes the dispatching fragment injector, the string manager and
     * the receipt repository into the activity.
     */
    private MembersInjector<EditReceiptActivity> editReceiptActivityMembersInjector;

    /**
     * One provider per fragment binding. Fields 1 to 32 follow the order of the puts in the map
     * below, so renumbering one means updating both places.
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
     * These three use the provides-style binding names, unlike the numbered binds. They go into
     * the same map on the same terms.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesScanFragmentInjectorProvider;

    /**
     * Maps each Fragment class to its injector factory within this activity.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * All setup happens in initialize, so the component is fully wired before inject can be
     * called.
     */
    private EditReceiptActivitySubcomponentImpl(EditReceiptActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters here. Every provider field must be assigned before the map is built, because
     * put reads each field at that moment. The map must exist before the dispatching injector, and
     * that injector must exist before the members injector.
     */
    private void initialize(final EditReceiptActivitySubcomponentBuilder builder) {
      // The raw Provider casts work because each subcomponent Builder also serves as an
      // AndroidInjector.Factory. Type erasure means the compiler checks none of this, so a builder
      // of the wrong type would only fail at run time with a ClassCastException.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider = (Provider) saveViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) planViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) recipeInspirationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) recipesByCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) recipeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) recipeBoxFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) brandsCategoryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) challengesFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) challengeDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 = (Provider) rewardsViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 = (Provider) rewardSearchGridFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 = (Provider) redeemedFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 = (Provider) meFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 = (Provider) rewardsGroupsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 = (Provider) receiptEditFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) receiptDetailFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 = (Provider) receiptImageFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = (Provider) brandsSearchFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) brandsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 = (Provider) unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = (Provider) unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = (Provider) regionEntryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = (Provider) rewardListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider25 = (Provider) redeemRewardDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider26 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider27 = (Provider) authCreationLimitFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider28 = (Provider) brandAwarenessAnimationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider29 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider30 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider31 = (Provider) regionSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider32 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      this.providesScanFragmentInjectorProvider = (Provider) scanFragmentSubComponentBuilderProvider;
      // The size hint of 35 equals the number of put calls: 2 library fragments, 32 numbered
      // bindings and ScanFragment. Keep the hint in step when adding or removing entries. A map
      // holds one value per key, so each class should appear only once.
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
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
              .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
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

      // Dispatches by the exact runtime class of the fragment. Injecting a fragment class that is
      // not in the map makes the dispatching injector throw instead of injecting nothing.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The argument order has to match the order the members injector expects for the activity's
      // injected members. Swapping two providers of compatible types would compile but inject the
      // wrong values.
      this.editReceiptActivityMembersInjector =
          EditReceiptActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, providesLeanplumStringManagerProvider, providesReceiptRepoProvider);
    }

    /**
     * Fills the activity's injected members from the providers above. This should be called before
     * the activity uses any of them, and before any fragment asks the activity for its injector.
     */
    @Override
    public void inject(EditReceiptActivity activity) {
      // Each call writes fresh values from the providers. Whether those values are shared depends
      // on how each provider is scoped.
      editReceiptActivityMembersInjector.injectMembers(activity);
    }
  }
}
