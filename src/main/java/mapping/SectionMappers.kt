package mapping

import section.MerchantSection.Conditions
import section.MerchantSection.Exclusions
import section.MerchantSection.Inclusions
import section.MerchantSection.Points
import app.shop.model.FetchShopMerchant
import u61.a

/**
 * An empty conditions list maps to null rather than an empty section.
 */
fun FetchShopMerchant.toIngredientTags(): Conditions? =
  conditions.takeUnless { it.isEmpty() }?.a()?.let(::Conditions)

fun FetchShopMerchant.toCuisineTags(): Exclusions? =
  exclusions.takeUnless { it.isEmpty() }?.a()?.let(::Exclusions)

/**
 * Only inclusion names are kept; an empty inclusions list gives null.
 */
fun FetchShopMerchant.toStepList(): Inclusions? =
  inclusions.takeUnless { it.isEmpty() }?.map { it.name }?.a()?.let(::Inclusions)

/**
 * An empty points list gives null, so the section can be left out.
 */
fun FetchShopMerchant.toLabelTags(): Points? =
  points.takeUnless { it.isEmpty() }?.a()?.let(::Points)
