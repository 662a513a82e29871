/*
 * Turns each upstream user into prefill data for profile completion, choosing the fields by launch
 * source. Collecting it wraps the downstream collector, so each user emission produces one prefill
 * emission. For MERCH, the collector also suspends to read the stored shipping address before it
 * emits.
 */
package profilecompletion.usecases

import app.analytics3.AnalyticsSource
import app.analytics3.ProfileCompletionPrefillData
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ProfileCompletionPrefillDataUseCase(private val upstream: Flow<User?>, private val launchSource: AnalyticsSource, private val prefillRepository: PrefillRepositoryHolder) : Flow<ProfileCompletionPrefillData> {
    override suspend fun collect(collector: FlowCollector<ProfileCompletionPrefillData>) {
        upstream.collect(PrefillDataCollector(collector, launchSource, prefillRepository))
    }

    private class PrefillDataCollector(private val downstream: FlowCollector<ProfileCompletionPrefillData>, private val launchSource: AnalyticsSource, private val prefillRepository: PrefillRepositoryHolder) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            downstream.emit(
                when (launchSource) {
                    // Redemption copies the user's fields as they are, so a null user yields
                    // all-null data and blank strings stay blank. The birthday is formatted as
                    // MMddyyyy, so 15 March 2001 becomes "03152001".
                    AnalyticsSource.REDEMPTION -> ProfileCompletionPrefillData(
                        firstName = value?.firstName,
                        lastName = value?.lastName,
                        birthday = value?.birthday?.toString("MMddyyyy"),
                        gender = value?.gender,
                        state = value?.state,
                        email = value?.email,
                    )
                    AnalyticsSource.MERCH -> {
                        // Missing user fields are filled from the stored shipping address
                        val localDataSource = prefillRepository.userRepository.localDataSource
                        // first() reads one address value on every user emission, so a later
                        // address change only shows up when the upstream user emits again.
                        val address = localDataSource.shippingAddressFlow().first()
                        // ifBlank turns a blank name or state into null, so the elvis picks the
                        // address value. Birthday and email are never taken from the address, and
                        // they become an empty string rather than null.
                        ProfileCompletionPrefillData(
                            firstName = value?.firstName?.ifBlank { null } ?: address?.shippingAddressFirstname,
                            lastName = value?.lastName?.ifBlank { null } ?: address?.shippingAddressLastname,
                            birthday = value?.birthday?.toString("MMddyyyy").orEmpty(),
                            gender = value?.gender,
                            state = value?.state?.ifBlank { null } ?: address?.provinceCode,
                            email = value?.email.orEmpty(),
                        )
                    }
                },
            )
        }
    }
}
