package com.lanlevan.lanlevan.dagger;

import android.content.SharedPreferences;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.fragments.me.MeFragment;
import com.lanlevan.lanlevan.fragments.me.MeFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment;
import com.lanlevan.lanlevan.fragments.me.faf.ReferralRedemptionFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.rewards.RedeemedFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment;
import com.lanlevan.lanlevan.fragments.save.BrandsSearchFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptDetailFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment;
import com.lanlevan.lanlevan.fragments.scan.ReceiptImageFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.ReceiptEditFragment_MembersInjector;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment;
import com.lanlevan.lanlevan.fragments.scan.edit.RewardsGroupsSearchFragment_MembersInjector;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository_Factory;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.ReferralRepository;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: each providesX/provideX field is a Provider shared by every subcomponent below,
 * so one binding serves all the fragment injectors that reference it.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<Network> provideNetworkProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  /**
   * Used by the RewardsGroupsSearch, ReceiptDetail, BrandsSearch and UnseenReceiptZeroPoints
   * injectors; changing its binding affects all four screens.
   */
  private Provider<ChallengeRepository> providesChallengeRepoProvider;

  /**
   * Used by ReceiptDetail, BrandsSearch and Brands; all three share this one provider.
   */
  private Provider<SharedPreferences> providesPrefsCacheProvider;

  private Provider<ToolTip.Builder> providesCoachMarkBuilderProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  /**
   * Used by the most injectors here (Me, ReceiptEdit, ReceiptDetail, BrandsSearch,
   * UnseenReceiptZeroPoints, ReferralRedemption), so its binding is the widest-reaching change in
   * this component.
   */
  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<ShoppingListRepository> providesShoppingListRepoProvider;

  private Provider<ReceiptRepository> providesReceiptRepoProvider;

  private Provider<ReferralRepository> providesReferralRepositoryProvider;

  /**
   * Unlike the other subcomponents here, this class has no builder class, no initialize body and
   * no inject method.
   */
  private final class RedeemedFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRedeemedFragmentInjector.RedeemedFragmentSubcomponent {
    private MembersInjector<RedeemedFragment> redeemedFragmentMembersInjector;

    private RedeemedFragmentSubcomponentImpl(RedeemedFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  /**
   * Every *SubcomponentBuilder below follows the same pattern: seedInstance must be called with a
   * non-null fragment before build(), otherwise build() throws.
   */
  private final class MeFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    /**
     * checkNotNull rejects null immediately, so a null fragment fails here rather than later in
     * build().
     */
    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent build() {
      // Guards against build() being called without seedInstance; the message names the fragment
      // class by canonical name, for example "...fragments.me.MeFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
      }

      // The seeded fragment is held only by the builder; the Impl receives the builder but does
      // not read seedInstance, since none of these injectors depend on the fragment itself.
      return new MeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Scoped to one MeFragment; it adds a PoliticalRegionRepository provider that no other
   * subcomponent here has.
   */
  private final class MeFragmentSubcomponentImpl
      implements AndroidModule_ProvidesMeFragmentInjector.MeFragmentSubcomponent {
    private Provider<PoliticalRegionRepository> politicalRegionRepositoryProvider;

    private MembersInjector<MeFragment> meFragmentMembersInjector;

    private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here: politicalRegionRepositoryProvider must be assigned before
     * meFragmentMembersInjector is created, because that injector captures the provider reference.
     * Swapping the two steps would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MeFragmentSubcomponentBuilder builder) {
      // Builds a factory, not an instance; a repository is created from the shared Network and
      // GsonRequestBuilderFactory providers each time get() is called, with no scoping applied
      // here.
      this.politicalRegionRepositoryProvider =
          PoliticalRegionRepository_Factory.create(
              provideNetworkProvider, providesGsonRequestBuilderFactoryProvider);

      // Provider argument order must match the create() signature of MeFragment_MembersInjector:
      // network, user repo, then region repo.
      this.meFragmentMembersInjector =
          MeFragment_MembersInjector.create(
              provideNetworkProvider,
              providesUserRepoProvider,
              politicalRegionRepositoryProvider);
    }

    /**
     * Fills the fragment's injectable members in place. It must run before the fragment uses them,
     * or those fields stay unset.
     */
    @Override
    public void inject(MeFragment fragment) {
      meFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class RewardsGroupsSearchFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector
          .RewardsGroupsSearchFragmentSubcomponent
          .Builder {
    private RewardsGroupsSearchFragment seedInstance;

    @Override
    public void seedInstance(RewardsGroupsSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector.RewardsGroupsSearchFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            RewardsGroupsSearchFragment.class.getCanonicalName() + " must be set");
      }

      return new RewardsGroupsSearchFragmentSubcomponentImpl(this);
    }
  }

  private final class RewardsGroupsSearchFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRewardsGroupsSearchFragmentInjector
          .RewardsGroupsSearchFragmentSubcomponent {
    private MembersInjector<RewardsGroupsSearchFragment> rewardsGroupsSearchFragmentMembersInjector;

    private RewardsGroupsSearchFragmentSubcomponentImpl(
        RewardsGroupsSearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Argument order follows RewardsGroupsSearchFragment_MembersInjector.create: string manager
     * first, then challenge repo.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RewardsGroupsSearchFragmentSubcomponentBuilder builder) {
      this.rewardsGroupsSearchFragmentMembersInjector =
          RewardsGroupsSearchFragment_MembersInjector.create(
              providesLeanplumStringManagerProvider, providesChallengeRepoProvider);
    }

    @Override
    public void inject(RewardsGroupsSearchFragment fragment) {
      rewardsGroupsSearchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptEditFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent
          .Builder {
    private ReceiptEditFragment seedInstance;

    @Override
    public void seedInstance(ReceiptEditFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptEditFragment.class.getCanonicalName() + " must be set");
      }

      return new ReceiptEditFragmentSubcomponentImpl(this);
    }
  }

  private final class ReceiptEditFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptEditFragmentInjector.ReceiptEditFragmentSubcomponent {
    private MembersInjector<ReceiptEditFragment> receiptEditFragmentMembersInjector;

    private ReceiptEditFragmentSubcomponentImpl(ReceiptEditFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptEditFragmentSubcomponentBuilder builder) {
      // User repo first, then receipt repo, matching the injector's create() parameter order.
      this.receiptEditFragmentMembersInjector =
          ReceiptEditFragment_MembersInjector.create(
              providesUserRepoProvider, providesReceiptRepoProvider);
    }

    @Override
    public void inject(ReceiptEditFragment fragment) {
      receiptEditFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent
          .Builder {
    private ReceiptDetailFragment seedInstance;

    @Override
    public void seedInstance(ReceiptDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReceiptDetailFragmentInjector.ReceiptDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptDetailFragment.class.getCanonicalName() + " must be set");
      }

      return new ReceiptDetailFragmentSubcomponentImpl(this);
    }
  }

  private final class ReceiptDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptDetailFragmentInjector
          .ReceiptDetailFragmentSubcomponent {
    private MembersInjector<ReceiptDetailFragment> receiptDetailFragmentMembersInjector;

    private ReceiptDetailFragmentSubcomponentImpl(
        ReceiptDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Six providers are passed positionally. Several have distinct generic types, but a reordering
     * that still compiles would wire the wrong dependency, so keep this order in step with
     * create().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptDetailFragmentSubcomponentBuilder builder) {
      this.receiptDetailFragmentMembersInjector =
          ReceiptDetailFragment_MembersInjector.create(
              providesLeanplumStringManagerProvider,
              providesShoppingListRepoProvider,
              providesChallengeRepoProvider,
              providesUserRepoProvider,
              providesCoachMarkBuilderProvider,
              providesPrefsCacheProvider);
    }

    @Override
    public void inject(ReceiptDetailFragment fragment) {
      receiptDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptImageFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent
          .Builder {
    private ReceiptImageFragment seedInstance;

    @Override
    public void seedInstance(ReceiptImageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptImageFragment.class.getCanonicalName() + " must be set");
      }

      return new ReceiptImageFragmentSubcomponentImpl(this);
    }
  }

  private final class ReceiptImageFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptImageFragmentInjector.ReceiptImageFragmentSubcomponent {
    private MembersInjector<ReceiptImageFragment> receiptImageFragmentMembersInjector;

    private ReceiptImageFragmentSubcomponentImpl(ReceiptImageFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptImageFragmentSubcomponentBuilder builder) {
      // Only the network provider is needed; this injector takes no repositories.
      this.receiptImageFragmentMembersInjector =
          ReceiptImageFragment_MembersInjector.create(provideNetworkProvider);
    }

    @Override
    public void inject(ReceiptImageFragment fragment) {
      receiptImageFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class BrandsSearchFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent
          .Builder {
    private BrandsSearchFragment seedInstance;

    @Override
    public void seedInstance(BrandsSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesBrandsSearchFragmentInjector.BrandsSearchFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrandsSearchFragment.class.getCanonicalName() + " must be set");
      }

      return new BrandsSearchFragmentSubcomponentImpl(this);
    }
  }

  private final class BrandsSearchFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandsSearchFragmentInjector
          .BrandsSearchFragmentSubcomponent {
    private MembersInjector<BrandsSearchFragment> brandsSearchFragmentMembersInjector;

    private BrandsSearchFragmentSubcomponentImpl(BrandsSearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandsSearchFragmentSubcomponentBuilder builder) {
      // The order here differs from BrandsFragment below (prefs before coach-mark builder in both,
      // but user and challenge repos come first here). Follow each injector's own create()
      // signature rather than copying between them.
      this.brandsSearchFragmentMembersInjector =
          BrandsSearchFragment_MembersInjector.create(
              providesUserRepoProvider,
              providesChallengeRepoProvider,
              providesPrefsCacheProvider,
              providesCoachMarkBuilderProvider);
    }

    @Override
    public void inject(BrandsSearchFragment fragment) {
      brandsSearchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class BrandsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent.Builder {
    private BrandsFragment seedInstance;

    @Override
    public void seedInstance(BrandsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BrandsFragment.class.getCanonicalName() + " must be set");
      }

      return new BrandsFragmentSubcomponentImpl(this);
    }
  }

  private final class BrandsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesBrandsFragmentInjector.BrandsFragmentSubcomponent {
    private MembersInjector<BrandsFragment> brandsFragmentMembersInjector;

    private BrandsFragmentSubcomponentImpl(BrandsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrandsFragmentSubcomponentBuilder builder) {
      // Prefs, coach-mark builder, then shopping-list repo, in the order
      // BrandsFragment_MembersInjector.create expects.
      this.brandsFragmentMembersInjector =
          BrandsFragment_MembersInjector.create(
              providesPrefsCacheProvider,
              providesCoachMarkBuilderProvider,
              providesShoppingListRepoProvider);
    }

    @Override
    public void inject(BrandsFragment fragment) {
      brandsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Binds the nested zero-points fragment type from UnseenReceiptNotificationFragmentFactory, not
   * a top-level fragment class.
   */
  private final class UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesUnseenZeroInjector
          .UnseenReceiptZeroPointsNotificationFragmentSubcomponent
          .Builder {
    private UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment seedInstance;

    @Override
    public void seedInstance(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesUnseenZeroInjector.UnseenReceiptZeroPointsNotificationFragmentSubcomponent
        build() {
      // For a nested class, getCanonicalName includes the outer class, so the message reads like
      // "...UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment
      // must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment.class
                    .getCanonicalName()
                + " must be set");
      }

      return new UnseenReceiptZeroPointsNotificationFragmentSubcomponentImpl(this);
    }
  }

  private final class UnseenReceiptZeroPointsNotificationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesUnseenZeroInjector
          .UnseenReceiptZeroPointsNotificationFragmentSubcomponent {
    private MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment>
        unseenReceiptZeroPointsNotificationFragmentMembersInjector;

    private UnseenReceiptZeroPointsNotificationFragmentSubcomponentImpl(
        UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final UnseenReceiptZeroPointsNotificationFragmentSubcomponentBuilder builder) {
      // The three providers are passed in this order: user, receipt, challenge.
      this.unseenReceiptZeroPointsNotificationFragmentMembersInjector =
          UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector.create(
              providesUserRepoProvider, providesReceiptRepoProvider, providesChallengeRepoProvider);
    }

    @Override
    public void inject(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment fragment) {
      unseenReceiptZeroPointsNotificationFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * The success variant of the nested notification fragment; its module name
   * (ProvidesUnSeenSuccessInjector) is spelled differently from the zero-points one.
   */
  private final class UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesUnSeenSuccessInjector
          .UnseenReceiptSuccessNotificationFragmentSubcomponent
          .Builder {
    private UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment seedInstance;

    @Override
    public void seedInstance(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesUnSeenSuccessInjector.UnseenReceiptSuccessNotificationFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.class
                    .getCanonicalName()
                + " must be set");
      }

      return new UnseenReceiptSuccessNotificationFragmentSubcomponentImpl(this);
    }
  }

  private final class UnseenReceiptSuccessNotificationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesUnSeenSuccessInjector
          .UnseenReceiptSuccessNotificationFragmentSubcomponent {
    private MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment>
        unseenReceiptSuccessNotificationFragmentMembersInjector;

    private UnseenReceiptSuccessNotificationFragmentSubcomponentImpl(
        UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final UnseenReceiptSuccessNotificationFragmentSubcomponentBuilder builder) {
      // Receipt repo before string manager; this injector takes a different dependency set from
      // the zero-points fragment.
      this.unseenReceiptSuccessNotificationFragmentMembersInjector =
          UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector.create(
              providesReceiptRepoProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(
        UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment fragment) {
      unseenReceiptSuccessNotificationFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReferralRedemptionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReferralRedemptionFragmentInjector
          .ReferralRedemptionFragmentSubcomponent
          .Builder {
    private ReferralRedemptionFragment seedInstance;

    @Override
    public void seedInstance(ReferralRedemptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidModule_ProvidesReferralRedemptionFragmentInjector.ReferralRedemptionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReferralRedemptionFragment.class.getCanonicalName() + " must be set");
      }

      return new ReferralRedemptionFragmentSubcomponentImpl(this);
    }
  }

  private final class ReferralRedemptionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReferralRedemptionFragmentInjector
          .ReferralRedemptionFragmentSubcomponent {
    private MembersInjector<ReferralRedemptionFragment> referralRedemptionFragmentMembersInjector;

    private ReferralRedemptionFragmentSubcomponentImpl(
        ReferralRedemptionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralRedemptionFragmentSubcomponentBuilder builder) {
      // This is the only injector that uses providesReferralRepositoryProvider.
      this.referralRedemptionFragmentMembersInjector =
          ReferralRedemptionFragment_MembersInjector.create(
              providesUserRepoProvider, providesReferralRepositoryProvider);
    }

    /**
     * Each call injects the given fragment. The members injector is built once per subcomponent in
     * initialize and is reused for every call.
     */
    @Override
    public void inject(ReferralRedemptionFragment fragment) {
      referralRedemptionFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
