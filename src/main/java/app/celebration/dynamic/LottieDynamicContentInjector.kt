/*
 * Builds a Lottie TextDelegate that swaps layer text for values from a map of dynamic content.
 * getTextDelegate first fills name entries that lack a value with the stored user's first name,
 * changing those entries in place. It then turns every entry into a string and wraps the result so
 * that layers absent from the map keep their default text. getFontDelegate supplies typefaces
 * separately through CelebrationTypefaceProvider.
 */
package app.celebration.dynamic

import app.user.repository.DefaultUserRepository
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import java.text.NumberFormat
import android.content.Context
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import resources.ResourcesCompatWrapper

class LottieDynamicContentInjector(
    val userRepository: DefaultUserRepository,
    val resourcesCompat: ResourcesCompatWrapper,
    formatter: SimpleFormatter,
) {

    val formatter: DynamicCelebrationFormatter = formatter

    private class DynamicTextDelegate(
        view: FetchAnimationView,
        private val map: Map<String, String>
    ) : TextDelegate(view) {

        /**
         * Keys are layer names; a layer missing from the map gets the text TextDelegate itself
         * would return.
         */
        override fun getText(layer: String?, backup: String?): String {
            return map[layer] ?: super.getText(layer, backup)
        }
    }

    suspend fun getTextDelegate(
        view: FetchAnimationView,
        displayValues: Map<String, DynamicContentValue>,
    ): TextDelegate {
        val populatedValues = populate(displayValues)
        val formattedValues = format(populatedValues)
        return DynamicTextDelegate(view, formattedValues)
    }

    /**
     * Numbers go through NumberFormat for the locale from getLocale(true), so 1234 reads "1,234"
     * under an English US locale; strings pass unchanged, and a name that formats to null becomes
     * an empty string. The casts succeed because formatter is always the SimpleFormatter given to
     * the constructor.
     */
    suspend fun format(map: Map<String, DynamicContentValue>): Map<String, String> {
        return map.mapValues {
            when (val value = it.value) {
                is DynamicContentValue.Integer -> {
                    NumberFormat.getNumberInstance((formatter as SimpleFormatter).localizationManager.getLocale(true)).format(value.value)
                }
                is DynamicContentValue.Decimal -> {
                    NumberFormat.getNumberInstance((formatter as SimpleFormatter).localizationManager.getLocale(true)).format(value.value)
                }
                is DynamicContentValue.String -> {
                    value.value
                }
                is DynamicContentValue.Name -> {
                    (formatter as SimpleFormatter).format(value).orEmpty()
                }
            }
        }
    }

    /**
     * The first value of the mapping becomes the default font; an empty map makes first() throw
     * NoSuchElementException.
     */
    fun getFontDelegate(context: Context, fontMapping: Map<String, Int>): FontAssetDelegate =
        CelebrationTypefaceProvider(fontMapping.values.first(), this, context)

    suspend fun populate(map: Map<String, DynamicContentValue>): Map<String, DynamicContentValue> {
        populateUserName(map)
        return map
    }

    /**
     * Returns before any repository read when every name already has a value; with no user or no
     * first name, the null names stay null.
     */
    suspend fun populateUserName(map: Map<String, DynamicContentValue>) {
        val lhsList = map.values
        val nameValues = ArrayList<DynamicContentValue.Name>()
        for (ele in lhsList) {
            if (ele is DynamicContentValue.Name) {
                nameValues += ele
            }
        }
        val missingNames = ArrayList<DynamicContentValue.Name>()
        for (ele in nameValues) {
            if (ele.value == null) {
                missingNames += ele
            }
        }
        if (missingNames.isEmpty()) {
            return
        }
        val user = userRepository.getUserFromDb()
        var repositoryName: String? = null
        if (user != null) {
            repositoryName = user.firstName
        }
        if (repositoryName == null) {
            return
        }
        for (it in missingNames) {
            it.value = repositoryName
        }
    }
}
