/*
 * Keeps one shared lambda that keys a brand by its analytics id as text.
 */
package collection.ui

import app.collections.CollectionBrand

private object BrandKeyLambda {
  val instance:  (CollectionBrand) -> String = {
        brand: CollectionBrand ->
      brand.analytics.id.toString()
  }
}
