/*
 * Wraps a merchant's conditions, exclusions, inclusions and points in FilterCriteria types. Each
 * function returns null when its list is empty.
 */
package mapping

import app.checkout.state.FilterCriteria.Conditions
import app.checkout.state.FilterCriteria.Exclusions
import app.checkout.state.FilterCriteria.Inclusions
import app.checkout.state.FilterCriteria.Points
import app.shop.model.FetchShopMerchant
import kotlinx.collections.immutable.toImmutableList

fun FetchShopMerchant.toIngredientTags(): Conditions? =
  conditions.takeUnless { it.isEmpty() }?.toImmutableList()?.let(::Conditions)

fun FetchShopMerchant.toCuisineTags(): Exclusions? =
  exclusions.takeUnless { it.isEmpty() }?.toImmutableList()?.let(::Exclusions)

/**
 * Only the name of each inclusion is kept.
 */
fun FetchShopMerchant.toStepList(): Inclusions? =
  inclusions.takeUnless { it.isEmpty() }?.map { it.name }?.toImmutableList()?.let(::Inclusions)

fun FetchShopMerchant.toLabelTags(): Points? =
  points.takeUnless { it.isEmpty() }?.toImmutableList()?.let(::Points)
