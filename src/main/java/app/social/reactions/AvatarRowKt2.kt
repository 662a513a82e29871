/*
 * Draws a row of circular avatar images and, for a like, plays a short entry animation by feeding
 * per-avatar offsets into the layout. AnimatedAvatarRow builds an index-to-offset map from two
 * spring transitions and passes it with the URLs to AvatarRowWithEntry. AvatarRowWithEntry turns
 * each URL into an image slot and hands everything to AvatarRowLayout. AvatarRowLayout mirrors the
 * offset keys when the style reverses the order, so each offset stays with its avatar, and passes
 * both to AvatarRowMeasurePolicy.
 */
package app.social.reactions

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import app.social.style.SocialAvatarRowStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

    @Composable
    fun AvatarRowWithEntry(
        modifier: Modifier = Modifier,
        avatarUrls: List<String>,
        size: Dp,
        avatarOffsets: Map<Int, Int> = emptyMap(),
        style: SocialAvatarRowStyle,
        entryPoint: String
    ) {
        // One slot per URL, in list order; the keys of the offset map refer to these positions.
        val contentSlot = avatarUrls.map { avatarUrl ->
            @Composable {
                NetworkImageWithFallback(
                    model = avatarUrl,
                    placeholder = AvatarRowSingletons.placeholder
                )
            }
        }

        AvatarRowLayout(modifier, contentSlot, size, avatarOffsets, style, entryPoint)
    }

    @Composable
    fun AnimatedAvatarRow(
        avatarUrls: List<String>,
        modifier: Modifier,
        size: Dp,
        style: SocialAvatarRowStyle,
        entryPoint: AVATAR_ROW_ENTRY_POINT?
    ) {
        // Rebuilt on each recomposition from the animated values read in this pass, not
        // remembered.
        val avatarOffsets = mutableMapOf<Int, Int>()

        var moreAvatarVisible by remember {
            mutableStateOf(false)
        }

        val coroutineScope = rememberCoroutineScope()

        // Both springs share stiffness 200 and differ only in damping; the 0.2 ratio of the second
        // oscillates more than the 0.5 of the first.
        val mActivityAnimFast = remember { spring<Float>(dampingRatio = 0.5f, stiffness = 200f) }

        val mActivityAnimSlow = remember { spring<Float>(dampingRatio = 0.2f, stiffness = 200f) }


        val moreAvatarTransition = updateTransition(moreAvatarVisible, "remaining avatar translation")

        // Every avatar except the last shifts by 20 once the remaining avatars are revealed
        val moreAvatarTransX by moreAvatarTransition.animateFloat(transitionSpec = { mActivityAnimSlow }) { visible ->
            if (visible || moreAvatarVisible) 20f else 0f
        }

        when {
            entryPoint == AVATAR_ROW_ENTRY_POINT.SOCIAL_REACTION_LIKE -> {
                var lastAvatarReplaced by remember {
                    mutableStateOf(true)
                }

                val lastAvatarTransition = updateTransition(lastAvatarReplaced, "last avatar translation")

                // Starts at -80 while lastAvatarReplaced is true and springs to 0 once the effect
                // below clears it. The value is stored under the last index, which is -1 for an
                // empty list; nothing is drawn then, since AvatarRowLayout returns early.
                val lastAvatarTransY by lastAvatarTransition.animateFloat(transitionSpec = { mActivityAnimFast }) { replaced ->
                    if (replaced || lastAvatarReplaced) {
                        -80f
                    } else {
                        0f
                    }
                }

                avatarOffsets[avatarUrls.size - 1] = lastAvatarTransY.toInt()

                // Keyed on Unit, so it runs once while this branch stays in composition. After 200
                // ms the other avatars slide out, and after 1000 ms the last avatar drops from -80
                // to 0. Both jobs run in the remembered scope, not in the effect's own scope.
                LaunchedEffect(key1 = Unit) {
                    coroutineScope.launch {
                        delay(200)
                        moreAvatarVisible = true
                    }
                    coroutineScope.launch {
                        delay(1000)
                        lastAvatarReplaced = false
                    }
                }
            }
            // Unlike and NONE show the resting row, with no shift for the others and offset 0 for
            // the last avatar. A null entry point gives the last index no entry.
            entryPoint == AVATAR_ROW_ENTRY_POINT.SOCIAL_REACTION_UNLIKE || entryPoint == AVATAR_ROW_ENTRY_POINT.NONE -> {
                moreAvatarVisible = false
                avatarOffsets[avatarUrls.size - 1] = 0
            }
        }

        // Covers every index but the last, so with 4 URLs keys 0..2 get the shared shift and key 3
        // keeps the value set above.
        for (i in 0 until avatarUrls.size - 1) {
            avatarOffsets[i] = moreAvatarTransX.toInt()
        }


        AvatarRowWithEntry(modifier, avatarUrls, size, avatarOffsets, style, "animation_row")
    }


    @Composable
    fun AvatarRowLayout(
        modifier: Modifier,
        avatarList: List<@Composable () -> Unit>,
        zIndexSize: Dp,
        avatarOffset: Map<Int, Int>,
        style: SocialAvatarRowStyle,
        entryPoint: String
    ) {
        if (avatarList.isEmpty()) return

        val displayConfig = currentDisplayConfig()

        // Mirrors keys to match the reversed drawing order: with 4 avatars, an offset for index 3
        // moves to index 0, where that avatar is drawn first.
        val childOffset = if (style.reverseOrder) avatarOffset.mapKeys { avatarList.size - 1 - it.key } else avatarOffset

        val positionPair = AvatarRowMeasurePolicy(style, displayConfig, avatarList, zIndexSize, entryPoint, childOffset)


        Layout(
            modifier = automationId(
                Modifier.clip(avatarRowShape).then(modifier),
                "avatar_row_avatars",
                false
            ),
            measurePolicy = positionPair
        ) {
            // Automation ids use the drawn position, so after reversal avatar_row_avatar0 is the
            // last URL.
            val avatarOrder = if (style.reverseOrder) avatarList.reversed() else avatarList

            avatarOrder.forEachIndexed { index, content ->
                val borderStroke = c1.s_2.a(style.border, 1)
                Box(
                    modifier = automationId(
                        Modifier
                            .size(zIndexSize)
                            .background(BonesTheme.colors.surface.background)
                            .border(borderStroke, CircleShape),
                        "avatar_row_avatar$index",
                        false
                    ),
                    content = { content() }
                )
            }
        }
    }
