/*
 * Shows the landing screen for editing one receipt's items as rows in a RecyclerView, and turns
 * user actions into EventBus navigation requests. Two view models are created lazily. The shared
 * ReceiptEditViewModel keeps the added items, removed items and pending edits.
 * EditReceiptLandingViewModel is owned by this fragment, and its parameters are read from the
 * shared model and the navigation args. The navigation args (receipts, isHistoricEdit,
 * startingIndex, entryPoint) are parsed from the fragment arguments on first use and forwarded to
 * the next destination. Both the toolbar back button and the system back button go through
 * handleBack.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentEditReceiptTripInfoBinding;

import com.eldatra.data.receipt.api.models.ReceiptItem;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint;

import java.util.Objects;

import editreceipt.EditReceiptLandingViewModel;
import editreceipt.LandingListTransform;
import editreceipt.ReceiptChangesSubmittedEvent;
import editreceipt.ReceiptEditViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import navigation.NavigationRequest;
import navigation.ReceiptViewNavigation;
import navutil.NavigateBack;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import receiptevents.EditingItemSelectedEvent;
import ui.BaseFragment;

public final class EditReceiptLandingFragment extends BaseFragment {
    public static final int REQUEST_INDEX = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. The checkNotNull calls in
     * onViewCreated depend on it having been set during onCreateView.
     */
    public FragmentEditReceiptTripInfoBinding binding;
    
    /**
     * Resolved on first access from the store that ReceiptDetailsNavigatorProvider returns, so its
     * state is not tied to this fragment's own store.
     */
    public final Lazy editReceiptViewModel;
    
    public final NavArgsLazy navArgs$delegate;
    
    /**
     * Resolved from this fragment's own store. Its parameters read the shared edit model, so the
     * first access here also forces that model to be created.
     */
    public final Lazy landingViewModel;
    
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which does no synchronisation. They must
     * therefore be first read on a single thread, as the lifecycle callbacks here do.
     */
    public EditReceiptLandingFragment() {
        super(false, false, 0, true, false, 21, null);
        // The args are parsed from getArguments only when first needed. If the fragment was
        // created without arguments, FragmentArgumentsProvider throws at that point.
        this.navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditReceiptLandingFragmentArgs.class), new FragmentArgumentsProvider(this));
        ReceiptListKeyProvider receiptListKeyProvider = new ReceiptListKeyProvider();
        // The edit view model is scoped to the receipt_details back stack entry
        ReceiptDetailsNavigatorProvider receiptDetailsProvider = new ReceiptDetailsNavigatorProvider(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.editReceiptViewModel = LazyKt.lazy(mode, new EditReceiptViewModelLazy(this, receiptDetailsProvider, receiptListKeyProvider));
        ReceiptStateKeyProvider receiptStateKeyProvider = new ReceiptStateKeyProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.landingViewModel = LazyKt.lazy(mode, new EditReceiptLandingViewModelLazy(this, fragmentProvider, receiptStateKeyProvider));
    }
    
    public final EditReceiptLandingFragmentArgs getNavArgs() {
        return (EditReceiptLandingFragmentArgs)this.navArgs$delegate.getValue();
    }
    
    public final ReceiptEditViewModel getEditReceiptViewModel() {
        return (ReceiptEditViewModel)this.editReceiptViewModel.getValue();
    }
    
    @Override
    public final EditReceiptLandingViewModel getViewModel() {
        return (EditReceiptLandingViewModel)this.landingViewModel.getValue();
    }
    
    @Override
    public final void onToolbarBackClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.handleBack();
    }
    
    /**
     * Only the added-items list decides the path. When it is non-empty, the unsaved-changes dialog
     * opens with the same receipts, historic flag and starting index. When it is empty, the edits
     * for the starting receipt are discarded by its id and a back navigation is posted.
     */
    public final void handleBack() {
        if (!getEditReceiptViewModel().addedItems.isEmpty()) {
            EventBus eventBus = EventBus.getDefault();
            RewardReceipt[] receipts = getNavArgs().receipts;
            boolean isHistoricEdit = getNavArgs().isHistoricEdit;
            int startingIndex = getNavArgs().startingIndex;
            Intrinsics.checkNotNullParameter(receipts, "receipts");
            EditReceiptLandingFragmentDirections.ActionEditReceiptLandingFragmentToUnsavedChangesConfirmationDialogFragment directions = new EditReceiptLandingFragmentDirections.ActionEditReceiptLandingFragmentToUnsavedChangesConfirmationDialogFragment(receipts, isHistoricEdit, startingIndex);
            eventBus.post(new NavigationRequest(directions, null, null, null, 14));
        } else {
            // startingIndex must be a valid index into receipts, or the array access throws
            // ArrayIndexOutOfBoundsException before anything is discarded.
            getEditReceiptViewModel().discardChanges(getNavArgs().receipts[getNavArgs().startingIndex].id);
            NavigateBack.post(EventBus.getDefault());
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComponentActivity activity = this.getActivity();
        // If the fragment has no activity at this point, no system back handler is installed. Only
        // the toolbar route then reaches handleBack.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                androidx.activity.s_2.a(onBackPressedDispatcher, getViewLifecycleOwner(), new BackPressedHandler());
            }
        }
        
        int bindingId = FragmentEditReceiptTripInfoBinding.BINDING_ID;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root view itself.
        FragmentEditReceiptTripInfoBinding binding = (FragmentEditReceiptTripInfoBinding) ViewDataBinding.j(inflater,
                R.layout.fragment_edit_receipt_trip_info, container, false);
        // The landing view model, not the shared edit model, is bound to the layout variable named
        // editReceiptViewModel.
        binding.setEditReceiptViewModel(this.getViewModel());
        this.binding = binding;
        View root = binding.e;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack, so dropping the binding here stops
        // it holding the old view tree.
        this.binding = null;
    }
    
    @Subscribe
    public final void onEditingItemSelected(EditingItemSelectedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ReceiptEditViewModel viewModel = this.getEditReceiptViewModel();
        ReceiptItem item = event.item;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(item, "value");
        SavedStateHandle savedStateHandle = viewModel.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.set("editing_item", item);
        }
        viewModel.editingItem = item;
        EventBus eventBus = EventBus.getDefault();
        RewardReceipt[] receipts = getNavArgs().receipts;
        boolean isHistoricEdit = getNavArgs().isHistoricEdit;
        int startingIndex = getNavArgs().startingIndex;
        Intrinsics.checkNotNullParameter(receipts, "receipts");
        EditReceiptLandingFragmentDirections.ActionEditReceiptLandingFragmentToEditReceiptProductListFragment directions = new EditReceiptLandingFragmentDirections.ActionEditReceiptLandingFragmentToEditReceiptProductListFragment(receipts, isHistoricEdit, startingIndex);
        eventBus.post(new NavigationRequest(directions, null, null, null, 14));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.receipt_view_action) {
            EventBus.getDefault().post(new ReceiptViewNavigation(getNavArgs().receipts, getNavArgs().isHistoricEdit, getNavArgs().startingIndex));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Subscribe
    public final void onReceiptChangesSubmitted(ReceiptChangesSubmittedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventBus eventBus = EventBus.getDefault();
        EditReceiptEntryPoint entryPoint = getNavArgs().entryPoint;
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        EditReceiptLandingFragmentDirections.ActionEditReceiptLandingFragmentToReceiptChangeSubmittedFragment directions = new EditReceiptLandingFragmentDirections.ActionEditReceiptLandingFragmentToReceiptChangeSubmittedFragment(entryPoint);
        eventBus.post(new NavigationRequest(directions, null, null, null, 14));
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The receipt_detail_menu is shown only when the shared model allows viewing the receipt
        // at the starting index.
        if (this.getEditReceiptViewModel().canViewReceipt(getNavArgs().startingIndex)) {
            this.showMenu(R.menu.receipt_detail_menu);
        }
        
        FragmentEditReceiptTripInfoBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView = currentBinding.rvReceiptEditContainerBody;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReceiptEditContainerBody");
        recyclerView.setItemAnimator(null);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // A new adapter is created for each view, so a recreated view never reuses the adapter of
        // a destroyed one.
        FetchListAdapter adapter = new FetchListAdapter(viewLifecycleOwner, null);
        FragmentEditReceiptTripInfoBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        adapterBinding.rvReceiptEditContainerBody.setAdapter(adapter);
        EditReceiptLandingViewModel viewModel = this.getViewModel();
        LiveData rows = androidx.lifecycle.j_2.a(viewModel.itemsSource.observeItems(), new LandingListTransform(viewModel, null), 2);
        LifecycleOwner observerOwner = this.getViewLifecycleOwner();
        ListSubmitter listSubmitter = new ListSubmitter(adapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // the next view registers a fresh observer. ListSubmitter hands each emitted row list to
        // the adapter.
        rows.observe(observerOwner, new FunctionObserver(listSubmitter));
        FragmentEditReceiptTripInfoBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        // The enabled state is computed once, from whether any items were added. Nothing in this
        // method updates it when that list changes later.
        buttonBinding.submitButton.setEnabled(!getEditReceiptViewModel().addedItems.isEmpty());
    }
    
    // Parameters for the shared edit view model
    public final class ReceiptListKeyProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Builds the parameters for the shared edit model: receipts first, then
            // isHistoricEdit. This order must match what that view model's construction expects.
            Object[] parameters = new Object[2];
            EditReceiptLandingFragment fragment = EditReceiptLandingFragment.this;
            int requestIndex = EditReceiptLandingFragment.REQUEST_INDEX;
            parameters[0] = fragment.getNavArgs().receipts;
            parameters[1] = EditReceiptLandingFragment.this.getNavArgs().isHistoricEdit;
            return u30.b_2.c(parameters);
        }

        public ReceiptListKeyProvider() {
            super(0);
        }
    }
    
    // Parameters for the landing view model
    public final class ReceiptStateKeyProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Builds five parameters in a fixed order. The first pairs the receipt at
            // startingIndex with the entry at the same index of itemsByReceipt. The rest are
            // addedItems, removedItems, entryPoint and pendingEdits. Running this also forces the
            // shared edit model to be created.
            Object[] parameters = new Object[5];
            EditReceiptLandingFragment fragment = EditReceiptLandingFragment.this;
            int requestIndex = EditReceiptLandingFragment.REQUEST_INDEX;
            RewardReceipt receipt = fragment.getNavArgs().receipts[EditReceiptLandingFragment.this.getNavArgs().startingIndex];
            Object receiptItems = EditReceiptLandingFragment.this.getEditReceiptViewModel().itemsByReceipt.get(EditReceiptLandingFragment.this.getNavArgs().startingIndex);
            parameters[0] = new Pair<>(receipt, receiptItems);
            parameters[1] = EditReceiptLandingFragment.this.getEditReceiptViewModel().addedItems;
            parameters[2] = EditReceiptLandingFragment.this.getEditReceiptViewModel().removedItems;
            parameters[3] = EditReceiptLandingFragment.this.getNavArgs().entryPoint;
            parameters[4] = EditReceiptLandingFragment.this.getEditReceiptViewModel().pendingEdits;
            return u30.b_2.c(parameters);
        }
        
        public ReceiptStateKeyProvider() {
            super(0);
        }
    }
    
    /**
     * Body of the system back callback. It ignores the callback object, delegates to handleBack,
     * and returns Unit, so back presses follow the same rules as the toolbar.
     */
    public final class BackPressedHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addCallback");
            EditReceiptLandingFragment fragment = EditReceiptLandingFragment.this;
            int requestIndex = EditReceiptLandingFragment.REQUEST_INDEX;
            fragment.handleBack();
            return Unit.INSTANCE;
        }

        public BackPressedHandler() {
            super(1);
        }
    }
}
