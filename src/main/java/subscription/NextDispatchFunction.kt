/*
 * Wraps one of five one-argument actions as a function reference, chosen by the kind each
 * constructor sets: forwarding an item to a stream observer, saving a selected region, updating a
 * search query, reporting a camera bind error, or saving a coupon. The name and signature strings
 * only describe the reference; invoke casts the receiver and argument and calls the members
 * itself. FlowableAdapter builds the kind 0 form for item delivery.
 */
package subscription

import androidx.lifecycle.viewModelScope
import app.collection.PoliticalRegion
import app.ralranor.coupons.RalraNorGenerateCouponState
import app.ralranor.viewmodel.RalraNorLandingViewModel
import app.social.viewmodels.FindFriendsViewModel
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import corrections.barcode.capture.BarcodeCaptureViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import lorlatec.ProfileCompletionViewModel
import streams.EventStream

internal class NextDispatchFunction : FunctionReferenceImpl, Function1<Any?, Unit>
{
    /**
     * Fixed by the constructor and matched in invoke; the constructor order does not follow the
     * kind numbers, and values above 3 reach the coupon branch.
     */
    val kind: Int

    constructor(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, boundReceiver, owner, name, signature, flags)
    {
        kind = 0
    }

    constructor(viewModel: BarcodeCaptureViewModel) :
        super(1, viewModel, BarcodeCaptureViewModel::class.java, "onCameraBindFail", "onCameraBindFail(Ljava/lang/Exception;)V", 0)
    {
        kind = 3
    }

    constructor(viewModel: ProfileCompletionViewModel) :
        super(1, viewModel, ProfileCompletionViewModel::class.java, "onRegionSelected",
            "onRegionSelected(Lcom/lanlevan/lanlevan/models/PoliticalRegion;)V", 0)
    {
        kind = 1
    }

    /**
     * The receiver is taken as Any? and only cast to FindFriendsViewModel when invoked, so a wrong
     * type fails then, not here.
     */
    constructor(viewModel: Any?) :
        super(1, viewModel, FindFriendsViewModel::class.java, "updateFilter", "updateFilter(Ljava/lang/String;)V", 0)
    {
        kind = 2
    }

    constructor(viewModel: RalraNorLandingViewModel) :
        super(1, viewModel, RalraNorLandingViewModel::class.java, "onSaveClick",
            "onSaveClick(Lcom/lanlevan/lanlevan/ralranor/models/coupons/RalraNorGeneratedCoupon;)V", 0)
    {
        kind = 4
    }

    override fun invoke(p1: Any?) {
        when (this.kind)
        {
            0 ->
            {
                val action = this.receiver as EventStream.Observer<Any?>
                action.onNext(p1)
            }
            1 ->
            {
                val it = p1 as PoliticalRegion
                val viewModel = this.receiver as ProfileCompletionViewModel
                viewModel.savedStateHandle.d(it, "region_selection_state")
            }
            2 ->
            {
                val it = p1 as String
                val findFriendsViewModel = this.receiver as FindFriendsViewModel
                findFriendsViewModel.queryInput.value = it
            }
            3 ->
            {
                val e = p1 as Exception
                val viewModel = this.receiver as BarcodeCaptureViewModel
                viewModel.errorHandlingUtils.handleError(e, null)
                // A null exception message becomes the text "null" through toString, so the event
                // is still created.
                val analyticsEvent = viewModel.analyticEventGenerator.createCameraErrorEvent(e.message.toString())
                viewModel.analyticsEventHandler.sendEvent(analyticsEvent)
            }
            else ->
            {
                val couponLocked = p1 as RalraNorGeneratedCoupon
                val viewModel = this.receiver as RalraNorLandingViewModel
                // A locked price resends the coupon from the current state, which must be Success
                // or the cast throws; otherwise a new coupon is generated from the given one. Both
                // run in viewModelScope without a given context.
                if (couponLocked.couponPrice.isLocked)
                {
                    val couponState = viewModel.uiState.generateCouponState as RalraNorGenerateCouponState.Success
                    viewModel.viewModelScope.launch {
                        viewModel.resendCoupon(couponState)
                    }
                }
                else
                {
                    viewModel.viewModelScope.launch {
                        viewModel.generateNewCoupon(couponLocked)
                    }
                }
            }
        }
        return
    }

}
