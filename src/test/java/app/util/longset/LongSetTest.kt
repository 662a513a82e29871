package app.util.longset

import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class LongSetTest {
    /**
     * values may be longer than size; only the first size slots hold members.
     */
    private fun contents(set: LongSet) = set.values.copyOf(set.size)

    @Test
    fun addKeepsInsertionOrderSkipsRepeatsAndGrows() {
        // Starting with zero capacity forces add to grow the array.
        val set = LongSet().apply { values = LongArray(0) }
        listOf(5L, 3L, 5L, 9L, 3L, 1L).forEach(set::add)
        assertEquals(4, set.size)
        assertArrayEquals(longArrayOf(5, 3, 9, 1), contents(set))
    }

    @Test
    fun removeAtShiftsLaterValuesAndIgnoresOutOfRange() {
        val set = LongSet().apply { values = LongArray(2) }
        listOf(1L, 2L, 3L, 4L).forEach(set::add)
        set.removeAt(1)
        assertArrayEquals(longArrayOf(1, 3, 4), contents(set))
        // Index 3 equals the size after the remove, so it is out of range and ignored.
        set.removeAt(3)
        assertArrayEquals(longArrayOf(1, 3, 4), contents(set))
        set.add(2L)
        assertArrayEquals(longArrayOf(1, 3, 4, 2), contents(set))
    }
}
