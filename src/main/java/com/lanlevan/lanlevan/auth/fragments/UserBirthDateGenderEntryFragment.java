/*
 * Runs the sign-up step where the user enters a birth date and picks a gender. The view model is
 * created lazily through ViewModelProducer and scoped to this fragment. onCreateView blocks back
 * presses. onViewCreated logs analytics and links the view model's loading state to a loading
 * overlay. EventBus subscribers handle the rest of the flow: a finished birth date opens the
 * gender picker unless a gender is already set, and a GenderSelectedEvent stores the gender and
 * its label before calling continueToNext.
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
import androidx.navigation.ActionOnlyNavDirections;

import com.eldatra.user.data.api.models.User;
import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod;

import analytics.AnalyticsEvent;

import base.BaseFragment;

import events.GenderSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import loading.LoadingHelper;

import navigation.NavigationEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import state.LoadingState;

import tracking.AnalyticsUtils;

import views.ViewUtils;

import signup.BirthDateTextDoneEvent;
import signup.SelectGenderEvent;
import signup.UserBirthDateGenderEntryViewModel;

public final class UserBirthDateGenderEntryFragment extends BaseFragment {
    /**
     * NONE skips synchronization, so the lazy value should be read from a single thread only.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new FragmentProvider(this)));

    public UserBirthDateGenderEntryFragment() {
        // the last two arguments are the default-argument mask and marker
        super(false, false, false, true, false, false, 0, false, false, false, false, 2037, null);
    }

    @Override
    public final UserBirthDateGenderEntryViewModel getViewModel() {
        return (UserBirthDateGenderEntryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity can return null; in that case no back-press handler is registered.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // the registered handler does nothing, so back presses are consumed on this screen
                androidx.activity.n_2.b(onBackPressedDispatcher, getViewLifecycleOwner(), BackPressHandler.INSTANCE);
            }
        }
        // BaseFragment builds the view; this override only adds the back-press hook before
        // delegating.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setupView(view);
        UserBirthDateGenderEntryViewModel viewModel = getViewModel();
        UserAuthenticationMethod value;
        // sign_up_method is null when authMethod has no value yet, and the event is still tracked
        // with that null entry.
        viewModel.analytics.track(new AnalyticsEvent("user_demographic_entry",
                MapsKt.mapOf(new Pair<>("sign_up_method",
                (value = (UserAuthenticationMethod) viewModel.authMethod.getValue()) != null ? value.getAnalyticsValue() : null)), null, 4));
        AnalyticsUtils.logEvent("social_saw_bdayGender", null, null, 6, viewModel.analytics);
        // The view lifecycle owner stops updates once the view is destroyed, and a new observer is
        // added each time the view is created.
        LiveData data = getViewModel().loadingState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class LoadingStateHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                LoadingState loadingState = (LoadingState) o;
                // A state that is neither loading nor finished leaves the overlay unchanged.
                if (loadingState.isLoading()) {
                    Context context = UserBirthDateGenderEntryFragment.this.getContext();
                    // Showing the overlay needs a Context, so it is skipped when the fragment is
                    // detached; hiding goes through the helper's singleton and needs no Context.
                    if (context != null) {
                        LoadingHelper.showLoading(context);
                    }
                } else if (loadingState.isFinished()) {
                    LoadingHelper.INSTANCE.hideLoading();
                }
                return Unit.INSTANCE;
            }

            public LoadingStateHandler() {
                super(1);
            }
        }
        LoadingStateHandler loadingStateHandler = new LoadingStateHandler();
        // The wrapper gives the observer function-based equality for LiveData's observer
        // bookkeeping.
        data.observe(viewLifecycleOwner, new LiveDataObserver(loadingStateHandler));
    }

    @Subscribe
    public final void onBirthDateTextDoneEvent(BirthDateTextDoneEvent event) {
        // With no gender yet, the flow detours to the picker. The resulting GenderSelectedEvent
        // calls continueToNext itself, so the date does not have to be submitted again.
        if (getViewModel().selectedGender.getValue() == null) {
            navigateToGenderSelection();
            return;
        }
        // Reached only when a gender is already chosen; the keyboard is hidden before the view
        // model advances.
        LoadingHelper.INSTANCE.hideKeyboard(getActivity());
        getViewModel().continueToNext();
    }

    public final void navigateToGenderSelection() {
        LoadingHelper.INSTANCE.hideKeyboard(getActivity());
        // Navigation is posted as an event for a subscriber to carry out, here the action from
        // this screen to the gender picker.
        EventBus.getDefault().post(new NavigationEvent(new ActionOnlyNavDirections(com.lanlevan.lanlevan.hop.R.id.action_userBirthDateGenderEntryFragment_to_genderSelectionFragment), null, null, null, 14));
    }

    @Subscribe
    public final void onUserGenderSelectedEvent(GenderSelectedEvent event) {
        UserBirthDateGenderEntryViewModel viewModel = getViewModel();
        User.Gender gender = event.gender;
        // Both the gender and its localized label are set before advancing. For example, picking
        // FEMALE stores FEMALE and the string from FEMALE's display-name resource.
        viewModel.selectedGender.setValue(gender);
        viewModel.genderText.setValue(viewModel.resourceProvider.getString(gender.getDisplayNameRes()));
        // Picking a gender advances right away, including when the picker was opened through
        // SelectGenderEvent to edit an earlier choice.
        viewModel.continueToNext();
    }

    @Subscribe
    public final void onEditGenderUiRequested(SelectGenderEvent selectGenderEvent) {
        // Editing the gender uses the same picker navigation as the missing-gender case.
        navigateToGenderSelection();
    }
}
