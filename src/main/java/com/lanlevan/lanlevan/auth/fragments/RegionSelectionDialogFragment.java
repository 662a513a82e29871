/*
 * Shows a non-cancellable list of regions. On view creation it shows the loader and fills an
 * ArrayAdapter synchronously from RegionRepository.getRegions(). On success it hides the loader
 * and wires RegionItemClickListener, and on error it calls n(). Every stop posts a
 * RegionSelectionClosedEvent on the default EventBus.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import authscreens.RegionItemClickListener;
import authscreens.RegionSelectionClosedEvent;

import bindingdelegates.ViewBindingDelegates;

import com.lanlevan.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.utils.FragmentViewBindingDelegate;

import databinding.FragmentStateSelectionBinding;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

import regions.Region;

import repository.RegionRepository;

import resource.Resource;

public final class RegionSelectionDialogFragment extends DialogFragment {
    /**
     * Holds the KProperty for binding, which is passed to the delegate's getValue as the property
     * being read.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RegionSelectionDialogFragment.class, "binding", "getBinding()Lcom/lanlevan/lanlevan/databinding/FragmentStateSelectionBinding;", 0);
        bindingProperties = new KProperty[] { Reflection.property1(bindingProperty) };
    }

    public final FragmentViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, RegionSelectionBindingFactory.INSTANCE);
    public final Lazy stateProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RegionRepositoryProvider(this));

    private final FragmentStateSelectionBinding getBinding() {
        return (FragmentStateSelectionBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_state_selection, container, false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Fires on every stop, so listeners also receive it when the host only goes to the
        // background, not just on dismissal.
        EventBus.getDefault().post(new RegionSelectionClosedEvent());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoaderFrameLayout loaderFrameLayout = (LoaderFrameLayout) view;
        // Changing the flag has no visible effect until updateLoadingState() is called, both here
        // and again on success.
        loaderFrameLayout.isLoading = true;
        loaderFrameLayout.updateLoadingState();
        ListView listView = getBinding().stateListView;
        Intrinsics.checkNotNullExpressionValue(listView, "stateListView");
        // The adapter starts empty, and simple_list_item_1 shows each Region by its toString().
        listView.setAdapter(new ArrayAdapter(listView.getContext(), android.R.layout.simple_list_item_1));
        // Null check on the injected repository before its static call
        ((RegionRepository) this.stateProvider.getValue()).getClass();
        Resource regionsResource = RegionRepository.getRegions();
        if (regionsResource.isSuccess()) {
            loaderFrameLayout.isLoading = false;
            loaderFrameLayout.updateLoadingState();
            ListAdapter arrayAdapter = listView.getAdapter();
            ArrayAdapter arrayAdapter2 = null;
            if (arrayAdapter instanceof ArrayAdapter) {
                arrayAdapter2 = (ArrayAdapter) arrayAdapter;
            }
            Object regions = regionsResource.data;
            if (!(regions == null || arrayAdapter2 == null)) {
                // Null data leaves the list empty, but the click listener is still set. The copied
                // array is added in order, so regions appear in array order.
                arrayAdapter2.addAll((Region[]) Arrays.copyOf((Region[]) regions, ((Region[]) regions).length));
            }
            listView.setOnItemClickListener(new RegionItemClickListener(arrayAdapter2, this));
        } else if (regionsResource.isError()) {
            n();
        }
        // These last steps run on every path, including after n() on error.
        this.q = false;
        Dialog dialog = this.B;
        if (dialog != null) {
            // setCancelable(false) stops the back key from cancelling the dialog, and it is
            // skipped when there is no dialog.
            dialog.setCancelable(false);
        }
    }
}
