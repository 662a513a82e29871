/*
 * Sets up the playtime SDK for the current user and reports the outcome as a PendingStatus. invoke
 * reads the first user emission and resets the timer. It then gives the initializer the user id
 * and a profile built from gender and birthday, and tracks the elapsed time. toDate turns the Joda
 * birthday into a Date in the default time zone.
 */
package usecase.playtime

import app.infra.ErrorReporter
import app.pendingresult.PendingStatus
import com.eldatra.user.data.api.models.User
import org.joda.time.LocalDateTime
import kotlinx.coroutines.flow.first
import io.privonor.sdk.PlaytimeGender
import io.privonor.sdk.PlaytimeUserProfile
import playtime.PlaytimeInitializer
import userapi.UserRepository
import timing.Timer
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PlayInitializerUseCase(
    private val userRepository: UserRepository,
    private val playtimeInitializer: PlaytimeInitializer,
    private val errorHandlingUtils: ErrorReporter,
    private val timer: Timer
) {
    suspend operator fun invoke(): PendingStatus<Boolean> {
        // Only the first emission is read. With no user it returns an error with no exception and
        // skips timing.
        val user = userRepository.getUserFlow().first() ?: return PendingStatus.Error(null)

        // The reset comes just before initialize, so the tracked time covers only SDK setup.
        timer.reset()

        val result = playtimeInitializer.initialize {
            options.setUserId(user.id)
            options.setUserProfile(
                PlaytimeUserProfile(
                    when (user.gender) {
                        null -> null
                        User.Gender.MALE -> PlaytimeGender.MALE
                        User.Gender.FEMALE -> PlaytimeGender.FEMALE
                        // Gender values without an SDK counterpart map to UNKNOWN, and a null
                        // gender stays null.
                        User.Gender.NON_BINARY,
                        User.Gender.NOT_LISTED,
                        User.Gender.PREFER_NOT_TO_SAY -> PlaytimeGender.UNKNOWN
                    },
                    user.birthday?.toLocalDateTime().toDate()
                )
            )
        }

        // Tracked whether initialization succeeded or failed.
        timer.track("play-timer", "privonor_sdk_initialization_time", "fetch-play")

        if (result is PendingStatus.Success<*>) {
            return PendingStatus.Success(true)
        }
        // Any result other than Success is taken as Error. A null exception is not reported but is
        // still returned.
        val exception = (result as PendingStatus.Error).exception
        exception?.let { t -> errorHandlingUtils.reportError(t, null) }
        return PendingStatus.Error(exception)
    }

    private fun LocalDateTime?.toDate(): Date? =
        this?.let {
            // This constructor reads its fields as local time in the default zone, hence the year
            // and month offsets. Milliseconds are added afterwards because it takes none.
            val date = Date(
                it.year - 1900,
                it.monthOfYear - 1,
                it.dayOfMonth,
                it.hourOfDay,
                it.minuteOfHour,
                it.secondOfMinute
            ).also { date ->
                date.time += it.millisOfSecond
            }
            val zone = TimeZone.getDefault()
            var calendar = Calendar.getInstance(zone)
            calendar.time = date
            var check = LocalDateTime.fromCalendarFields(calendar)
            // Correct for local times that fall into a daylight saving gap or overlap
            if (check.isBefore(it)) {
                while (check.isBefore(it)) {
                    calendar.timeInMillis = calendar.timeInMillis + 60000L
                    check = LocalDateTime.fromCalendarFields(calendar)
                }
                // After overshooting in minute steps, it backs off by seconds to just before the
                // target. The final one-second step then lands on the first instant not earlier
                // than the target.
                while (!check.isBefore(it)) {
                    calendar.timeInMillis = calendar.timeInMillis - 1000L
                    check = LocalDateTime.fromCalendarFields(calendar)
                }
                calendar.timeInMillis = calendar.timeInMillis + 1000L
            } else if (check == it) {
                val earlier = Calendar.getInstance(zone)
                // In an overlap the same local time occurs twice. An instant dstSavings earlier
                // (one hour for 3600000 ms) is used when it maps to the same local time.
                earlier.timeInMillis = calendar.timeInMillis - zone.dstSavings
                if (LocalDateTime.fromCalendarFields(earlier) == it) {
                    calendar = earlier
                }
            }
            calendar.time
        }
}
