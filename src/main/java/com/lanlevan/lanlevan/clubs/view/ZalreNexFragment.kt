/*
 * Shows a club signup screen in Compose inside a fragment, whose view model is created with the
 * club id read from the navigation arguments. onCreateView draws a background chosen from the view
 * model's ClubBackground, then a column holding the back button, the logo, a weighted filler, the
 * join button and the terms text. The fragment posts SystemBarsEvent over EventBus: a transparent
 * status bar and a hidden bottom nav once the view exists, and a reset to defaults when the
 * fragment is destroyed. The back button posts a NavigateBackEvent instead of popping the back
 * stack itself. Each drawn element carries a layoutId string from the companion object.
 */
package com.lanlevan.lanlevan.clubs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import busevents.NavigateBackEvent
import busevents.SystemBarsEvent
import com.lanlevan.lanlevan.ComposeFragment
import com.lanlevan.lanlevan.events.BottomNavOptions
import com.lanlevan.lanlevan.events.StatusBarOptions
import com.lanlevan.lanlevan.hop.R
import components.Avatar
import components.FetchButton
import images.RemoteImage
import models.ClubBackground
import navargs.ClubSignupFragmentArgs
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.FetchTheme
import viewmodels.ZalreNexViewModel

class ZalreNexFragment : ComposeFragment() {

    private val args: ClubSignupFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access and receives args.clubId as its constructor
     * parameter, so the navigation arguments must already be set when it is first read.
     */
    override val viewModel: ZalreNexViewModel by viewModel {
        parametersOf(args.clubId)
    }

    @Composable
    fun drawGradientBackground(colors: List<Color>) {
        Box(
            Modifier
                .background(Brush.verticalGradient(colors, 0.5f))
                .layoutId(backgroundGradientTag)
        )
    }

    @Composable
    fun drawBackgroundImage(image: String) {
        // Crop scales the image to cover the whole screen while keeping its aspect ratio, and cuts
        // off whatever overflows.
        RemoteImage(
            image,
            modifier = Modifier
                .fillMaxSize()
                .layoutId(backgroundImageTag),
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    fun drawSolidBackground(color: Color) {
        Box(
            Modifier
                .background(color)
                .layoutId(backgroundSolidTag)
        )
    }

    @Composable
    fun drawTermsText(modifier: Modifier) {
        // The view model builds the terms text with its links styled by this span.
        val (message, onClick) = viewModel.termsText(
            SpanStyle(
                color = FetchTheme.colors.text.primary,
                fontSize = FetchTheme.typography.body.regular.fontSize,
                fontFamily = FetchTheme.typography.body.regular.fontFamily,
                textDecoration = TextDecoration.Underline
            )
        )
        // ClickableText passes the character offset of each tap to the handler returned with the
        // message, so that handler decides which link, if any, was hit.
        ClickableText(
            message,
            modifier.layoutId(termsClickableTag),
            FetchTheme.typography.body.regular.copy(color = FetchTheme.colors.text.primary),
            onClick = onClick
        )
    }

    @Composable
    fun drawJoinButton() {
        // The label comes from the view model, and the view model's joinClub reference is passed
        // in as the button's action.
        FetchButton(
            Modifier
                .fillMaxWidth()
                .layoutId(joinButtonTag),
            viewModel.joinButtonText,
            viewModel::joinClub,
            FetchTheme.colors.text.primary
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The background is emitted before the column, so the column is drawn over it.
            drawBackground(background = viewModel.background)
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(FetchTheme.dimensions.padding.medium)
                    .layoutId(fragmentColumnTag),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FetchTheme.spacers.extraLarge()
                drawBackButton(Modifier.align(Alignment.Start))
                FetchTheme.spacers.large()
                drawLogo()
                // weight(1f) gives this empty box all the leftover height, which pushes the join
                // button and terms text to the bottom. For example, on a tall screen the filler
                // grows while everything above it stays at the top.
                Box(
                    Modifier
                        .weight(1f)
                        .layoutId(boxFillerTag)
                )
                drawJoinButton()
                FetchTheme.spacers.medium()
                drawTermsText(Modifier.align(Alignment.Start))
            }
        }
    }

    /**
     * This reset runs only when the fragment itself is destroyed, not when its view is torn down.
     * If the view is recreated, onViewCreated posts the transparent options again without a reset
     * in between.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(
            SystemBarsEvent(resetToDefault = true)
        )
    }

    /**
     * Posting here, after the view exists, hides the bottom nav and makes the status bar
     * transparent for as long as this screen is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().post(
            SystemBarsEvent(
                StatusBarOptions.TRANSPARENT,
                BottomNavOptions.GONE
            )
        )
    }

    @Composable
    fun drawBackButton(
        modifier: Modifier
    ) {
        Image(
            painterResource(R.drawable.ic_clubs_back),
            viewModel.backButtonContentDescription,
            modifier
                .clickable {
                    // Navigation is left to whatever subscriber handles NavigateBackEvent.
                    EventBus.getDefault().post(
                        NavigateBackEvent()
                    )
                }
                .layoutId(backButtonTag),
            Alignment.TopStart
        )
    }

    @Composable
    fun drawBackground(background: ClubBackground) {
        // Any other ClubBackground subtype falls into the empty else branch and draws nothing, so
        // only the column is shown.
        when (background) {
            is ClubBackground.Solid -> drawSolidBackground(background.color)
            is ClubBackground.Gradient -> drawGradientBackground(background.colors)
            is ClubBackground.Image -> drawBackgroundImage(background.url)
            else -> {
            }
        }
    }

    @Composable
    fun drawLogo() {
        Box {
            // The avatar is a 164dp white circle and the logo is capped at 104dp in each direction
            // and centred. A full-size logo therefore leaves a white ring of (164 - 104) / 2 =
            // 30dp on each side.
            Avatar(
                Modifier
                    .clip(CircleShape)
                    .size(avatarSize)
                    .background(Color.White)
                    .layoutId(logoAvatarTag),
                {
                    RemoteImage(
                        viewModel.logoUrl,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .widthIn(0.dp, logoSize)
                            .heightIn(0.dp, logoSize)
                            .layoutId(logoImageTag)
                    )
                }
            )
        }
    }

    /**
     * The tags are plain strings passed to layoutId. Sizes are in dp, so they scale with screen
     * density.
     */
    private companion object {
        val avatarSize = 164.dp
        val logoSize = 104.dp
        val backgroundImageTag = "backgroundImageId"
        val backgroundSolidTag = "backgroundSolidId"
        val backgroundGradientTag = "backgroundGradientId"
        val backButtonTag = "backButtonId"
        val logoAvatarTag = "logoAvatarId"
        val logoImageTag = "logoImageId"
        val joinButtonTag = "joinButtonId"
        val termsClickableTag = "termsClickableId"
        val fragmentColumnTag = "fragmentColumnId"
        val boxFillerTag = "boxFillerId"
    }
}
