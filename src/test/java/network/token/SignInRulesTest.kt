package network.token

import android.app.Application
import android.content.Context
import app.diagnostics.ErrorReporter
import app.phone.verification.PhoneNumber
import app.repos.continuations.KountRepository
import app.result.NetworkExecutor
import auth.NoAuthEncryptedService
import auth.TokenService
import app.signup.validation.PhoneNumberValidationState
import app.ui.util.hasDigitCount
import com.kount.api.DataCollector
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.debug.DebugMenuUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules sign-in rests on: which phone numbers may be sent for a code, and the store of the signed-in user's tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRulesTest {
    @Test
    fun onlyATenDigitNumberOtherThanZerosIsSent() {
        // Nine digits fail the check; punctuation is not counted as digits.
        assertFalse("414555012".hasDigitCount(10))
        assertTrue("(414) 555-0123".hasDigitCount(10))
        assertEquals(PhoneNumberValidationState.VALID, PhoneNumber("(414) 555-0123").checkValidity())
        // Ten digits that are all zero count as invalid.
        assertEquals(PhoneNumberValidationState.INVALID, PhoneNumber("000-000-0000").checkValidity())
        // Punctuation with no digits counts as empty, not invalid.
        assertEquals(PhoneNumberValidationState.EMPTY, PhoneNumber("( ) -").checkValidity())
    }

    @Test
    fun storedTokensAreReadBackUntilCleared() {
        // The preferences have a file of their own, so stored tokens outlive any one repository.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("tokens-test", Context.MODE_PRIVATE)
        // This proxy fails on every call, so storing and reading tokens must not go through the
        // service.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NoAuthEncryptedService::class.java)) { _, _, _ -> error("no calls") }
        val executor = object : NetworkExecutor {
            override suspend fun <T> execute(isCacheable: Boolean, networkCall: suspend () -> retrofit2.Response<T>) = error("no calls")
        }
        // Makes a new repository on each call over the same preferences, as after an app restart.
        fun repository() = TokenRepository(object : TokenService {}, preferences, service as NoAuthEncryptedService, executor, DebugMenuUtils(),
            KountRepository(DataCollector.getInstance(), ErrorReporter))
        val tokens = AuthTokens("user-1", "access-1", "refresh-1", createdUserIndicator = true)

        repository().storeTokens(tokens)
        val restarted = repository()
        assertEquals(tokens, restarted.readStoredTokens())
        assertEquals("access-1", restarted.accessTokenFlow.value)
        // userId belongs to the companion, is shared by all instances and follows the last store.
        assertEquals("user-1", TokenRepository.userId)

        // Storing null clears the tokens, and both this instance's flow and the shared user id
        // follow.
        restarted.storeTokens(null)
        assertNull(repository().readStoredTokens())
        assertNull(restarted.accessTokenFlow.value)
        assertNull(TokenRepository.userId)
    }
}
