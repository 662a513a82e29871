/*
 * Models signup opt-in fields as a sealed set of two variants, each with a key, alignment,
 * required flag and typed default.
 */
package app.zalrenex

import signupprompt.ClubsSignupPromptAlignment
import org.joda.time.DateTime
import java.time.LocalDateTime

sealed interface OptInInfo {

    val optInInfoKey: String

    val alignment: ClubsSignupPromptAlignment

    val required: Boolean

    /**
     * Each variant narrows this: Boolean for Checkbox, nullable LocalDateTime for Calendar.
     */
    val defaultValue: Any?

    data class Checkbox(
        override val optInInfoKey: String,
        override val required: Boolean,
        override val alignment: ClubsSignupPromptAlignment,
        override val defaultValue: Boolean = false,
        val checkboxText: String,
    ) : OptInInfo

    /**
     * Default uses java.time, initial date uses Joda, and bounds are nullable millisecond Longs.
     */
    data class Calendar(
        override val optInInfoKey: String,
        override val required: Boolean,
        override val alignment: ClubsSignupPromptAlignment,
        override val defaultValue: LocalDateTime? = null,
        val maxDateMillis: Long?,
        val minDateMillis: Long?,
        val initialDate: DateTime,
        val labelText: String,
        val supportingText: String,
    ) : OptInInfo
}
