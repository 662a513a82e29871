package app.ui.palette

import app.pendingresult.StickerStyle

/** Text and icon colour of an offer sticker in the home-screen widget, per sticker style (ARGB). */
object BadgeColors {
    /**
     * 0xFF… literals exceed Int.MAX_VALUE and are Longs, so toInt wraps them to packed ARGB ints;
     * else covers any other style.
     */
    fun toArgb(style: StickerStyle): Int = when (style) {
        StickerStyle.GREY -> 0xFF5C5C66.toInt()
        StickerStyle.DARK_BLUE -> 0xFF1B2A6B.toInt()
        StickerStyle.ORANGE -> 0xFFB35900.toInt()
        StickerStyle.GREEN -> 0xFF1E7A3C.toInt()
        StickerStyle.RED -> 0xFFC0262D.toInt()
        StickerStyle.BLUE -> 0xFF1F5FD6.toInt()
        else -> 0xFF6B2FBF.toInt()
    }
}
