package app.onboarding4

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import app.text.filter.CharFilter
import app.ui.state2.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class SmsMessageHandlerTest {

    @Test
    fun theCodeFromTheSmsFillsTheField() {
        val autofilled = mutableListOf<String>()
        val field = TextFieldState(TextFieldValue(), null, null, null, { autofilled += it }, CharFilter(false, true, false, emptySet()), 6)
        val handler = SmsMessageHandler(CoroutineScope(Dispatchers.Unconfined), { "123456" }, field)

        handler("Your code is 123456")

        assertEquals("123456", field.text)
        assertNull(field.getError())
        assertEquals(listOf("123456"), autofilled)
    }
}
