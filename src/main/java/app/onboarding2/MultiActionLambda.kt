/*
 * One-argument function object whose behaviour is picked by kind, with target and the argument
 * cast to the types that branch needs. It reports a Google sign-in failure, indexes a list, opens
 * a link in a browser, compares a user id, or converts a duration and forwards it to a function.
 */
package app.onboarding2

import app.badge.UserProfile
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import oss.libraries.Scm
import onboarding2.OnboardingBackupLoginViewModel
import app.resources4.StringIds

class MultiActionLambda(
    private val target: Any,
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val exception = p1 as Exception
                (target as OnboardingBackupLoginViewModel).onAuthMethodFailed(UserAuthenticationMethod.GOOGLE, exception)
                return Unit
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val list = target as List<*>
                list[index]
                return null
            }
            2 -> {
                val link = (p1 as Scm).url
                val context = target as android.content.Context
                // When no app can handle ACTION_VIEW, startActivity throws
                // ActivityNotFoundException and a short toast is shown instead.
                try {
                    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)))
                } catch (e: android.content.ActivityNotFoundException) {
                    android.widget.Toast.makeText(context, StringIds.go_to_browser_failure, android.widget.Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            3 -> {
                val userProfile = p1 as UserProfile
                val id = target as String
                // Returns a Boolean that is true only when the profile's userId equals the target
                // string.
                return userProfile.userId == id
            }
            else -> {
                // Nanoseconds to milliseconds.
                val millis = (p1 as Number).toLong() / 1000000L
                return (target as Function1<Long, Any?>).invoke(millis)
            }
        }
    }
}
