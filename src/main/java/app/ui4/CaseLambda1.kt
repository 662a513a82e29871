/*
 * A one-argument function object whose label picks the branch to run, with captured holding the
 * single value that branch needs. Label 0 builds a TextData2 from a registry and a restored map.
 * Label 1 sets a toolbar navigation icon. Label 2 is a snackbar-matching predicate. Label 3 stores
 * bounds in a state. Any other label registers two navigation destinations.
 */
package app.ui4

import android.graphics.drawable.Drawable
import app.cloud.saver.SaveableRegistry
import com.lanlevan.lanlevan.social.fragments.SocialHubFragment
import composition.ComposableLambda
import design.Icons
import destinations.addComposable
import feature.ScreenContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import material.SnackbarData
import material.SnackbarEntry
import measure.Bounds
import app.types.SizeData
import navcompose.composable
import navigation.NavGraphBuilder
import navigation.NavHostController
import resources.VectorDrawableCompat
import runtime.MutableState
import screens.Destination
import screens.MainContent

/**
 * captured must have the type that the chosen branch casts it to; otherwise invoke throws
 * ClassCastException.
 */
class CaseLambda1(
    val captured: Any?,
    val label: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (this.label) {
            0 -> {
                val savedStateMap = p1 as Map<String, List<Any?>>
                return TextData2(this.captured as SaveableRegistry, savedStateMap)
            }

            1 -> {
                val icon = p1 as Drawable?
                val binding = this.captured as SocialHubFragment
                // A null icon falls back to the bundled social navigation vector drawable, loaded
                // with the fragment's context.
                val navIcon =
                    icon
                        ?: VectorDrawableCompat.loadDrawable(
                            binding.requireContext(),
                            Icons.ic_social_nav
                        )
                // With no app bar or toolbar, the safe calls make the assignment a no-op, though
                // the icon is still loaded.
                val customActionBar = binding.findAppBar()
                val toolbar = customActionBar?.toolbar
                toolbar?.navigationIcon = navIcon
                return Unit
            }

            2 -> {
                // Returns a Boolean, so this label works as a filter that selects entries whose
                // data equals the captured snackbar data.
                return (p1 as SnackbarEntry).data == this.captured as SnackbarData
            }

            3 -> {
                val newSize = p1 as SizeData
                // The state is overwritten on every call, with no comparison against the previous
                // value.
                val localSize = Bounds.of(newSize)
                val state = this.captured as MutableState<Any?>
                state.value = localSize

                return Unit
            }

            else -> {
                // Both destinations are registered on this builder, and both get content built
                // around the captured NavHostController.
                val p0 = p1 as NavGraphBuilder
                val route = Destination.Main
                val routeString = route.toRouteString()
                val receiver = this.captured as NavHostController
                val content = MainContent(receiver)
                val screen =
                    ComposableLambda(
                        456467353,
                        true,
                        content
                    )
                // The main destination is registered with its route arguments.
                p0.composable(
                    routeString,
                    route.arguments,
                    content = screen
                )
                val ROUTEString1 = Destination.Overlay.toRouteString()
                val sheetContent = ScreenContent(receiver, 1)
                val composable = ComposableLambda(
                    -2051231448,
                    true,
                    sheetContent
                )

                // The overlay destination is added after the main one, through addComposable and
                // with no route arguments.
                p0.addComposable(
                    route = ROUTEString1,
                    content = composable
                )
                return Unit
            }
        }
    }
}
