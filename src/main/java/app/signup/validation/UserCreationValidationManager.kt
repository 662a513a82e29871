/*
 * Turns raw sign-up input (email, name, birthday, region, gender) into validation-state enums and
 * maps each state to a localized error message, with null meaning the field is fine. Callers first
 * run a validateX method and then pass its result to the matching xErrorMessage method. Birthday
 * checks parse the text with the shared formatter list in the companion, then compare the age
 * against remote-config bounds, so that path suspends. Birthday failures, and email failures when
 * the caller asks, post analytics events on the injected EventBus.
 */
package app.signup.validation

import analytics2.AnalyticsEvent
import app.analytics.events.ProfileAnalyticsEvent
import android.util.Patterns
import app.infra.ErrorReporter
import util.RegionSettings
import app.repos.continuations.InvalidWordRepository
import app.apiHelper.ApiResult
import app.repos.continuations.UsStates
import app.resources4.StringIds
import app.ui.util.isDigits
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.Birthday
import com.lanlevan.lanlevan.utils.DateTextWatcherFormat
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.util.regex.Pattern

class UserCreationValidationManager(
    private val eventBus: EventBus,
    private val errorHandlingUtils: ErrorReporter,
    private val regionRepository: UsStates,
    private val invalidWordRepository: InvalidWordRepository,
    override val remoteConfig: RemoteConfig,
    private val localizationManager: FetchLocalizationManager
) : RemoteConfigProvider {

    /**
     * Typed nullable so that validateEmail treats a missing pattern as a format failure rather
     * than a match.
     */
    private val emailPattern: Pattern? = Patterns.EMAIL_ADDRESS
    private val dateFormat = DateTextWatcherFormat.MonthDayYear
    /**
     * Each message is resolved through the localization manager on first use and then cached for
     * the life of this instance, so later locale changes are not picked up.
     */
    private val emptyEmailError by lazy { localizationManager.getStringById(StringIds.enter_email_error_empty) }
    private val invalidEmailError by lazy { localizationManager.getStringById(StringIds.validation_email_fail_text) }
    private val plusEmailError by lazy { localizationManager.getStringById(StringIds.error_email_contains_plus) }
    private val emptyNameError by lazy { localizationManager.getStringById(StringIds.enter_name_error_empty) }
    private val invalidLanguageError by lazy { localizationManager.getStringById(StringIds.invalid_language_error) }
    private val emptyBirthdayError by lazy { localizationManager.getStringById(StringIds.enter_birthday_error_empty) }
    private val invalidBirthdayFormatError by lazy { localizationManager.getStringById(StringIds.enter_birthday_error_format) }
    private val invalidAgeError by lazy { localizationManager.getStringById(StringIds.invalid_age_error) }
    private val emptyRegionError by lazy { localizationManager.getStringById(StringIds.enter_region_error_empty) }
    private val unsupportedRegionError by lazy { localizationManager.getStringById(StringIds.fun_onboarding_invalid_region_error) }
    private val emptyPhoneError by lazy { localizationManager.getStringById(StringIds.enter_phone_error_empty) }
    private val phoneLengthError by lazy { localizationManager.getStringById(StringIds.enter_phone_error_length) }
    val invalidPhoneError by lazy { localizationManager.getStringById(StringIds.phone_verification_invalid_number) }
    private val phoneFormatError by lazy { localizationManager.getStringById(StringIds.enter_phone_error_format) }

    private val genderRequiredError by lazy { localizationManager.getStringById(StringIds.error_gender_required) }
    private val passwordRequiredError by lazy { localizationManager.getStringById(StringIds.error_password_required) }

    /**
     * Every state except VALID maps to a message, so a null result means the birthday passed.
     */
    fun birthdayErrorMessage(birthdayValidationState: BirthdayValidationState) = when (birthdayValidationState) {
        BirthdayValidationState.EMPTY -> emptyBirthdayError
        BirthdayValidationState.INVALID_FORMAT -> invalidBirthdayFormatError
        BirthdayValidationState.INVALID_AGE -> invalidAgeError
        BirthdayValidationState.VALID -> null
    }

    /**
     * The trackEvent flag lets a caller that reformats the message repeatedly post the analytics
     * event only once. Empty and badly formatted emails share one event name; only the plus case
     * posts a separate one.
     */
    fun emailErrorMessage(emailValidationState: EmailValidationState, trackEvent: Boolean): String? {
        when (emailValidationState) {
            EmailValidationState.EMAIL_EMPTY -> {
                if (trackEvent) {
                    eventBus.post(AnalyticsEvent("signup_invalid_email"))
                }
                return emptyEmailError
            }
            EmailValidationState.INVALID_EMAIL_FORMAT -> {
                if (trackEvent) {
                    eventBus.post(AnalyticsEvent("signup_invalid_email"))
                }
                return invalidEmailError
            }
            EmailValidationState.INVALID_HAS_PLUS -> {
                if (trackEvent) {
                    eventBus.post(AnalyticsEvent("signup_invalid_email_plus"))
                }
                return plusEmailError
            }
            EmailValidationState.VALID -> {
                return null
            }
        }
    }

    /**
     * Unlike the other fields, gender is checked directly from the raw string, with no
     * validation-state enum; whitespace-only counts as missing.
     */
    fun genderErrorMessage(gender: String): String? {
        return if (gender.isNotBlank()) null else genderRequiredError
    }

    fun nameErrorMessage(nameValidationState: NameValidationState) = when (nameValidationState) {
        NameValidationState.EMPTY -> emptyNameError
        NameValidationState.CONTAINS_INVALID_LANGUAGE -> invalidLanguageError
        NameValidationState.VALID -> null
    }

    fun phoneErrorMessage(phoneNumberValidationState: PhoneNumberValidationState) = when (phoneNumberValidationState) {
        PhoneNumberValidationState.EMPTY -> emptyPhoneError
        PhoneNumberValidationState.INVALID -> invalidPhoneError
        PhoneNumberValidationState.INVALID_LENGTH -> phoneLengthError
        PhoneNumberValidationState.INVALID_FORMAT -> phoneFormatError
        PhoneNumberValidationState.VALID -> null
    }

    fun regionErrorMessage(regionValidationState: RegionValidationState) = when (regionValidationState) {
        RegionValidationState.EMPTY -> emptyRegionError
        RegionValidationState.UNSUPPORTED_REGION -> unsupportedRegionError
        RegionValidationState.VALID -> null
    }

    /**
     * Age is counted in whole years from the date part only, so someone one day short of their
     * 18th birthday counts as 17. Both bounds are inclusive: an age equal to the maximum or to the
     * minimum passes.
     */
    suspend fun isValidAge(birthday: LocalDateTime): Boolean {
        val dob = birthday.toLocalDate()
        val currentDate = LocalDate()
        val age = Years.yearsBetween(dob, currentDate).years
        // The minimum age is only fetched once the maximum age check has passed
        val maxAge = Birthday.MaxAge.getIntWithTimeout()
        if (age > maxAge) {
            return false
        }
        val minAge = Birthday.MinAge.getIntWithTimeout()
        return when {
            age < minAge -> false
            else -> true
        }
    }

    /**
     * The checks run in order of cost: blank, then parse, then the suspending age check. Every
     * outcome goes through trackBirthdayValidation, which posts for the three failing states.
     */
    suspend fun validateBirthday(birthday: String?): BirthdayValidationState {
        if (birthday.isNullOrBlank()) {
            return BirthdayValidationState.EMPTY.also { trackBirthdayValidation(birthday, it) }
        }

        val result = parseBirthday(birthday)
        return if (result == null) {
            BirthdayValidationState.INVALID_FORMAT.also { trackBirthdayValidation(birthday, it) }
        } else {
            if (!isValidAge(result))
                BirthdayValidationState.INVALID_AGE.also { trackBirthdayValidation(birthday, it) }
            else
                BirthdayValidationState.VALID.also { trackBirthdayValidation(birthday, it) }
        }
    }

    fun validateEmail(email: String?): EmailValidationState {
        return when {
            email.isNullOrBlank() -> EmailValidationState.EMAIL_EMPTY
            email.length > 64 -> EmailValidationState.INVALID_EMAIL_FORMAT
            emailPattern?.matcher(email)?.matches() != true -> EmailValidationState.INVALID_EMAIL_FORMAT
            email.contains("+") -> EmailValidationState.INVALID_HAS_PLUS
            else -> EmailValidationState.VALID
        }
    }

    /**
     * A null or empty invalidWords set means nothing is filtered, and the name is VALID if it is
     * not blank.
     */
    fun validateName(name: String?, invalidWords: Set<String>?): NameValidationState {
        if (name.isNullOrBlank()) {
            return NameValidationState.EMPTY
        }

        // Each word must match whole, ignoring case, between word boundaries. For example, "bob"
        // flags "Bob Smith" but not "Bobby". The search stops at the first word that hits.
        val hasInvalidWord = invalidWords?.any { invalidWord ->
            val regex = Regex("\\b$invalidWord\\b", RegexOption.IGNORE_CASE)
            regex.containsMatchIn(name)
        } ?: false

        return if (hasInvalidWord) {
            NameValidationState.CONTAINS_INVALID_LANGUAGE
        } else {
            NameValidationState.VALID
        }
    }

    fun validateRegion(region: String?): RegionValidationState {
        if (region.isNullOrBlank()) {
            return RegionValidationState.EMPTY
        }

        // A region the repository (the US states) knows by this name is VALID; any other is
        // UNSUPPORTED_REGION.
        val isKnownRegion = regionRepository.getRegionByName(region).status == ApiResult.Status.SUCCESS

        return if (isKnownRegion) {
            RegionValidationState.VALID
        } else {
            RegionValidationState.UNSUPPORTED_REGION
        }
    }

    /**
     * Public so that callers can record a birthday outcome they reached themselves. A null
     * birthday is reported as an empty string in the event properties.
     */
    fun trackBirthdayValidation(
        birthday: String?,
        birthdayValidationState: BirthdayValidationState
    ) {
        // The per-state names are not in the tree: the invalid outcomes reuse the profile-completion
        // name; VALID has no event name anywhere, so it posts nothing (noted).
        if (birthdayValidationState == BirthdayValidationState.VALID) return
        eventBus.post(
            AnalyticsEvent(
                ProfileAnalyticsEvent.NAME_BIRTHDAY_INVALID,
                mapOf("birthday_input" to (birthday.orEmpty()))
            )
        )
    }

    companion object {
        /**
         * Shared limit used by isWithinMaxLength.
         */
        private const val MAX_USER_ATTRIBUTE_LENGTH = 64
        /**
         * Built once when the class loads, using the locale RegionSettings gives at that moment.
         * Two-digit-year patterns come before four-digit ones, and slashed forms come before
         * bare-digit forms.
         */
        private val birthdayParsers: List<DateTimeFormatter> = listOf(
            DateTimeFormat.forPattern("MM/dd/yy").withLocale(RegionSettings.locale),
            DateTimeFormat.forPattern("MMddyy").withLocale(RegionSettings.locale),
            DateTimeFormat.forPattern("MM/dd/yyyy").withLocale(RegionSettings.locale),
            DateTimeFormat.forPattern("MMddyyyy").withLocale(RegionSettings.locale),
        )

        /**
         * A quick pre-check for typed-in birthdays: at most eight characters, all digits, which
         * fits the MMddyy and MMddyyyy forms.
         */
        fun isNumericBirthday(birthday: String): Boolean {
            return birthday.length <= 8 &&
                    birthday.isDigits()
        }

        fun isWithinMaxLength(text: String): Boolean {
            return text.length <= MAX_USER_ATTRIBUTE_LENGTH
        }

        /**
         * Each formatter is tried in list order; the first one that parses without throwing
         * decides the result, and its exception from a failed attempt is swallowed. Null is
         * returned for null input or when every formatter rejects the text, and validateBirthday
         * reports that as INVALID_FORMAT.
         */
        fun parseBirthday(text: String?): LocalDateTime? {
            if (text == null) {
                return null
            }

            birthdayParsers.forEach {
                try {
                    return it.parseLocalDateTime(text)
                } catch (_: Exception) {
                }
            }

            return null
        }
    }
}
