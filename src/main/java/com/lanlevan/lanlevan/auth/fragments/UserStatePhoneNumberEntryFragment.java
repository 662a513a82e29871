/*
 * Runs the sign-up step where the user picks a region and enters a phone number. NavArgsLazy reads
 * the navigation arguments through ArgumentsProvider. ArgsBundleProvider turns them into
 * parameters for StateViewModelProducer, which resolves the view model on the first getViewModel
 * call. onCreateView blocks back presses, and onViewCreated logs an analytics event and links the
 * isLoading flag to the loading overlay. EventBus subscribers open the region picker, record the
 * picked region, submit the data and hide the overlay when demographics entry finishes.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod;

import analytics.AnalyticsEvent;

import base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import loading.LoadingHelper;

import navigation.NavigationEvent;
import navigation.RegionSelectedEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import regions.Region;

import args.UserStatePhoneNumberEntryFragmentArgs;

import views.ViewUtils;

import signup.EditStateUiEvent;
import signup.SubmitRegionAndPhoneNumberEvent;
import signup.UserAttemptedPhoneNumberEntryEvent;
import signup.UserStatePhoneNumberEntryViewModel;

import demographics.UserDemographicsInfoFinishedEvent;

import navargs.ArgsKt;

public final class UserStatePhoneNumberEntryFragment extends BaseFragment {
    /**
     * Arguments are parsed on the first getValue, not at construction. If the fragment has no
     * arguments at that point, ArgumentsProvider throws.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(UserStatePhoneNumberEntryFragmentArgs.class), new ArgumentsProvider(this));
    public final Lazy viewModelLazy;

    // Supplies the view model's parameters from the navigation arguments
    final class ArgsBundleProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Reading navArgsLazy here is what triggers argument parsing, so building the view
            // model requires the fragment's arguments to be present.
            return ArgsKt.toArgsBundle(((UserStatePhoneNumberEntryFragmentArgs) UserStatePhoneNumberEntryFragment.this.navArgsLazy.getValue()).args);
        }

        public ArgsBundleProvider() {
            super(0);
        }
    }

    public UserStatePhoneNumberEntryFragment() {
        // the last two arguments are the default-argument mask and marker
        super(false, false, false, true, false, false, 0, false, false, false, false, 2037, null);
        // The view model lazy is assembled in the constructor, but nothing is resolved until
        // getViewModel first runs.
        ArgsBundleProvider argsBundleProvider = new ArgsBundleProvider();
        StateFragmentProvider fragmentProvider = new StateFragmentProvider(this);
        // NONE mode does no locking, so the view model should be read from one thread only.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StateViewModelProducer(this, fragmentProvider, argsBundleProvider));
    }

    @Override
    public final UserStatePhoneNumberEntryViewModel getViewModel() {
        return (UserStatePhoneNumberEntryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When getActivity returns null, no back-press handler is registered.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // the registered handler does nothing, so back presses are consumed on this screen
                androidx.activity.n_2.b(onBackPressedDispatcher, getViewLifecycleOwner(), StateBackPressHandler.INSTANCE);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setupView(view);
        UserStatePhoneNumberEntryViewModel viewModel = getViewModel();
        UserAuthenticationMethod value;
        // sign_up_method is null when authMethod is unset, and the event is still sent with that
        // null value.
        viewModel.analytics.track(new AnalyticsEvent("social_saw_PhoneState",
                MapsKt.mapOf(new Pair<>("sign_up_method",
                (value = (UserAuthenticationMethod) viewModel.authMethod.getValue()) != null ? value.getAnalyticsValue() : null)), null, 4));
        LiveData data = getViewModel().isLoading;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Unlike the birth-date screen, this handler receives a plain Boolean and, when no Context
        // is available, neither shows nor hides the overlay.
        final class LoadingHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Boolean isLoading = (Boolean) o;
                Context context = UserStatePhoneNumberEntryFragment.this.getContext();
                if (context != null) {
                    // The value is unboxed here, so the LiveData must not emit null.
                    if (isLoading) {
                        LoadingHelper.showLoading(context);
                    } else {
                        LoadingHelper.INSTANCE.hideLoading();
                    }
                }
                return Unit.INSTANCE;
            }

            public LoadingHandler() {
                super(1);
            }
        }
        LoadingHandler loadingHandler = new LoadingHandler();
        data.observe(viewLifecycleOwner, new StateLiveDataObserver(loadingHandler));
    }

    @Subscribe
    public final void onRegionSelected(RegionSelectedEvent regionEvent) {
        UserStatePhoneNumberEntryViewModel viewModel = getViewModel();
        Region region = regionEvent.region;
        // The region itself, even null, is stored unchanged; only the display name gets a default.
        viewModel.region.setValue(region);
        MutableLiveData<String> regionName = viewModel.regionName;
        String name;
        // A null region and a region with a null name both give an empty string, leaving the name
        // field blank.
        if (region == null || (name = region.name) == null) {
            name = "";
        }
        regionName.setValue(name);
        // Validation runs after both the region and its name are updated, so it sees the new
        // values.
        viewModel.validateInput();
    }

    public final void navigateToRegionSelection() {
        LoadingHelper.INSTANCE.hideKeyboard(getActivity());
        // Posts navigation to the region picker as an event for a subscriber to perform.
        EventBus.getDefault().post(new NavigationEvent(new ActionOnlyNavDirections(com.lanlevan.lanlevan.hop.R.id.action_userStatePhoneNumberEntryFragment_to_regionSelectionFragment), null, null, null, 14));
    }

    @Subscribe
    public final void onEditStateUiRequested(EditStateUiEvent selectRegionEvent) {
        navigateToRegionSelection();
    }

    @Subscribe
    public final void onSubmitUserData(SubmitRegionAndPhoneNumberEvent submitRegionAndPhoneNumberEvent) {
        LoadingHelper.INSTANCE.hideKeyboard(getActivity());
        // The keyboard is dismissed before the view model submits the region and phone number.
        getViewModel().submit();
    }

    @Subscribe
    public final void onUserAttemptedPhoneNumberEntry(UserAttemptedPhoneNumberEntryEvent userAttemptedPhoneNumberEntryEvent) {
        LoadingHelper.INSTANCE.hideKeyboard(getActivity());
        // A null phone number sends the user to the region picker instead of submitting. Any
        // non-null value, even an empty string, is submitted.
        if (getViewModel().phoneNumber.getValue() == null) {
            navigateToRegionSelection();
        } else {
            getViewModel().submit();
        }
    }

    @Subscribe
    public final void onUserDemographicsInfoFinishedEvent(UserDemographicsInfoFinishedEvent event) {
        // This only hides the overlay; the isLoading observer can still show it again later.
        LoadingHelper.INSTANCE.hideLoading();
    }
}
