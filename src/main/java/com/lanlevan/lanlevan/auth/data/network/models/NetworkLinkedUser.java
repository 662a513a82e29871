/*
 * A user record with a required id and email and an optional first and last name, which requests a
 * generated Moshi adapter. equals, hashCode and toString each cover all four fields.
 */
package com.lanlevan.lanlevan.auth.data.network.models;

import strings.StringBuilders;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkLinkedUser {
    /**
     * hashCode dereferences id and email directly, so those must be non-null. firstName and
     * lastName are null-checked and may be null.
     */
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String email;

    public NetworkLinkedUser(String id, String firstName, String lastName, String email) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    @Override
    public final int hashCode() {
        int firstNameHash;
        // The hash is computed as ((id * 31 + first) * 31 + last) * 31 + email, with a null name
        // counting as 0. For example, hashes id=1, first=null, last=2, email=3 give ((31 + 0) * 31
        // + 2) * 31 + 3 = 29856.
        int hashCode = this.id.hashCode() * 31;
        String firstName = this.firstName;
        int lastNameHash = 0;
        if (firstName == null) {
            firstNameHash = 0;
        } else {
            firstNameHash = firstName.hashCode();
        }
        int partial = (hashCode + firstNameHash) * 31;
        String lastName = this.lastName;
        if (lastName != null) {
            lastNameHash = lastName.hashCode();
        }
        return this.email.hashCode() + ((partial + lastNameHash) * 31);
    }

    @Override
    public final String toString() {
        // firstName goes through StringBuilder.append directly, so a null first name prints as
        // "null".
        return StringBuilders.appendAndBuild(new StringBuilder("NetworkLinkedUser(id=").append(this.id).append(", firstName=").append(this.firstName).append(", lastName="), this.lastName, ", email=", this.email, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLinkedUser)) {
            return false;
        }
        NetworkLinkedUser networkLinkedUser = (NetworkLinkedUser) obj;
        // All four fields are compared with the null-tolerant areEqual, stopping at the first
        // mismatch. These are the same fields hashCode uses.
        return Intrinsics.areEqual(this.id, networkLinkedUser.id) && Intrinsics.areEqual(this.firstName, networkLinkedUser.firstName) && Intrinsics.areEqual(this.lastName, networkLinkedUser.lastName) && Intrinsics.areEqual(this.email, networkLinkedUser.email);
    }
}
