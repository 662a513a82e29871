/*
 * Acts as the single shared binder that turns the inflated region-selection root into a
 * FragmentStateSelectionBinding holding its list view. The view-binding delegate in
 * RegionSelectionDialogFragment calls it with the fragment's view.
 */
package com.lanlevan.lanlevan.auth.fragments;

import a6.q2_2;

import android.view.View;
import android.widget.ListView;

import com.lanlevan.lanlevan.fetchlib.views.LoaderFrameLayout;

import databinding.FragmentStateSelectionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RegionSelectionBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final RegionSelectionBindingFactory INSTANCE = new RegionSelectionBindingFactory();

    public RegionSelectionBindingFactory() {
        // Describes the bind function this reference stands for by its arity, owner class, name
        // and JVM signature.
        super(1, FragmentStateSelectionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lanlevan/lanlevan/databinding/FragmentStateSelectionBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        ListView listView = (ListView) q2_2.h(view, com.lanlevan.lanlevan.hop.R.id.state_list_view);
        if (listView != null) {
            // The root must be a LoaderFrameLayout, and any other root fails with
            // ClassCastException here.
            LoaderFrameLayout rootLayout = (LoaderFrameLayout) view;
            return new FragmentStateSelectionBinding(listView);
        }
        // A layout without the state_list_view child fails here with the resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.lanlevan.lanlevan.hop.R.id.state_list_view)));
    }
}
