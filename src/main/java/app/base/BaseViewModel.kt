package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** A view model that holds the application (the inbox's view model). */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
