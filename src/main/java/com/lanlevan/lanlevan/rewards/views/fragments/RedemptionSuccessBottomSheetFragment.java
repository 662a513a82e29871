/*
 * Bottom sheet whose view model is created lazily from the fragment's own ViewModelStore, with the
 * navigation arguments passed as creation parameters. The arguments are read through NavArgsLazy
 * backed by ArgumentsGetter, and ViewModelCreator builds the view model the first time viewModel
 * is read. Two EventBus subscribers handle events: one forwards sheet closing to the view model,
 * the other passes the event's nav area on as a fragment result.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavArgsLazy;

import bottomsheet.BaseBottomSheetFragment;
import bottomsheet.BottomSheetClosedEvent;

import bottomsheetstyle.SheetStyle;

import events.SheetCloseEvent;

import kd0.i0_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.Subscribe;

import rewardsviewmodel.RedemptionSuccessViewModel;

public final class RedemptionSuccessBottomSheetFragment extends BaseBottomSheetFragment {

    public final NavArgsLazy navArgs = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(RedemptionSuccessBottomSheetFragmentArgs.class), new ArgumentsGetter(this));
    public final Lazy viewModel;

    public RedemptionSuccessBottomSheetFragment() {
        super(false, true, SheetStyle.Default, false, null, false, 56, null);
        // Passes the navigation arguments to the view model as Koin parameters.
        final class ArgsParameters extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The arguments are read when this lambda runs, not when the fragment is
                // constructed, so they must already be set on the fragment by then.
                return i0_2.J((RedemptionSuccessBottomSheetFragmentArgs) RedemptionSuccessBottomSheetFragment.this.navArgs
                        .getValue());
            }

            public ArgsParameters() {
                super(0);
            }
        }
        ArgsParameters parameters = new ArgsParameters();
        FragmentHolder ownerProvider = new FragmentHolder(this);
        // LazyThreadSafetyMode.NONE does no locking, so viewModel must first be read from a single
        // thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, ownerProvider, parameters));
    }

    @Subscribe
    public final void onBottomSheetClosed(BottomSheetClosedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((RedemptionSuccessViewModel) viewModel.getValue()).sheetCloseEvent.k(new SheetCloseEvent(true));
    }

    @Subscribe
    public final void onSetFragmentResultEvent(SetFragmentResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event's navArea is paired with rewardsNavAreaKey, and that bundle is passed on with
        // the key rewardsNavBundleKey.
        o4.d_2.F(this, "rewardsNavBundleKey", o4.d_2.d(new Pair<>("rewardsNavAreaKey", event.navArea)));
    }

    @Override
    public final ViewModel provideViewModel() {
        // If nothing has read the lazy yet, reading it here creates the view model.
        return (RedemptionSuccessViewModel) viewModel.getValue();
    }
}
