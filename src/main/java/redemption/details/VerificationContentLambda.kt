/*
 * Packs two unrelated composable calls into one (Composer, Int) lambda type. Each constructor
 * fixes kind and stores its arguments in shared untyped slots. invoke switches on kind and casts
 * the slots back to the types that branch expects. Because the two constructors fill the slots
 * with different things, a slot's meaning depends on kind.
 */
package redemption.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import app.phoneverification.nav.ShowDefaultNumberLambda
import app.phoneverification.nav.ShowSupportNumberLambda
import app.phoneverification.nav.SubmitPhoneNumberLambda
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import kotlin.jvm.internal.Lambda
import phoneverification.ui.PhoneVerificationScreen
import phoneverification.viewmodel.UpdatePhoneViewModel

/** Re-renders either the tracking details or the phone verification screen, chosen by [kind]. */
internal class VerificationContentLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Only the constructors set this: 0 selects trackingDetails and 1 selects
     * PhoneVerificationScreen.
     */
    private val kind: Int
    private val firstParam: Any
    private val secondParam: Any
    private val thirdParam: Any
    private val fourthParam: Any
    private val content: (Composer, Int) -> Unit
    /**
     * For kind 0 this holds the suspend submit action, but for kind 1 it holds a
     * ShowDefaultNumberLambda, which is why it is typed Any.
     */
    private val onSubmit: Any
    private val changedFlags: Int

    constructor(
        modifier: Modifier,
        tabKey: String,
        sourceId: String,
        launchedFrom: String,
        content: (Composer, Int) -> Unit,
        onSubmit: suspend (String, String) -> Unit,
        changedFlags: Int
    ) : super(2) {
        kind = 0
        firstParam = modifier
        secondParam = tabKey
        thirdParam = sourceId
        fourthParam = launchedFrom
        this.content = content
        this.onSubmit = onSubmit
        this.changedFlags = changedFlags
    }

    /**
     * Unlike the first constructor, this one puts its fifth argument into onSubmit, while content
     * keeps its own typed field.
     */
    constructor(
        source: PhoneVerificationLaunchSource,
        updatePhoneViewModel: UpdatePhoneViewModel,
        submitPhoneNumberLambda: SubmitPhoneNumberLambda,
        showSupportNumberLambda: ShowSupportNumberLambda,
        showDefaultNumberLambda: ShowDefaultNumberLambda,
        content: (Composer, Int) -> Unit,
        changedFlags: Int
    ) : super(2) {
        kind = 1
        firstParam = source
        secondParam = updatePhoneViewModel
        thirdParam = submitPhoneNumberLambda
        fourthParam = showSupportNumberLambda
        this.onSubmit = showDefaultNumberLambda
        this.content = content
        this.changedFlags = changedFlags
    }

    /**
     * Neither branch uses the changedFlags argument. Each one uses the flags captured at
     * construction with bit 0 set.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val dirty = StackTraceDeduper.spreadBits(this.changedFlags or 1)
                // These casts hold because only the first constructor sets kind 0, and it stores
                // exactly these types in these slots.
                trackingDetails(
                    firstParam as Modifier,
                    secondParam as String,
                    thirdParam as String,
                    fourthParam as String,
                    content,
                    onSubmit as suspend (String, String) -> Unit,
                    composer,
                    dirty
                )
            }
            else -> {
                val dirty = StackTraceDeduper.spreadBits(this.changedFlags or 1)
                // The slots are read back in the second constructor's order: source, view model,
                // then the submit, support-number and default-number lambdas.
                PhoneVerificationScreen(
                    firstParam as PhoneVerificationLaunchSource,
                    secondParam as UpdatePhoneViewModel,
                    thirdParam as SubmitPhoneNumberLambda,
                    fourthParam as ShowSupportNumberLambda,
                    onSubmit as ShowDefaultNumberLambda,
                    content,
                    composer,
                    dirty
                )
            }
        }
    }
}
