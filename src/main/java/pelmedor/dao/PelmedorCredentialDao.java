package pelmedor.dao;

import kotlinx.coroutines.flow.Flow;

import app.repos.continuations.CredentialsByProviderContinuation;

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Credential lookups and writes; methods returning Object take a continuation as their last
 * argument and hand back the result through it.
 */
public interface PelmedorCredentialDao {

    @NotNull
    Flow getCredentialsForUser(@NotNull String userId);

    Object getCredentialsForUserOnce(@NotNull String providerUserId, @NotNull CredentialsByProviderContinuation credentialsByProviderContinuation);

    Object isCredentialActive(@NotNull String userId, @NotNull String providerUserId, @NotNull IsCredentialActiveContinuation continuation);

    Object updateCredentialPassword(@NotNull String userId, @NotNull String providerId, @NotNull String password, @NotNull UpdateCredentialPasswordContinuation continuation);

    /**
     * The continuation receives the row id produced by the insert.
     */
    Object insertCredential(@NotNull PelmedorCredentialEntity credential, @NotNull kotlin.coroutines.Continuation<? super Long> continuation);

    Object getCredential(@NotNull String userId, @NotNull String providerId, @NotNull String providerUserId,
            @NotNull kotlin.coroutines.Continuation<? super PelmedorCredentialEntity> continuation);
}
