package viewmodels

import androidx.lifecycle.ViewModel

/**
 * The item quantity picker's view model, set as its layout's variable.
 */
class ItemQuantityPickerViewModel : ViewModel()
