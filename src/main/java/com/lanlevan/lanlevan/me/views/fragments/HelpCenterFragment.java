/*
 * Help-center screen. It inflates fragment_help, binds it in onViewCreated, and wires the FAQ,
 * account, receipt and rewards buttons. Two live values drive the screen: HelpCenterViewModel's
 * hasUnreadTickets controls the unread indicator, and SupportViewModel's accountStatus decides
 * whether the support buttons work. Its four dependencies come through provider objects held in
 * holders and read with getValue(): three from Koin, and the help view model from this fragment's
 * own ViewModelStore. The localized toolbar title is set on attach and on every resume, and a
 * main-thread handler shows or hides a loading dialog for ShowLoadingDialogEvent.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.ClickCommand;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import base.BaseFragment;

import bw0.i_2;
import bw0.j_2;
import bw0.k_2;

import com.eldatra.support.data.faq.analytics.FAQEntryPoint;
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;
import com.lanlevan.lanlevan.hop.R;

import databinding.FragmentHelpBinding;

import dialogs.LoadingDialog;

import events.ShowLoadingDialogEvent;

import faq.FaqNavOptions;

import java.util.Objects;

import navigation.NavigationExtensions;

import org.greenrobot.eventbus.ThreadMode;

import support.SupportViewModel;

import viewmodels.HelpCenterViewModel;

public final class HelpCenterFragment extends BaseFragment {
    public static final int STABILITY;
    public final i_2 supportViewModel;
    public final i_2 localizationManager;
    public final i_2 helpService;
    public final i_2 helpViewModel;

    static {
        STABILITY = 0;
    }

    public HelpCenterFragment() {
        super(false, false, false, false, 13, null);
        // The three Koin-backed holders use SYNCHRONIZED mode; the view-model holder below uses
        // NONE.
        k_2 mode = k_2.SYNCHRONIZED;
        supportViewModel = j_2.a(mode, new HelpCenterFragment$SupportViewModelProvider(this));
        localizationManager = j_2.a(mode, new HelpCenterFragment$LocalizationManagerProvider(this));
        helpService = j_2.a(mode, new HelpCenterFragment$HelpServiceProvider(this));
        // The owner producer returns this fragment, so the help view model is taken from this
        // fragment's ViewModelStore and not the activity's.
        HelpCenterFragment$FragmentProvider fragmentProvider = new HelpCenterFragment$FragmentProvider(this);
        helpViewModel = j_2.a(k_2.NONE, new HelpCenterFragment$HelpViewModelProvider(this, fragmentProvider));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        int bindingFlags = FragmentHelpBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.g_2.a;
        // Binds to the view already inflated in onCreateView, passing the same fragment_help
        // layout id.
        FragmentHelpBinding binding = (FragmentHelpBinding) ViewDataBinding.c(null, view, R.layout.fragment_help);
        // Both observers use the view lifecycle owner, so they stop receiving values once this
        // view's lifecycle is destroyed.
        getViewModel().hasUnreadTickets.observe(getViewLifecycleOwner(), new HelpCenterFragment$ObserverWrapper(new HelpCenterFragment$UnreadIndicatorHandler(binding)));
        binding.faqButton.setOnClickListener(new listeners.ClickForwarder(this, 3));
        binding.accountHelpButton.setOnClickListener(new listeners.ClickDispatcher(this, 3));
        binding.receiptHelpButton.setOnClickListener(new ClickCommand(this, 3));
        binding.rewardsHelpButton.setOnClickListener(new listeners.ClickRouter(this, 2));
        ((SupportViewModel) supportViewModel.getValue()).accountStatus.observe(getViewLifecycleOwner(), new HelpCenterFragment$ObserverWrapper(new HelpCenterFragment$SupportStatusHandler(binding, this)));
    }

    @Override
    public final HelpCenterViewModel getViewModel() {
        return (HelpCenterViewModel) this.helpViewModel.getValue();
    }

    /**
     * Opens the FAQ list with HELP_CENTER as the entry point, using navigateSafely and
     * FaqNavOptions. Because it is static, it takes the fragment whose nav controller is used.
     */
    public static void navigateToFaq(HelpCenterFragment helpCenterFragment) {
        i9.n_2 navController = androidx.navigation.fragment.NavHostFragment.findNavController(helpCenterFragment);
        FAQEntryPoint entryPoint = FAQEntryPoint.HELP_CENTER;
        NavigationExtensions.navigateSafely(navController, new HelpCenterFragmentDirections$ActionHelpCenterFragmentToHelpCenterFAQListComposeFragment(entryPoint), FaqNavOptions.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The superclass result is discarded. The returned view is a new inflation of
        // fragment_help that is not attached to the container.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.fragment_help, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FetchLocalizationManager localization = (FetchLocalizationManager) localizationManager.getValue();
        // Throws NullPointerException if the holder produced null, before any title is set.
        Objects.requireNonNull(localization);
        setToolbarTitle(localization.getLocalizedString("menu_help"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the onAttach title so it is applied again each time the fragment resumes.
        FetchLocalizationManager localization = (FetchLocalizationManager) localizationManager.getValue();
        Objects.requireNonNull(localization);
        setToolbarTitle(localization.getLocalizedString("menu_help"));
    }

    /**
     * ThreadMode.MAIN requests delivery on the main thread, where the dialog can be shown or
     * dismissed.
     */
    @o01.i_2(threadMode = ThreadMode.MAIN)
    public final void onShowLoadingDialogEvent(ShowLoadingDialogEvent event) {
        Context context = getContext();
        // With no context, for example when the fragment is detached, the event is dropped,
        // whether it asks to show or to hide.
        if (context != null) {
            if (event.show) {
                LoadingDialog instance = LoadingDialog.INSTANCE;
                LoadingDialog.show(context);
            } else {
                LoadingDialog.INSTANCE.dismiss();
            }
        }
    }
}
