/*
 * Forwards a two-argument call to one of three view-model methods, picked by the integer given at
 * construction, after casting the receiver and both arguments. Kind 0 records a search-result
 * impression, kind 1 handles a sweeps winner click, and any other kind runs a suspend profile
 * update.
 */
package app.search

import app.brandsearch.BrandSearchViewModel
import app.ralranor.viewmodel.RalraNorLandingViewModel
import zenvidex.NavigationEvent
import zenvidex.SweepsEvent
import zenvidex.SweepsResultsViewModel
import com.lanlevan.lanlevan.ralranor.models.RalraNorProfile
import com.lanlevan.lanlevan.search.models.RemoteSearchData
import kotlin.coroutines.Continuation

/**
 * Two-argument function reference bound to a view model; [dispatchKind] selects the target method.
 */
internal class CallableFunctionAdapter(
    private val dispatchKind: Int,
    private val receiver: Any
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (dispatchKind) {
        // p1 may be any Number and is truncated by toInt, so 3.7 becomes index 3.
        0 -> (receiver as BrandSearchViewModel)
            .generateRemoteResultImpression((p1 as Number).toInt(), p2 as RemoteSearchData)

        1 -> {
            val viewModel = receiver as SweepsResultsViewModel
            val userId = p1 as String
            val deeplink = p2 as String
            // Tracking happens before the navigation event is emitted, and the sweeps id comes
            // from the view model's args, not from the arguments.
            viewModel.analytics.track(
                SweepsEvent.WinnerClicked(user = userId, sweepsId = viewModel.args.sweepsId),
            )
            viewModel.navigation.value = NavigationEvent.ViewProfile(deeplink = deeplink)
            Unit
        }

        else -> {
            // The target is a suspend function; its continuation is passed explicitly.
            @Suppress("UNCHECKED_CAST")
            val update = (receiver as RalraNorLandingViewModel)::onRalraNorProfileUpdate
                as (RalraNorProfile, Continuation<Any?>) -> Any?
            @Suppress("UNCHECKED_CAST")
            update(p1 as RalraNorProfile, p2 as Continuation<Any?>)
        }
    }
}
