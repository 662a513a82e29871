package app.signup.validation

import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The birthday field's rules, which profile completion rests on: what may be typed, and what is sent for it. */
class BirthdayInputTest {
    @Test
    fun digitsUpToEightAreTypedAndParsedMonthFirst() {
        assertTrue(UserCreationValidationManager.isNumericBirthday("01021990"))
        // Nine digits are too many, and slashes are not numeric.
        assertFalse(UserCreationValidationManager.isNumericBirthday("010219901"))
        assertFalse(UserCreationValidationManager.isNumericBirthday("01/02/90"))
        // Month comes first, so 01021990 is January 2, not February 1.
        val second = LocalDateTime(1990, 1, 2, 0, 0)
        assertEquals(second, UserCreationValidationManager.parseBirthday("01021990"))
        assertEquals(second, UserCreationValidationManager.parseBirthday("01/02/1990"))
        // Month 13 does not exist, so parsing gives null instead of rolling over.
        assertNull(UserCreationValidationManager.parseBirthday("13401990"))
        assertNull(UserCreationValidationManager.parseBirthday(null))
    }
}
