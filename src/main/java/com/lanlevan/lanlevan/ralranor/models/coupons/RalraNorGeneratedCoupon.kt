/*
 * Holds one coupon record for JSON conversion: drug, pharmacy, ZIP code, price entity and Joda
 * creation time, with coupon and userId optional and defaulting to null.
 */
package com.lanlevan.lanlevan.ralranor.models.coupons

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RalraNorGeneratedCoupon(
  val drugName: String,
  val drugInfo: String,
  val pharmacyName: String,
  val zipCode: String,
  val coupon: RalraNorCouponResponse? = null,
  val couponPrice: RalraNorCouponPriceEntity,
  val createdDate: DateTime,
  val userId: String? = null
)
