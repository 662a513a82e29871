/*
 * Declares credential queries and writes for the DAO layer. Most methods take a continuation as
 * their last argument and return Object, which is how Kotlin suspend functions look from Java.
 * getCredentialsForUser instead returns an s1_2 directly and takes no continuation.
 */
package pelmedor.dao;

import a71.s1_2;

import app.repos.continuations.CredentialsByProviderContinuation;

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;

import org.jetbrains.annotations.NotNull;

public interface PelmedorCredentialDao {

    @NotNull
    s1_2 getCredentialsForUser(@NotNull String userId);

    /**
     * The continuation receives the query result, and the Object return carries either that result
     * or a suspension marker.
     */
    Object getCredentialsForUserOnce(@NotNull String providerUserId, @NotNull CredentialsByProviderContinuation credentialsByProviderContinuation);

    Object isCredentialActive(@NotNull String userId, @NotNull String providerUserId, @NotNull IsCredentialActiveContinuation continuation);

    Object updateCredentialPassword(@NotNull String userId, @NotNull String providerId, @NotNull String password, @NotNull UpdateCredentialPasswordContinuation continuation);

    Object insertCredential(@NotNull PelmedorCredentialEntity credential, @NotNull q31.a_2<? super Long> continuation);

    Object getCredential(@NotNull String userId, @NotNull String providerId, @NotNull String providerUserId,
            @NotNull q31.a_2<? super PelmedorCredentialEntity> continuation);
}
