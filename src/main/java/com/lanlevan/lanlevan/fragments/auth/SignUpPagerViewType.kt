package com.lanlevan.lanlevan.fragments.auth

/**
 * fromValue matches on value and takes the first hit, so codes must stay unique.
 */
enum class SignUpPagerViewType( val value: Int) {
  DEFAULT(0),
  SIMPLE(1);

  companion object {
    // Unknown or missing values fall back to DEFAULT
    fun fromValue(value: Int?) = SignUpPagerViewType.values().firstOrNull { it.value == value } ?: DEFAULT
  }
}
