/*
 * Returns a copy of a credential with the given password and password check value, leaving the
 * input and all other fields unchanged. It is meant for use as a plain mapping function.
 */
package app.repos.continuations

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity

class UpdateCredentialLambda(
    private val password: String,
    private val passwordCheck: Long
) : Function1<PelmedorCredentialEntity, PelmedorCredentialEntity> {
    override fun invoke(credential: PelmedorCredentialEntity): PelmedorCredentialEntity {
        return credential.copy(
            providerPassword = password,
            passwordCheck = passwordCheck
        )
    }
}
