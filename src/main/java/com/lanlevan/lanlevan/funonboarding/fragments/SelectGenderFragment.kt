/*
 * Shows the gender selection step of the demographics flow. Its view model receives a
 * DemographicsViewModel that is shared with other destinations in the fun_onboarding_demographics
 * navigation graph, plus the profile bundle. The base class inflates the layout, and the view
 * model is told when the view has been created.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.utils.DialogUtils
import com.lanlevan.lanlevan.hop.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.DemographicsViewModel
import viewmodels.SelectGenderViewModel

class SelectGenderFragment : BaseFunOnboardingFragment(false, true, showSystemUIInset = true, fullScreen = false) {

    private val navArgs: SelectGenderFragmentArgs by navArgs()
    /**
     * Scoped to the navigation graph rather than this fragment, so other screens in that graph
     * share this instance. That graph must be on the back stack when the property is first read.
     */
    private val navGraphViewModel: DemographicsViewModel by koinNavGraphViewModel(R.id.fun_onboarding_demographics)
    /**
     * Lazy: the first access resolves navGraphViewModel and reads the nav args, so it needs an
     * attached fragment.
     */
    override val viewModel: SelectGenderViewModel by viewModel {
        parametersOf(
            navGraphViewModel,
            navArgs.argumentWithProfileBundle
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusColor(R.color.fo_purple_light)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // view is Fragment's nullable view, and the keyboard is closed on every resume because
        // this step has no text input.
        DialogUtils.hideKeyboard(lifecycleActivity, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }
}
