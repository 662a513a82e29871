/*
 * Enumerates two sort orders, alphabetical and chronological.
 */
package com.lanlevan.lanlevan.bindingViewModels.reward

enum class SortMethod { ALPHABETICAL, CHRONOLOGICAL }
