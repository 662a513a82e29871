/*
 * Shows the help menu screen: it inflates the help layout, titles the toolbar with a localized
 * string and wires each menu row to a navigation action. Dependencies are resolved lazily from the
 * Koin scope on first use, and the HelpViewModel is held in the fragment's own ViewModelStore. An
 * EventBus ticket-update event feeds the view model's unread flag, which LiveData pushes to the
 * unread indicator. A loading-dialog event shows or dismisses a dialog. Ticket rows get navigation
 * listeners when the user status view model reports an approved device, and are greyed out
 * otherwise.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import base.BaseFragment;

import com.eldatra.data.user.api.models.User;
import com.eldatra.support.data.faq.analytics.FAQEntryPoint;
import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

import databinding.FragmentHelpBinding;

import dialogs.LoadingDialog;

import events.ShowLoadingDialogEvent;

import experiments.ExperimentChecks;

import flags.FeatureFlag;
import helpcenter.HelpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import navigation.NavControllerUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

import profile.UserStatusViewModel;

import support.HelpService;

import tickets.SupportTicketsUpdatedEvent;

import transitions.NavTransitions;

public final class HelpFragment extends BaseFragment {
    /**
     * Localization key for the toolbar title, read in both onAttach and onResume.
     */
    private static final String SCREEN_IDENTIFIER = "menu_help";

    /**
     * Holds a UserStatusViewModel from Koin; only its deviceStatus is read, in onViewCreated.
     */
    public final Lazy ticketsViewModel;
    public final Lazy localizationManager;
    public final Lazy helpService;
    public final Lazy helpViewModel;

    public HelpFragment() {
        // Base class defaults for every argument except the second.
        super(false, false, 0, false, false, 29, null);
        // The three Koin lookups use a synchronized lazy, so concurrent first reads resolve one
        // instance, and nothing is fetched until getValue is first called.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        ticketsViewModel = LazyKt.lazy(mode, () -> ComponentCallbackExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(UserStatusViewModel.class), null, null));
        localizationManager = LazyKt.lazy(mode, () -> ComponentCallbackExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(FetchLocalizationManager.class), null, null));
        helpService = LazyKt.lazy(mode, () -> ComponentCallbackExtKt.getKoinScope(this)
                .get(Reflection.getOrCreateKotlinClass(HelpService.class), null, null));
        // The owner producer returns this fragment, so the view model is kept in this fragment's
        // ViewModelStore rather than its activity's.
        Function0 ownerProducer = () -> this;
        // NONE mode skips locking; the first getViewModel call runs this block, passing the store,
        // the default creation extras and the fragment's Koin scope.
        helpViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            Scope scope = ComponentCallbackExtKt.getKoinScope(this);
            return fz0.a_2.b(Reflection.getOrCreateKotlinClass(HelpViewModel.class), viewModelStore,
                    defaultViewModelCreationExtras, null, scope, null);
        });
    }

    /**
     * Both branches pass HELP_CENTER as the entry point and only the destination differs: with
     * LEGACY_FAQ_LIST on it opens HelpCenterFAQListFragment, with it off the Compose variant.
     * Unlike the other rows, which call navigate directly, this one navigates with the default
     * transitions.
     */
    public static void openFaqList(HelpFragment fragment) {
        NavController navController = FragmentKt.findNavController(fragment);
        HelpViewModel viewModel = fragment.getViewModel();
        NavDirections directions;
        if (ExperimentChecks.isEnabled(viewModel, FeatureFlag.LEGACY_FAQ_LIST)) {
            FAQEntryPoint point = FAQEntryPoint.HELP_CENTER;
            directions = new HelpFragmentDirections.ActionHelpFragmentToHelpCenterFAQListFragment(point);
        } else {
            FAQEntryPoint point = FAQEntryPoint.HELP_CENTER;
            directions = new HelpFragmentDirections.ActionHelpFragmentToHelpCenterFAQListComposeFragment(point);
        }
        NavControllerUtils.navigate(navController, directions, NavTransitions.DEFAULT);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FetchLocalizationManager manager = (FetchLocalizationManager) localizationManager.getValue();
        // Sets the title as soon as the fragment attaches; onResume sets it again so it is
        // reapplied on each resume as well.
        setToolbarTitle(manager.getLocalizedString(SCREEN_IDENTIFIER));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is discarded, so this layout becomes the fragment's view;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.lanlevan.lanlevan.hop.R.layout.fragment_help, container, false);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FetchLocalizationManager manager = (FetchLocalizationManager) localizationManager.getValue();
        setToolbarTitle(manager.getLocalizedString(SCREEN_IDENTIFIER));
    }

    /**
     * Delivered on the main thread because it shows and dismisses dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onShowLoadingDialogEvent(ShowLoadingDialogEvent event) {
        Context context = getContext();
        // A detached fragment has no context, so a late event is dropped and neither shows nor
        // dismisses anything.
        if (context != null) {
            // true shows a dialog bound to this context; false dismisses through the LoadingDialog
            // singleton, which takes no context.
            if (event.show) {
                LoadingDialog.show(context);
            } else {
                LoadingDialog.INSTANCE.dismiss();
            }
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public final void onSupportTicketsUpdatedChanged(SupportTicketsUpdatedEvent event) {
        HelpViewModel viewModel = getViewModel();
        int unreadCount = event.unreadCount;
        // Only a positive count counts as unread: 3 gives true, 0 gives false.
        viewModel.hasUnreadTickets.j(unreadCount > 0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentHelpBinding binding = FragmentHelpBinding.bind(view);

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again by the next onViewCreated.
        LiveData hasUnreadTickets = getViewModel().hasUnreadTickets;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        hasUnreadTickets.observe(viewLifecycleOwner, new HelpFragmentFunctionObserver(hasUnread -> {
            View indicator = binding.unreadTicketsIndicator;
            // GONE rather than INVISIBLE, so the indicator takes no space when there are no unread
            // tickets.
            indicator.setVisibility(((Boolean) hasUnread).booleanValue() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }));

        // The FAQ row goes through openFaqList for the flag check; the support, legal and contact
        // rows navigate straight to fixed actions.
        binding.helpVisitFaqs.setOnClickListener(v -> openFaqList(this));
        binding.helpSupportSection.setOnClickListener(v -> FragmentKt.findNavController(this)
                .navigate(HelpFragmentDirections.Companion.actionHelpFragmentToHelpSupport()));
        binding.legalSection.setOnClickListener(v -> FragmentKt.findNavController(this)
                .navigate(HelpFragmentDirections.Companion.actionHelpFragmentToHelpCenterLegalFragment()));
        binding.helpContactSupport.setOnClickListener(v -> FragmentKt.findNavController(this)
                .navigate(HelpFragmentDirections.Companion.actionHelpFragmentToContactSupport()));

        LiveData deviceStatus = ((UserStatusViewModel) ticketsViewModel.getValue()).deviceStatus;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        deviceStatus.observe(viewLifecycleOwner1, new HelpFragmentFunctionObserver(status -> {
            // Runs on every status emission; APPROVED attaches navigation to both ticket rows, and
            // any other value, null included, takes the disabled branch.
            if ((User.DeviceStatus) status == User.DeviceStatus.APPROVED) {
                View viewTickets = binding.helpViewSupportTickets;
                viewTickets.setOnClickListener(v -> FragmentKt.findNavController(this)
                        .navigate(HelpFragmentDirections.Companion.actionHelpFragmentToHelpCenterSupportTicketListFragment()));
                View createTicket = binding.helpCreateSupportTicket;
                createTicket.setOnClickListener(v -> FragmentKt.findNavController(this)
                        .navigate(HelpFragmentDirections.Companion.actionHelpFragmentToHelpCenterSupportTicketAddFragment()));
            } else {
                // Non-approved devices get inert, greyed-out ticket entries.
                binding.helpViewSupportTickets.setOnClickListener(v -> {});
                // The view row gets a no-op listener, and both rows lose their foreground
                // drawable; each label is recoloured with grey400 resolved from its own context.
                binding.helpViewSupportTickets.setForeground(null);
                VariableTextView viewTicketsLabel = binding.helpViewSupportTicketsLabel;
                Context context = viewTicketsLabel.getContext();
                viewTicketsLabel.setTextColor(ContextCompat.getColor(context, com.lanlevan.lanlevan.hop.R.color.grey400));
                binding.helpCreateSupportTicket.setForeground(null);
                VariableTextView createTicketLabel = binding.helpCreateSupportTicketLabel;
                createTicketLabel.setTextColor(ContextCompat.getColor(createTicketLabel.getContext(), com.lanlevan.lanlevan.hop.R.color.grey400));
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final HelpViewModel getViewModel() {
        // The first call triggers the lazy creation set up in the constructor; later calls return
        // the same instance.
        return (HelpViewModel) helpViewModel.getValue();
    }
}
