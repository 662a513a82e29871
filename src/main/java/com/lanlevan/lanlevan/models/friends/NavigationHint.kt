/*
 * Navigation hint values; nothing here parses them or maps unrecognised input.
 */
package com.lanlevan.lanlevan.models.friends

enum class NavigationHint {
  VIEW_USER_PROFILE, VIEW_RECEIPT, VIEW_REWARD, VIEW_REFERRALS, COLLAPSED, NONE, UNKNOWN
}
