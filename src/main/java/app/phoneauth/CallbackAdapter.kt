/*
 * Wraps one of two view-model methods as a one-argument function reference, and invoke picks the
 * behaviour by the kind fixed in the constructor. The receiver-only constructor selects phone
 * validation against UpdatePhoneViewModel; the coupons constructor selects a save-or-delete toggle
 * on RalraNorCouponsViewModel.
 */
package app.phoneauth

import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon
import couponviewmodel.DeleteCouponMenuItem
import app.ralranor.viewmodel.RalraNorCouponsViewModel
import couponviewmodel.SaveCouponMenuItem
import app.environment.DataState
import inputrules.InputValidation
import kotlinx.coroutines.launch
import phoneverification.viewmodel.UpdatePhoneViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to either UpdatePhoneViewModel.isValidInput or
 * RalraNorCouponsViewModel.onBottomSheetSaveClick, chosen by [kind].
 */
class CallbackAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {

    val kind: Int

    constructor(receiver: Any?) : super(
        1, receiver, UpdatePhoneViewModel::class.java, "isValidInput", "isValidInput(Ljava/lang/String;)Z", 0
    ) {
        kind = 0
    }

    constructor(viewModel: RalraNorCouponsViewModel) : super(
        1,
        viewModel,
        RalraNorCouponsViewModel::class.java,
        "onBottomSheetSaveClick",
        "onBottomSheetSaveClick(Lcom/lanlevan/lanlevan/ralranor/models/coupons/RalraNorGeneratedCoupon;)V",
        0,
    ) {
        kind = 1
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val phone = p1 as String
                val vm = receiver as UpdatePhoneViewModel
                // Checks run left to right and stop early: an 11-character input returns false
                // without checking its characters or the request state, and valid input still
                // fails unless the current phone request is DataState.DefaultState.
                return phone.length <= 10 && InputValidation.isValidCharacters(phone) &&
                    vm.getPhoneRequest() is DataState.DefaultState
            }
            else -> {
                val result = p1 as RalraNorGeneratedCoupon
                val drugVm = receiver as RalraNorCouponsViewModel
                val couponPrice = result.couponPrice
                // Deletes a coupon price that is already saved and saves one that is not, each as
                // a coroutine in viewModelScope, so invoke returns before that work finishes and
                // the work is cancelled when the view model is cleared.
                if (couponPrice.isSaved) {
                    drugVm.viewModelScope.launch(block = DeleteCouponMenuItem(drugVm, couponPrice, null))
                } else {
                    drugVm.viewModelScope.launch(block = SaveCouponMenuItem(drugVm, result, null))
                }
                return Unit
            }
        }
    }
}
