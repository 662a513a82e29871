/*
 * Shows a single-care screen bound to a SingleCareViewModel, with a button to share its text. The
 * navigation argument flows from the fragment's Bundle through ArgumentsProvider into NavArgsLazy,
 * then into ParametersProducer, which ViewModelCreator receives when the view model is first
 * requested. That first request happens in onCreateView through binding.setVm, so arguments must
 * be set before the view is created, or ArgumentsProvider throws. The action bar title is set once
 * the activity has been created.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.lanlevan.lanlevan.fetchlib.views.VariableTextView;
import com.lanlevan.lanlevan.hop.R;

import app.shared.core.databinding.FragmentSinglecareBinding;
import app.shared.core.events.model.AnalyticsEvent;
import app.shared.core.ui.me.SingleCareFragmentArgs;
import app.shared.core.util.Analytics;
import app.shared.core.viewmodel.singlecare.SingleCareViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q.b.a.c;
import q.e.c.j.a;
import q.e.c.j.b;

public final class SingleCareFragment extends Fragment {

	/**
	 * Field initializers run before the constructor body, so argsDelegate already exists when
	 * ParametersProducer is created.
	 */
	public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.b(SingleCareFragmentArgs.class), new ArgumentsProvider(this));

	/**
	 * Assigned in the constructor with LazyThreadSafetyMode.NONE, which uses no locking, so the
	 * first read must come from a single thread; here that is the main thread in onCreateView.
	 */
	public final Lazy viewModel;
	public HashMap viewCache;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Analytics.INSTANCE.setActionBarTitle(getActivity(), getString(R.string.single_care_action_bar));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is inflated from the fragment's own layout inflater rather than the one
		// passed in, and without a container.
		FragmentSinglecareBinding binding = FragmentSinglecareBinding.inflate(getLayoutInflater());
		// This is the first read of viewModel, which runs ViewModelCreator and the argument lookup
		// chain.
		binding.setVm(getViewModel());
		final View fragmentSingleCareView = binding.getRoot();

		// Set share click listener
		final VariableTextView shareSingleCareButton = (VariableTextView) fragmentSingleCareView.findViewById(com.lanlevan.lanlevan.R.id.tv_single_care_share);

		shareSingleCareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				c.c().m(new AnalyticsEvent("share_singlecare", null, 2, null));
				// The share text is read at tap time, so it reflects the view model's current
				// state. The chooser lists any app that accepts plain text.
				Intent shareIntent = new Intent("android.intent.action.SEND")
						.putExtra("android.intent.extra.TEXT", SingleCareFragment.viewModelOf(SingleCareFragment.this).getShareText())
						.setType("text/plain");
				SingleCareFragment.this.startActivity(Intent.createChooser(shareIntent, getString(R.string.generic_share_message)));
			}
		});

		// Returns the same root view as fragmentSingleCareView, which carries the listener set
		// above.
		return binding.getRoot();
	}

	public final SingleCareFragmentArgs getArgs() {
		return (SingleCareFragmentArgs)argsDelegate.getValue();
	}

	public final SingleCareViewModel getViewModel() {
		return (SingleCareViewModel)viewModel.getValue();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	public void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	public static final SingleCareViewModel viewModelOf(SingleCareFragment fragment) {
		return fragment.getViewModel();
	}

	public SingleCareFragment() {
		// Supplies the navigation argument as the view model's definition parameters.
		final class ParametersProducer extends Lambda<a> implements Function0<a> {
			@Override
			public final a invoke() {
				// The argument is read only when this is invoked, during view model creation, not
				// at construction. getArgs() throws here if arguments are missing.
				return b.b(SingleCareFragment.this.getArgs().getArgument());
			}

			ParametersProducer() {
				super(0);
			}
		}

		ParametersProducer parametersProducer = new ParametersProducer();
		ScopeProvider ownerProducer = new ScopeProvider(this);

		// Qualifier and state producer are null. ScopeProvider supplies the owner and
		// ParametersProducer the argument.
		viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProducer, parametersProducer));
	}

}
