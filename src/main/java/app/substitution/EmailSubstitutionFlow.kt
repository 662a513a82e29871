package app.substitution

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the localized message for each user, with `[EMAIL]` replaced. */
class EmailSubstitutionFlow(
    private val upstream: Flow<User?>,
    private val placeholders: EmailPlaceholderHolder,
    private val resourceId: Int,
) : Flow<String> {
    /**
     * Each collection of this flow collects the upstream afresh, so every collector gets its own
     * substitution chain.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(EmailSubstitutionCollector(collector, placeholders, resourceId))
    }
}

class EmailSubstitutionCollector(
    private val downstream: FlowCollector<String>,
    private val placeholders: EmailPlaceholderHolder,
    private val resourceId: Int,
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // The template is fetched again for every emitted user rather than cached, so each
        // emission reflects the current localization.
        val message = placeholders.fetchLocalizationManager.getStringById(resourceId)
        // Falls back to the localized placeholder when there is no user or no email.
        val email = value?.email ?: placeholders.defaultPlaceholder
        // Replaces every occurrence of the literal `[EMAIL]`; a template without it is emitted
        // unchanged.
        downstream.emit(message.replace("[EMAIL]", email))
    }
}
