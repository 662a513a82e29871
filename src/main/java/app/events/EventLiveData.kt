package app.events

import androidx.lifecycle.MutableLiveData

/** LiveData a view model posts its one-off events to (RejectedReceiptDialogViewModel.events). */
open class EventLiveData<T> : MutableLiveData<T>()
