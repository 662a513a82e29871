package app.celebration.dynamic

import app.user.repository.DefaultUserRepository
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import java.text.NumberFormat
import lottie.TextDelegate
import resources.ResourcesCompatWrapper

class LottieDynamicContentInjector(
    val userRepository: DefaultUserRepository,
    val resourcesCompat: ResourcesCompatWrapper,
    formatter: CelebrationNameFormatter,
) {

    val formatter: DynamicValueFormatter = formatter

    private class DynamicTextDelegate(
        private val map: Map<String, String>
    ) : TextDelegate(0) {

        /**
         * Layers with no mapped value fall back to the default Lottie text.
         */
        override fun getText(layer: String?, backup: String?): String {
            return map[layer] ?: super.getText(layer, backup)
        }
    }

    /**
     * Missing names must be filled before formatting, because NameValue entries are formatted from
     * their name.
     */
    suspend fun getTextDelegate(
        view: FetchAnimationView,
        displayValues: Map<String, DynamicContentValue>,
    ): TextDelegate {
        val populatedValues = populate(displayValues)
        val formattedValues = format(populatedValues)
        return DynamicTextDelegate(formattedValues)
    }

    suspend fun format(map: Map<String, DynamicContentValue>): Map<String, String> {
        return map.mapValues {
            when (val value = it.value) {
                is DynamicContentValue.IntegerValue -> {
                    // Numbers use the localization manager's locale, so grouping separators follow
                    // the user's language, e.g. 1,000 or 1.000.
                    NumberFormat.getNumberInstance((formatter as CelebrationNameFormatter).localizationManager.getLocale(true)).format(value.value)
                }
                is DynamicContentValue.DecimalValue -> {
                    NumberFormat.getNumberInstance((formatter as CelebrationNameFormatter).localizationManager.getLocale(true)).format(value.value)
                }
                is DynamicContentValue.StringValue -> {
                    value.value
                }
                is DynamicContentValue.NameValue -> {
                    (formatter as CelebrationNameFormatter).format(value)
                }
            }
        }
    }

    /**
     * Fills names in place on the shared values and returns the same map, not a copy.
     */
    suspend fun populate(map: Map<String, DynamicContentValue>): Map<String, DynamicContentValue> {
        populateUserName(map)
        return map
    }

    /**
     * Only NameValue entries with a null name are filled; names that are already set are kept.
     */
    suspend fun populateUserName(map: Map<String, DynamicContentValue>) {
        val lhsList = map.values
        val nameValues = ArrayList<DynamicContentValue.NameValue>()
        for (ele in lhsList) {
            if (ele is DynamicContentValue.NameValue) {
                nameValues += ele
            }
        }
        val missingNames = ArrayList<DynamicContentValue.NameValue>()
        for (ele in nameValues) {
            if (ele.name == null) {
                missingNames += ele
            }
        }
        // Skips the database read when no name is missing.
        if (missingNames.isEmpty()) {
            return
        }
        val user = userRepository.getUserFromDb()
        var repositoryName: String? = null
        if (user != null) {
            repositoryName = user.firstName
        }
        // With no stored user or first name, the names stay null for the formatter to handle.
        if (repositoryName == null) {
            return
        }
        for (it in missingNames) {
            it.name = repositoryName
        }
    }
}
