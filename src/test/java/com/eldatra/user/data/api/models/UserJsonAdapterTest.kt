package com.eldatra.user.data.api.models

import com.eldatra.serialization.MoshiDateTimeAdapter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The user adapter's slow path (a defaultable key absent) builds a User through its defaults constructor. */
class UserJsonAdapterTest {

    private val adapter = UserJsonAdapter(Moshi.Builder().add(MoshiDateTimeAdapter()).build())

    @Test
    fun userWithoutSignUpSourceKeepsItsPushFieldsAndDefaults() {
        // signUpSource is absent, so this read takes the defaults path, yet every push field given
        // must still arrive.
        val user = adapter.fromJson(
            """{"id":"u1","lifetimePointsEarned":5.0,"tosAcceptance":[],"email":"a@b.c",""" +
                """"emailVerified":true,"pushToken":"","fallbackPushToken":"t2","pushEnabled":false}""",
        )!!
        assertEquals("u1", user.id)
        assertEquals(User.SignUpSource.UNKNOWN, user.signUpSource)
        assertEquals(true, user.emailVerified)
        assertEquals("t2", user.fallbackPushToken)
        assertEquals(false, user.pushEnabled)
        // Writing the defaulted User and reading it back must give an equal User.
        assertEquals(user, adapter.fromJson(adapter.toJson(user)))
    }
}
