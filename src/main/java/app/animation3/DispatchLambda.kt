/*
 * Bundles several unrelated one-argument callbacks into one class, choosing the behaviour by kind
 * and casting target and arg to what that branch needs. Kinds 0 and 1 turn packed sizes into an
 * offset and a capped Dp height, and kind 2 disposes a resource. Kind 3 reports a Facebook sign-in
 * failure to the view model's UI state, dialog handler and analytics, kind 4 forwards a type
 * request, kind 5 runs a dismiss action, and any other kind creates a package for a qualified
 * name.
 */
package app.animation3

import analytics.AnalyticsFlow
import app.analytics.events6.AnalyticsEvents
import app.events.AlertDialogEvent
import app.offerdetail.OfferDetailsScreenKt
import app.onboarding.FacebookSignInState
import onboarding2.AuthLandingViewModel
import app.resources4.StringIds
import assets.AssetSectionKt
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.google.android.gms.internal.measurement.y6_2
import disposal.DisposableResource
import fblogin.LoginError
import fblogin.TokenError
import kotlin.jvm.internal.Lambda
import layout.PlacedLayout
import modules.ModuleOwner
import names.QualifiedName
import resolving.RequestHandler
import runtime.ValueState
import typing.TypeRequest
import units.DpValue
import units.PackedOffset
import units.PackedSize

class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // A target or arg of the wrong type for the chosen kind fails its cast with
        // ClassCastException, so each creator must pair kind with the matching target.
        when (kind) {
            5 -> {
                arg as Boolean
                val dismissAction = target as () -> Unit
                dismissAction.invoke()
                return Unit
            }
            4 -> {
                val request = arg as TypeRequest
                return (target as RequestHandler).handle(request)
            }
            3 -> {
                val authResult = arg as LoginError?
                val viewModel = target as AuthLandingViewModel
                viewModel.uiState.updateState(null, FacebookSignInState(authResult))
                val dialogHandler = viewModel.alertDialogHandler
                val localization = viewModel.localizationManager
                // TokenError gets its dedicated title and body strings; every other result, null
                // included, gets the generic error pair. Both use the same confirm label.
                when (authResult) {
                    is TokenError -> dialogHandler.onAlertDialogEvent(
                        AlertDialogEvent(
                            localization.getStringById(StringIds.login_facebook_190_error_title),
                            localization.getStringById(StringIds.login_facebook_190_error_body),
                            localization.getStringById(StringIds.fetch_ok),
                        )
                    )
                    else -> dialogHandler.onAlertDialogEvent(
                        AlertDialogEvent(
                            localization.getStringById(StringIds.error),
                            localization.getStringById(StringIds.login_facebook_error),
                            localization.getStringById(StringIds.fetch_ok),
                        )
                    )
                }
                // Recorded after the dialog in both branches; errorMessage is null when authResult
                // is null.
                viewModel.analyticsRecorder.record(
                    AnalyticsEvents.SocialAuthError(
                        authMethod = UserAuthenticationMethod.FACEBOOK,
                        legacyUserId = null,
                        errorMessage = authResult?.localizedMessage,
                        authFlow = AnalyticsFlow.PNS,
                    )
                )
                return Unit
            }
            2 -> {
                val resource = target as DisposableResource?
                resource?.dispose()
                return Unit
            }
            1 -> {
                // For example, a packed size of 0x0000012C000000C8 gives a height of 200 px, which
                // pxToDp converts and offer_asset_max_height then caps.
                val size = arg as PlacedLayout
                // Lower 32 bits of the packed size hold the height.
                val height = OfferDetailsScreenKt.pxToDp((size.packedSize() and 0xFFFFFFFFL).toInt())
                val maxHeight = AssetSectionKt.offer_asset_max_height
                val state = target as ValueState<DpValue>
                state.value = DpValue(height.coerceAtMost(maxHeight))
                return Unit
            }
            0 -> {
                // Upper 32 bits of the packed size hold the width.
                val width = ((arg as PackedSize).packed shr 32).toInt()
                // The width goes through the target function, and its result is the first argument
                // to y6_2.a, with 0 as the second.
                val sizePx = (target as (Int) -> Number).invoke(width).toInt()
                val size = y6_2.a(sizePx, 0)
                return PackedOffset(size)
            }
            else -> {
                // Reached for any kind outside 0 to 5, negatives included.
                val fqName = arg as QualifiedName
                val owner = target as ModuleOwner
                return owner.packageFactory.create(owner, fqName, owner.storage)
            }
        }
    }
}
