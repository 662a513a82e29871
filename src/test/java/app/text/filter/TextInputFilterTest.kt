package app.text.filter

import android.app.Application
import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class TextInputFilterTest {
    /**
     * The destination is empty because only the source range decides the result.
     */
    private val dest = SpannableString("")

    @Test
    fun keepsAcceptedInputAsTypedAndDropsTheRest() {
        val nameFilter = TextInputFilter(allowWhitespace = true, allowNumbers = false, allowSpecialCharacters = true)
        // Under the InputFilter contract, null keeps the source unchanged. The hyphen and
        // apostrophe pass as special characters.
        assertNull(nameFilter.filter("Mary-Jo O'Neil", 0, 14, dest, 0, 0))
        // The digit and # are dropped even though special characters are allowed.
        assertEquals("Ann", nameFilter.filter("A1n#n", 0, 5, dest, 0, 0).toString())
        // Only the start..end range is filtered, so starting at index 2 gives "nn".
        assertEquals("nn", nameFilter.filter("A1n#n", 2, 5, dest, 0, 0).toString())
    }

    @Test
    fun eachFlagLetsItsKindThrough() {
        val lettersOnly = TextInputFilter(allowWhitespace = false, allowNumbers = false, allowSpecialCharacters = false)
        // With every flag off, only letters pass.
        assertEquals("abc", lettersOnly.filter("a b-c9", 0, 6, dest, 0, 0).toString())
        val withNumbers = TextInputFilter(allowWhitespace = false, allowNumbers = true, allowSpecialCharacters = false)
        assertEquals("ab9", withNumbers.filter("a b-9", 0, 5, dest, 0, 0).toString())
        val withSpecial = TextInputFilter(allowWhitespace = false, allowNumbers = false, allowSpecialCharacters = true)
        assertEquals("a-b'c", withSpecial.filter("a-b'c!", 0, 6, dest, 0, 0).toString())
    }
}
