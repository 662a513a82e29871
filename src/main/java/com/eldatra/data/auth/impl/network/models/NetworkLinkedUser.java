/*
 * Immutable record of a linked account's id, first name, last name and email, read and written by
 * NetworkLinkedUserJsonAdapter. firstName and lastName may be null, while hashCode dereferences id
 * and email. The adapter enforces the same split by rejecting a missing or null id or email.
 * equals compares all four fields with the null-tolerant Intrinsics.areEqual.
 */
package com.eldatra.data.auth.impl.network.models;

import a4.b_2;

import b5.d_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkLinkedUser {
    public final String email;
    public final String firstName;
    public final String id;
    public final String lastName;

    public NetworkLinkedUser(String id, String firstName, String lastName, String email) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String email = this.email;
        StringBuilder builder = b_2.a("NetworkLinkedUser(id=", id, ", firstName=", firstName, ", lastName=");
        return d_2.a(builder, lastName, ", email=", email, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkLinkedUser)) {
            return false;
        }
        NetworkLinkedUser networkLinkedUser = (NetworkLinkedUser) other;
        if (!Intrinsics.areEqual(this.id, networkLinkedUser.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, networkLinkedUser.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, networkLinkedUser.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, networkLinkedUser.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order (id, firstName, lastName, email), multiplying by
        // 31 between steps in wrapping int arithmetic and using 0 for a null name. With both names
        // null the result is id.hashCode()*29791 + email.hashCode(), since 31*31*31 = 29791.
        int hashCode = this.id.hashCode() * 31;
        String str = this.firstName;
        int lastNameHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastName;
        if (str2 != null) {
            lastNameHash = str2.hashCode();
        }
        return this.email.hashCode() + ((hashCode2 + lastNameHash) * 31);
    }
}
