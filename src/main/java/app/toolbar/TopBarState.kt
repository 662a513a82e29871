package app.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di3.HasRouter
import app.listeners.ResultListener
import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors

/**
 * What HeaderScreen hands its multi-receipt bar as the event sink: the app's analytics recorder
 * (the app component's HasRouter.getRouter), which receives the bar's continue event.
 */
@Composable
fun rememberTopBarState(): ResultListener = remember {
    // remember has no keys, so the entry point is looked up once and reused on every
    // recomposition.
    EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, HasRouter::class.java).router
}
