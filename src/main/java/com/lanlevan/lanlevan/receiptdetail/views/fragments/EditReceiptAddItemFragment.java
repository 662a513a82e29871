/*
 * Screen for correcting one receipt item. It keeps two lazily built view models: a
 * ReceiptEditViewModel stored in the receipt_details back-stack entry, and an EditItemViewModel
 * stored in this fragment. Building the item model's parameters reads the receipt model, which
 * creates it if it does not yet exist. Price and quantity events from EventBus replace receiptItem
 * with updated copies. Observers on receiptItem then refill the list and rebind the submit button.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.eldatra.data.receipt.api.models.ReceiptItem;
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.hop.R;

import base.BaseFragment;
import databinding.FragmentCorrectItemBinding;
import eventbusutils.EventBusExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import listeners.EditItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import priceupdate.ItemPriceUpdatedEvent;
import quantityupdate.ItemQuantityUpdatedEvent;
import receiptedit.EditItemSwitchMapper;
import receiptedit.EditItemTransformations;
import receiptedit.EditItemViewModel;
import receiptedit.ReceiptEditViewModel;
import receiptnavigation.ReceiptViewNavigation;
import viewutils.ViewExtensions;

public final class EditReceiptAddItemFragment extends BaseFragment {
    /**
     * Arguments are parsed from the fragment's Bundle when getNavArgs is first called;
     * ArgumentsProvider throws if the Bundle is missing.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditReceiptAddItemFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Built with LazyThreadSafetyMode.NONE, which takes no lock, so it should be read from one
     * thread only, as the lifecycle callbacks here are.
     */
    public final Lazy correctItemViewModel;
    public final Lazy viewModel;
    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView.
     */
    public FragmentCorrectItemBinding binding;

    public EditReceiptAddItemFragment() {
        super(true, false, 0, true, false, 20, null);
        final Fragment fragment = this;
        // The receipt model's owner is looked up through the NavController, so creating it fails
        // unless receipt_details is on the back stack.
        final Function0 storeOwnerProducer = new NavControllerProvider(this);
        final class ReceiptParametersProducer extends Lambda implements Function0 {
            ReceiptParametersProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The receipt id and source come from the navigation arguments at the moment the
                // receipt model is first built, not at construction.
                final Object[] parameters = new Object[]{EditReceiptAddItemFragment.this.getNavArgs().receiptId, EditReceiptAddItemFragment.this.getNavArgs().receiptSource};
                return u30.b_2.c(parameters);
            }
        }
        Function0 parametersProducer = new ReceiptParametersProducer();
        this.correctItemViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CorrectItemViewModelProvider(fragment, storeOwnerProducer, parametersProducer));
        final class ItemParametersProducer extends Lambda implements Function0 {
            ItemParametersProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object[] parameters = new Object[2];
                // Calling the accessor here creates the receipt model if needed, so the item
                // model's parameters always reflect the receipt model's state.
                parameters[0] = getCorrectItemViewModel(EditReceiptAddItemFragment.this).getReceipt();
                ReceiptEditViewModel receiptViewModel = getCorrectItemViewModel(EditReceiptAddItemFragment.this);
                SavedStateHandle savedStateHandle = receiptViewModel.savedStateHandle;
                ReceiptItem item;
                // Prefer the item kept in the saved state, else the view model's current one
                if (savedStateHandle == null || (item = (ReceiptItem) savedStateHandle.get("correct_item")) == null) {
                    // Reached when there is no handle, or when the "correct_item" key holds
                    // nothing; the value of correctItem is used as it stands.
                    item = receiptViewModel.correctItem;
                }
                parameters[1] = item;
                return u30.b_2.c(parameters);
            }
        }
        Function0 itemParametersProducer = new ItemParametersProducer();
        // FragmentProvider makes this fragment the store owner, so the item model is held in this
        // fragment's store rather than in the back-stack entry's.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EditItemViewModelProvider(fragment, new FragmentProvider(this), itemParametersProducer));
    }

    public final EditReceiptAddItemFragmentArgs getNavArgs() {
        return (EditReceiptAddItemFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Static so the inner parameter producers can reach the lazy receipt model; the first call
     * builds it.
     */
    public static final ReceiptEditViewModel getCorrectItemViewModel(EditReceiptAddItemFragment fragment) {
        return (ReceiptEditViewModel) fragment.correctItemViewModel.getValue();
    }

    @Override
    public final EditItemViewModel getViewModel() {
        return (EditItemViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCorrectItemBinding binding = (FragmentCorrectItemBinding) ViewDataBinding.j(inflater,
                R.layout.fragment_correct_item, container, false);
        // Handing the model to the binding builds the item model during onCreateView if nothing
        // has asked for it before.
        binding.setViewModel(this.getViewModel());
        this.binding = binding;
        View root = binding.e;
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the fragment from holding the destroyed view tree; anything
        // reading binding after this point gets null.
        this.binding = null;
    }

    @Subscribe
    public final void onItemPriceUpdated(ItemPriceUpdatedEvent event) {
        EditItemViewModel itemViewModel = this.getViewModel();
        float price = event.price;
        MutableLiveData<ReceiptItem> receiptItem = itemViewModel.receiptItem;
        ReceiptItem item = receiptItem.d();
        // Copy of the current item with the new price
        receiptItem.m(item != null ? ReceiptItem.copy(item, null, 0, price, null, null, 4194287) : null);
        EventBusExtensions.handlePriceUpdate(EventBus.getDefault());
    }

    @Subscribe
    public final void onItemQuantityUpdated(ItemQuantityUpdatedEvent event) {
        EditItemViewModel itemViewModel = this.getViewModel();
        int quantity = event.quantity;
        MutableLiveData<ReceiptItem> receiptItem = itemViewModel.receiptItem;
        ReceiptItem item = receiptItem.d();
        // Copy of the current item with the new quantity
        receiptItem.m(item != null ? ReceiptItem.copy(item, null, quantity, 0.0F, null, null, 4194295) : null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The receipt view action builds a ReceiptViewNavigation from the receipt id, receipt
        // source and launch source, hands it to the default EventBus and consumes the click; other
        // items go to the base class.
        if (item.getItemId() == R.id.receipt_view_action) {
            EventBus.getDefault().g(new ReceiptViewNavigation(this.getNavArgs().receiptId, this.getNavArgs().receiptSource, this.getNavArgs().launchSource));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewExtensions.setUpView(view);
        // The receipt menu is added only when the receipt model accepts the launch source.
        if (getCorrectItemViewModel(this).shouldShowReceiptMenu(this.getNavArgs().launchSource)) {
            this.setOptionsMenu(R.menu.receipt_detail_menu);
        }

        RecyclerView recyclerView = this.binding.rvCorrectItemContainer;
        ReceiptItem mergedItem = null;
        recyclerView.setItemAnimator(null);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        FetchListAdapter adapter = new FetchListAdapter(viewLifecycleOwner, null);
        this.binding.rvCorrectItemContainer.setAdapter(adapter);
        EditItemViewModel listViewModel = this.getViewModel();
        // Each change to receiptItem is mapped by EditItemTransformations and then switched
        // through EditItemSwitchMapper to a source of rows; switchMap feeds the list only from the
        // latest source.
        LiveData listItems = Transformations.switchMap(Transformations.map(listViewModel.receiptItem, EditItemTransformations.INSTANCE), new EditItemSwitchMapper(listViewModel));
        LifecycleOwner listLifecycleOwner = this.getViewLifecycleOwner();
        ListSubmitter listSubmitter = new ListSubmitter(adapter);
        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed,
        // even though the fragment itself may remain.
        listItems.observe(listLifecycleOwner, new ObserverWrapper(listSubmitter));
        EditItemViewModel itemViewModel = this.getViewModel();
        MutableLiveData<ReceiptItem> receiptItem = itemViewModel.receiptItem;
        ReceiptItem currentItem = receiptItem.d();
        // originalItem is dereferenced without a check, so it must be set whenever an item is
        // present; with no item, mergedItem stays null.
        if (currentItem != null) {
            ReceiptItem originalItem = itemViewModel.originalItem;
            // Copy of the current item taking back the original item's details
            mergedItem = ReceiptItem.copy(currentItem, originalItem.description, 0, 0.0F, originalItem.productId, originalItem.brandId, 4177403);
        }
        // Runs on every onViewCreated, so each recreated view starts again from the original
        // description, product id and brand id.
        receiptItem.m(mergedItem);
        LiveData itemData = itemViewModel.receiptItem;
        LifecycleOwner itemLifecycleOwner = this.getViewLifecycleOwner();
        // Each new item value rebinds the submit button, so its click listener always carries the
        // latest item, null included.
        final class SubmitButtonBinder extends Lambda implements Function1 {
            SubmitButtonBinder() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                final ReceiptItem item = (ReceiptItem) p1;
                View submitButton = EditReceiptAddItemFragment.this.binding.submitButton;
                submitButton.setOnClickListener(new EditItemClickListener(EditReceiptAddItemFragment.this, item, 1));
                return Unit.INSTANCE;
            }
        }
        SubmitButtonBinder submitButtonBinder = new SubmitButtonBinder();
        itemData.observe(itemLifecycleOwner, new ObserverWrapper(submitButtonBinder));
    }
}
