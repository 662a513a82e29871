/*
 * Opens the image gallery from the redemption detail fragment, passing each image's src as an
 * array of URLs and sliding the gallery up.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import androidx.navigation.fragment.findNavController
import com.eldatra.data.rewards.api.models.Image
import com.lanlevan.lanlevan.NavGraphMainDirections
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper

class OpenImagesGallery constructor(val fragment: RedemptionDetailFragment) : Function1<List<Image>, Unit> {
  override fun invoke(images: List<Image>) {
    val navController = fragment.findNavController()
    // Order follows the input list, and an empty list yields an empty array.
    val imageUrls = images.map { image ->
      image.src
    }.toTypedArray()
    NavigationHelper.navigateSafely(navController, NavGraphMainDirections.imageGalleryAction(imageUrls), MainTabNavigator.slideUpOptions)
  }
}
