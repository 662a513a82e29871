/*
 * Shows a dialog listing receipt uploads. The view model is found lazily through
 * ViewModelProvider, with this fragment as its owner, and is first read in onViewCreated.
 * onViewCreated feeds a FetchListAdapter from LiveData returned by androidx.lifecycle.j_2.a, built
 * from the view model's io dispatcher and an UploadingItemsSource. onCreateDialog sets the window
 * animation style, and onResume sets the dialog width. binding is set in onCreateView and cleared
 * in onDestroyView, so it may only be read between those two calls.
 */
package com.lanlevan.lanlevan.scan.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.ListDialogBinding;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.hop.R;

import kotlin.Lazy;

import uploads.UploadingItemsSource;
import uploads.UploadingViewModel;

public final class UploadingDialogFragment extends DialogFragment {
    public ListDialogBinding binding;
    public final Lazy viewModelLazy;

    public UploadingDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider returns this fragment, so the view model is looked up in this
        // fragment's own ViewModelStore.
        this.viewModelLazy = yb0.i_2.a(3, new ViewModelProvider(this, fragmentProvider));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_receipt_uploading, viewGroup, false);
        int containerId = R.id.rv_receipt_uploading_container;
        // If the layout lacks this RecyclerView, the method throws a NullPointerException naming
        // the resource instead of returning a view.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_receipt_uploading_container);
        if (recyclerView != null) {
            ListDialogBinding listDialogBinding = new ListDialogBinding((ConstraintLayout) inflate, recyclerView, 1);
            this.binding = listDialogBinding;
            View root = listDialogBinding.getRoot();
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(containerId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no reference to the destroyed view. onViewCreated reads
        // binding without a null check.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        WindowManager.LayoutParams layoutParams;
        super.onResume();
        Window window = null;
        Dialog dialog = getDialog();
        Window dialogWindow;
        // getDialog() and getWindow() can each return null. The width is written only when both
        // exist.
        if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
            layoutParams = dialogWindow.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.post_scan_dialog_width);
        }
        // The dialog is fetched again, and the attributes read above are applied only when a
        // window exists.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            window = dialog2.getWindow();
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ListDialogBinding listDialogBinding = this.binding;
        RecyclerView recyclerView = (RecyclerView) listDialogBinding.recyclerView;
        // With no item animator, list updates appear without RecyclerView change animations.
        recyclerView.setItemAnimator(null);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FetchListAdapter fetchListAdapter = new FetchListAdapter(viewLifecycleOwner, null);
        ListDialogBinding listDialogBinding2 = this.binding;
        ((RecyclerView) listDialogBinding2.recyclerView).setAdapter(fetchListAdapter);
        UploadingViewModel uploadingViewModel = (UploadingViewModel) this.viewModelLazy.getValue();
        LiveData data = androidx.lifecycle.j_2.a(uploadingViewModel.dispatchers.io(),
                new UploadingItemsSource(uploadingViewModel, null), 2);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ListSubmitter listSubmitter = new ListSubmitter(fetchListAdapter);
        // Observing with the view's lifecycle owner ends updates when the view is destroyed. Each
        // emitted list goes through LiveDataObserver to ListSubmitter and into submitList.
        data.observe(viewLifecycleOwner2, new LiveDataObserver(listSubmitter));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        // If the dialog has no window, it is returned without the animation style.
        if (window != null) {
            layoutParams = window.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.UploadingDialogAnimation;
        }
        return onCreateDialog;
    }
}
