/*
 * Creates the configure-prescription view model from a navigation argument bundle, taking the drug
 * name under the drug_name key, while a null bundle or a missing key throws
 * IllegalArgumentException instead.
 */
package app.ralranor.navigation

import android.os.Bundle
import kotlin.IllegalArgumentException
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel

object PrescriptionFactoryLoader : (RalraNorConfigurePrescriptionViewModel.Factory, Bundle?) -> RalraNorConfigurePrescriptionViewModel {
    override fun invoke(
        factory: RalraNorConfigurePrescriptionViewModel.Factory,
        arguments: Bundle?
    ): RalraNorConfigurePrescriptionViewModel {
        val drugName = arguments?.getString("drug_name")
            ?: throw IllegalArgumentException("Drug name is required.")
        return factory.create(drugName)
    }
}
