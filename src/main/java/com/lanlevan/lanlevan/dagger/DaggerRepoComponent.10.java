package com.lanlevan.lanlevan.dagger;
import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.lanlevan.activities.BrandsActivity;
import com.lanlevan.lanlevan.activities.BrandsActivity_MembersInjector;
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
  * Root component that owns the app-wide providers. Activity and service subcomponents reach these
  * fields through the outer instance instead of holding copies, so a provider must be assigned
  * here before any subcomponent is built.
  */
 public final class DaggerRepoComponent implements RepoComponent {
   private Provider<AndroidModule_ProvidesAuthCreationFragmentInjector.AuthCreationFragmentSubcomponent.Builder>
       authCreationFragmentSubcomponentBuilderProvider;
   private Provider<AndroidModule_ProvidesAuthCreationLimitFragmentInjector.AuthCreationLimitFragmentSubcomponent.Builder>
       authCreationLimitFragmentSubcomponentBuilderProvider;
   private Provider<AndroidModule_ProvidesAuthLandingFragmentInjector.AuthLandingFragmentSubcomponent.Builder>
       authLandingFragmentSubcomponentBuilderProvider;
   private Provider<AndroidModule_ProvidesAuthLoginFragmentInjector.AuthLoginFragmentSubcomponent.Builder>
       authLoginFragmentSubcomponentBuilderProvider;
   /**
    * Activity factory providers are keyed into the activity map, and the two typed Service below
    * feed the service side. The numeric suffixes only keep the names distinct; they carry no order
    * and no meaning.
    */
   private Provider<AndroidInjector.Factory<? extends Activity>>
       bindAndroidInjectorFactoryProvider;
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
    * Dispatches activity injection by looking up the activity's runtime class in the map below. An
    * activity that is missing from the map cannot be injected through it.
    */
   private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

   private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
       environmentSelectionFragmentSubcomponentBuilderProvider;

   /**
    * Maps each activity class to the provider of its injector factory. Only the providers are
    * held, so a subcomponent is created at the moment its activity is injected, not when the
    * component starts.
    */
   private Provider<
               Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
       mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder>
       meFragmentSubcomponentBuilderProvider;

   /**
    * Also passed to each BrandsActivity as a provider, so a fresh builder can be obtained per use
    * if the binding is unscoped.
    */
   private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

    /**
     * Injector for a single BrandsActivity. Each instance builds its own fragment map and
     * dispatcher, so fragments hosted in that activity resolve their injectors through this
     * object. The fragment builder providers themselves still belong to the outer component.
     */
    private final class BrandsActivitySubcomponentImpl implements AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent {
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
      private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

      private MembersInjector<BrandsActivity> brandsActivityMembersInjector;

      private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

      private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

      private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;
      private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;
      private Provider<AndroidInjector.Factory<? extends Fragment>> providesScanFragmentInjectorProvider;

      /**
       * Everything is wired in initialize, so after construction every field is ready. Nothing is
       * created lazily later.
       */
      private BrandsActivitySubcomponentImpl(DaggerRepoComponent.BrandsActivitySubcomponentBuilder builder) {
         this.initialize(builder);
      }

      /**
       * Order matters in this method. The fragment factory providers come first, then the map that
       * reads them, then the dispatcher built on the map, and last the members injector that takes
       * the dispatcher. Each step reads fields set by the earlier ones.
       */
      private void initialize(final DaggerRepoComponent.BrandsActivitySubcomponentBuilder builder) {
         // Each subcomponent Builder extends AndroidInjector.Builder, which is an
         // AndroidInjector.Factory, so a builder provider can stand in for a factory provider. The
         // raw cast only changes the generic type, and the provider itself is shared, not copied.
         // That sharing means every fragment injected under this activity gets its builder from
         // the same provider held by the outer component.
         this.providesChooserDialogFragmentInjectorProvider = (Provider)DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;

         this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider)DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider = (Provider)DaggerRepoComponent.this.saveViewPagerFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider2 = (Provider)DaggerRepoComponent.this.planViewPagerFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider3 = (Provider)DaggerRepoComponent.this.recipeInspirationFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider4 = (Provider)DaggerRepoComponent.this.recipesByCategoryFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider5 = (Provider)DaggerRepoComponent.this.recipeDetailFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider6 = (Provider)DaggerRepoComponent.this.recipeBoxFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider7 = (Provider)DaggerRepoComponent.this.brandsCategoryFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider8 = (Provider)DaggerRepoComponent.this.challengesFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider9 = (Provider)DaggerRepoComponent.this.challengeDetailFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider10 = (Provider)DaggerRepoComponent.this.rewardsViewPagerFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider11 = (Provider)DaggerRepoComponent.this.rewardSearchGridFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider12 = (Provider)DaggerRepoComponent.this.redeemedFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider13 = (Provider)DaggerRepoComponent.this.meFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider14 = (Provider)DaggerRepoComponent.this.rewardsGroupsSearchFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider15 = (Provider)DaggerRepoComponent.this.receiptEditFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider16 = (Provider)DaggerRepoComponent.this.receiptDetailFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider17 = (Provider)DaggerRepoComponent.this.receiptImageFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider18 = (Provider)DaggerRepoComponent.this.brandsSearchFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider19 = (Provider)DaggerRepoComponent.this.brandsFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider20 = (Provider)DaggerRepoComponent.this.unseenReceiptZeroPointsNotificationFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider21 = (Provider)DaggerRepoComponent.this.unseenReceiptSuccessNotificationFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider22 = (Provider)DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider23 = (Provider)DaggerRepoComponent.this.regionEntryFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider24 = (Provider)DaggerRepoComponent.this.rewardListFragmentSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider25 = (Provider)DaggerRepoComponent.this.redeemRewardDialogSubcomponentBuilderProvider;

         bindAndroidInjectorFactoryProvider26 = (Provider)DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider27 = (Provider)DaggerRepoComponent.this.authCreationLimitFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider28 = (Provider)DaggerRepoComponent.this.brandAwarenessAnimationFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider29 = (Provider)DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider30 = (Provider)DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider31 = (Provider)DaggerRepoComponent.this.regionSelectionFragmentSubcomponentBuilderProvider;

         this.bindAndroidInjectorFactoryProvider32 = (Provider)DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;

         this.providesScanFragmentInjectorProvider = (Provider)DaggerRepoComponent.this.scanFragmentSubComponentBuilderProvider;

         // Maps each fragment class to the factory of its injector subcomponent
         this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory
            .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(35)
            .put(
                    ChooserDialogFragment.class,
                    (Provider)this.providesChooserDialogFragmentInjectorProvider
            )
            .put(EnvironmentSelectionFragment.class, (Provider)this.providesEnvironmentSelectionFragmentInjectorProvider)
            .put(SaveViewPagerFragment.class, (Provider)bindAndroidInjectorFactoryProvider)
            .put(PlanViewPagerFragment.class, (Provider)bindAndroidInjectorFactoryProvider2)
            .put(RecipeInspirationFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider3)
            .put(RecipesByCategoryFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider4)
            .put(RecipeDetailFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider5)
            .put(RecipeBoxFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider6)
            .put(BrandsCategoryFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider7)
            .put(ChallengesFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider8)
            .put(ChallengeDetailFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider9)
            .put(RewardsViewPagerFragment.class, (Provider)bindAndroidInjectorFactoryProvider10)
            .put(RewardSearchGridFragment.class, (Provider)bindAndroidInjectorFactoryProvider11)
            .put(RedeemedFragment.class, (Provider)bindAndroidInjectorFactoryProvider12)
            .put(MeFragment.class, (Provider)bindAndroidInjectorFactoryProvider13)
            .put(RewardsGroupsSearchFragment.class, (Provider)bindAndroidInjectorFactoryProvider14)
            .put(ReceiptEditFragment.class, (Provider)bindAndroidInjectorFactoryProvider15)
            .put(ReceiptDetailFragment.class, (Provider)bindAndroidInjectorFactoryProvider16)
            .put(ReceiptImageFragment.class, (Provider)bindAndroidInjectorFactoryProvider17)
            .put(BrandsSearchFragment.class, (Provider)bindAndroidInjectorFactoryProvider18)
            .put(BrandsFragment.class, (Provider)bindAndroidInjectorFactoryProvider19)
            .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class,
                    (Provider)bindAndroidInjectorFactoryProvider20)
            .put(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class,
                    (Provider)bindAndroidInjectorFactoryProvider21)
            .put(ReferralRedemptionFragment.class, (Provider)bindAndroidInjectorFactoryProvider22)
            .put(RegionEntryFragment.class, (Provider)bindAndroidInjectorFactoryProvider23)
            .put(RewardListFragment.class, (Provider)bindAndroidInjectorFactoryProvider24)
            .put(RedeemRewardDialog.class, (Provider)bindAndroidInjectorFactoryProvider25)
            .put(AuthCreationFragment.class, (Provider)bindAndroidInjectorFactoryProvider26)
            .put(AuthCreationLimitFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider27)
            .put(BrandAwarenessAnimationFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider28)
            .put(AuthLandingFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider29)
            .put(AuthLoginFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider30)
            .put(RegionSelectionFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider31)
            .put(ShoppingListFragment.class, (Provider)this.bindAndroidInjectorFactoryProvider32)
            .put(ScanFragment.class, (Provider)this.providesScanFragmentInjectorProvider)
            .build();

         // The map must be assigned first, because the factory captures the provider it is given
         // at this point. If this line were moved above the map, it would capture null. Injecting
         // a fragment whose class has no entry makes DispatchingAndroidInjector throw
         // IllegalArgumentException instead of skipping the fragment.
         this.dispatchingAndroidInjectorProvider =
             DispatchingAndroidInjector_Factory.<Fragment>create(this.mapOfClassOfAndProviderOfFactoryOfProvider);

         // The arguments are positional and must follow the parameter order of
         // BrandsActivity_MembersInjector.create: the fragment dispatcher, then the prefs cache,
         // then the coach mark builder, then the shopping list repository. Swapping two arguments
         // still compiles because of the raw casts, but it would inject the wrong object into a
         // field. The dispatcher comes from this subcomponent, while the other three come from the
         // outer component.
         this.brandsActivityMembersInjector = 
                 BrandsActivity_MembersInjector.create(
                         (Provider)this.dispatchingAndroidInjectorProvider,
                         (Provider)DaggerRepoComponent.this.providesPrefsCacheProvider,
                         (Provider)DaggerRepoComponent.this.providesCoachMarkBuilderProvider,
                         (Provider)DaggerRepoComponent.this.providesShoppingListRepoProvider);
      }

      /**
       * This fills the activity's injected members, including its fragment dispatcher. It has to
       * run before the activity attaches fragments that inject themselves, or their lookup finds
       * nothing to dispatch to.
       */
      @Override
      public void inject(BrandsActivity activity) {
         this.brandsActivityMembersInjector.injectMembers(activity);
      }
   }

   /**
    * Collects the activity before build. One builder yields one subcomponent for the seeded
    * activity.
    */
   private final class BrandsActivitySubcomponentBuilder extends AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent.Builder {
      private BrandsActivity seedInstance;

      @Override
      public AndroidModule_ProvidesBrandsActivityInjector.BrandsActivitySubcomponent build() {
         // A subcomponent is always tied to one activity instance, so build refuses to run before
         // seedInstance. The message names the class, for example
         // "com.lanlevan.lanlevan.activities.BrandsActivity must be set".
         if(seedInstance == null) {
            throw new IllegalStateException(BrandsActivity.class.getCanonicalName() + " must be set");
         } else {
            return new BrandsActivitySubcomponentImpl(this);
         }
      }

      @Override
      public void seedInstance(BrandsActivity activity) {
         // A null activity fails right here with a NullPointerException, so build never sees a
         // half-set builder. Calling this again replaces the earlier instance.
         this.seedInstance = Preconditions.checkNotNull(activity);
      }
   }

   /**
    * Injector for BrandsHelpActivity. It declares its own fragment factory providers, kept
    * separate from the ones for BrandsActivity.
    */
   private final class BrandsHelpActivitySubcomponentImpl implements AndroidModule_ProvidesBrandsHelpActivityInjector.BrandsHelpActivitySubcomponent {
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
   }
}
