/*
 * Wraps one of two click actions as a no-argument function, and which action runs depends on the
 * public constructor that built it. Both constructors funnel into the private one, which keeps a
 * mode number, the string callback and an untyped source that invoke casts back to its real type.
 */
package collection.brands

import app.collections.CollectionBrand
import app.onboarding2.PhoneNumberInputBinder
import app.ui.state2.TextFieldState

class BrandClickLambda
    private constructor(
        private val kind: Int,
        private val onClick: Function1<String, Unit>,
        private val source: Any,
    ) : () -> Unit {
        constructor(
            brand: CollectionBrand,
            onClick: (String) -> Unit,
        ) : this(
            kind = 0,
            onClick = onClick,
            source = brand,
        )

        constructor(
            binder: PhoneNumberInputBinder,
            state: TextFieldState,
        ) : this(
            kind = 1,
            onClick = binder,
            source = state,
        )

        override fun invoke() {
            // Mode 0 comes only from the brand constructor, and any other value is treated as the
            // text field case.
            when (kind) {
                0 -> {
                    val brand = source as CollectionBrand
                    // Click analytics runs before the callback receives the brand id.
                    brand.analytics.clickAnalytics.run()
                    val s = brand.brand.brandId
                    onClick(s)
                }
                else -> {
                    val text = (source as TextFieldState).text
                    onClick(text)
                }
            }
        }
    }
