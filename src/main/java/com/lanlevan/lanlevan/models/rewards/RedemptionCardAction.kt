package com.lanlevan.lanlevan.models.rewards

import lr.c_2

/**
 * Wire names differ from constant names: MARK_SEEN is sent as "viewed".
 */
enum class RedemptionCardAction {
    @c_2(name = "used") MARK_USED,
    @c_2(name = "unused") MARK_UNUSED,
    @c_2(name = "viewed") MARK_SEEN
}
