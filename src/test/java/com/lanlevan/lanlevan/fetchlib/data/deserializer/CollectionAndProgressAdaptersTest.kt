package com.lanlevan.lanlevan.fetchlib.data.deserializer

import app.infra.ErrorReporter
import checklist.ScanReceiptStreakChecklistTaskConfig
import checklist.StreakTaskProgress
import com.lanlevan.lanlevan.models.checklist.ChecklistTaskConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The list/set reader that drops bad entries, and the rules that pick streak progress and streak tasks. */
class CollectionAndProgressAdaptersTest {

    private val reported = mutableListOf<Map<String, String>?>()
    private val moshi = Moshi.Builder()
        .add(CollectionSafeAdapter(object : ErrorReporter {
            override fun reportError(exception: Throwable, extraInformation: Map<String, String>?) {
                reported.add(extraInformation)
            }
        }))
        .build()

    @Test
    fun badEntriesAreSkippedAndReportedWhileTheRestAreKept() {
        val list: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
        assertEquals(listOf(1, 3), list.fromJson("""[1, "x", 3]"""))
        assertEquals(listOf(mapOf("message" to "collection_deserialize_error")), reported)
        assertNull(list.fromJson("null"))

        val set: JsonAdapter<Set<Int>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, Int::class.javaObjectType))
        assertEquals(setOf(2, 4), set.fromJson("""[2, true, 2, 4]"""))
        assertEquals(2, reported.size)
    }

    @Test
    fun streakProgressNeedsBothStepFields() {
        val adapter = MoshiUserChecklistTaskProgressTypeAdapter()
        val plain = adapter.fromJson(UserChecklistTaskProgressRaw(null, 5, null, null, null))
        assertFalse(plain is StreakTaskProgress)
        assertFalse(plain.isComplete)

        val streak = adapter.fromJson(UserChecklistTaskProgressRaw(null, 5, 2, null, null))
        assertTrue(streak is StreakTaskProgress)
        assertEquals(2, (streak as StreakTaskProgress).streakCurrentStep)
        val written = adapter.toJson(streak)
        assertEquals(5, written.streakStepCount)
        assertNull(adapter.toJson(plain).streakStepCount)
    }

    @Test
    fun aStreakTaskKeepsThePriorityTheServerGives() {
        val tasks = Moshi.Builder().add(MoshiCheckListTaskConfigAdapter()).build().adapter(ChecklistTaskConfig::class.java)
        val task = tasks.fromJson("""{"id": "t1", "title": "Scan 3 receipts this week", "priority": 4,
            "taskType": "SCAN_RECEIPT_STREAK", "durationInDays": 7, "numberOfRepetitionsToComplete": 3}""")
        assertTrue(task is ScanReceiptStreakChecklistTaskConfig)
        assertEquals(4, task!!.order)
    }
}
