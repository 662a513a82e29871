package com.lanlevan.lanlevan.loyalty.model

import com.eldatra.serialization.MoshiDateTimeAdapter
import com.eldatra.serialization.MoshiLocalDateTimeAdapter
import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTileValue
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Generated adapters the loyalty, remote-text and daily-reward models are read through: unknown keys, required fields. */
class RequiredFieldAdaptersTest {

    // The joda adapters the app's Moshi builder (MoshiBuilderProvider) adds first.
    private val moshi = Moshi.Builder().add(MoshiLocalDateTimeAdapter()).add(MoshiDateTimeAdapter()).build()

    @Test
    fun unknownKeysAreSkippedButRequiredTextIsNot() {
        val adapter = moshi.adapter(RemoteTextElement::class.java)
        val element = adapter.fromJson(
            """{"text":"Hi","extra":{"a":[1,2]},"style":"h1","color":"#fff","bottomSpacing":4.5}""")!!
        assertEquals("Hi", element.text)
        assertEquals(4.5f, element.bottomSpacing)
        assertNull(element.copyText)
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"style":"h1","color":"#fff","bottomSpacing":1}""")
        }
    }

    @Test
    fun loyaltyDataNeedsAUserIdAndKeepsAbsentTargetsNull() {
        val adapter = moshi.adapter(UserLoyaltyData::class.java)
        val data = adapter.fromJson("""{"userId":"u1","loyaltyTargets":["PEPSICO"]}""")!!
        assertEquals("u1", data.userId)
        assertEquals(setOf(LoyaltyProgram.PEPSICO), data.loyaltyTargets)
        assertNull(data.userLoyaltyDetailsMap)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"loyaltyTargets":[]}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"userId":null}""") }
    }

    @Test
    fun tileValueNeedsBothTypeAndValue() {
        val adapter = moshi.adapter(DailyRewardTileValue::class.java)
        val value = adapter.fromJson("""{"type":"points","value":25}""")!!
        assertEquals("points", value.type)
        assertEquals(25, value.value)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"type":"points"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"value":3}""") }
    }

    @Test
    fun tileValueKeepsItsReward() {
        val value = moshi.adapter(DailyRewardTileValue::class.java)
            .fromJson("""{"type":"offer","value":1,"reward":{"offerId":"o1"}}""")!!
        assertEquals("o1", value.reward?.offerId)
    }
}
