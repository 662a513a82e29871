package modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import viewmodels.ItemQuantityPickerViewModel

/**
 * The Koin modules that KoinInitializer loads when it starts Koin. The tree's older Koin modules
 * (com.lanlevan.lanlevan.koin NetworkingModule and WebSocketModule) stay out of the build (see the
 * README); listed here are the view models that the Koin-era screens of the build ask Koin for.
 */
object AppModules {
    val modules: List<Module> = listOf(
        module {
            // ItemQuantityPickerDialogFragment (receipt edit's quantity dialog).
            viewModel { ItemQuantityPickerViewModel() }
        },
    )
}
