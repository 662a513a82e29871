/*
 * Builds the scantron view model from a supplied factory, using the fragment's receipt argument
 * and the device model name from Build.MODEL.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Build
import app.scan.viewmodels.ScantronViewModel

class ScantronModelViewModelFactory(private val fragment: ScantronFragment) : (ScantronViewModel.Factory) -> ScantronViewModel {
    override fun invoke(factory: ScantronViewModel.Factory): ScantronViewModel {
        return factory.create(receipt = fragment.navArgs.receipt, deviceModel = Build.MODEL)
    }
}
