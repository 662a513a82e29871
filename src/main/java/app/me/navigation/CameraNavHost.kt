/*
 * Hosts a nested navigation graph, built by ActivityModule, that takes care of camera permission
 * and capturing a profile photo. Its collaborators come from holder providers, and most are kept
 * with remember so they survive recomposition. Two activity-result launchers are chained: the
 * permission launcher's PermissionResultHandler gets the photo launcher, and results from the
 * photo launcher go to CropResultHandler. Both launchers, the permission state, the nested
 * controller and the outer fragment controller are all passed into the graph builder.
 * launchCapture starts a photo launcher with a fixed set of options.
 */
package app.me.navigation

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.di3.GoToPlayStoreUseCaseAccessor
import app.di3.LorriTecRouterHolder
import app.di3.ProfilePhotoManagerHolder
import app.di3.SemaphoreUseCaseAccessor
import app.di3.ServiceHolder
import com.google.accompanist.permissions.rememberPermissionState
import org.greenrobot.eventbus.EventBus

@Composable
fun CameraNavHostContent(
    eventBus: EventBus,
    clubsRouter: ClubsRouter,
    lorriTecNavigator: LorriTecNavigator,
    semaphoreFlagRepository: SemaphoreFlagRepository,
    goToPlayStore: GoToPlayStore,
    profilePhotoManager: ProfilePhotoManager,
    fragmentNavController: NavController,
    navController: NavHostController,
    startDestination: String
) {
    // The dependencies are always resolved here; the passed-in ones are not used.
    val defaultEventBus = EventBus.getDefault()
    // This value is not wrapped in remember, so getService runs again on every recomposition.
    val defaultClubsRouter = ServiceHolder.getService()
    val lorriTecNavigatorProvider = LorriTecRouterHolder.lazyProvider.current
    // The provider is read during composition and called only once inside remember, so later
    // recompositions reuse the same instance; the next three pairs follow the same pattern.
    val defaultLorriTecNavigator = remember { lorriTecNavigatorProvider() }
    val semaphoreFlagRepositoryProvider = SemaphoreUseCaseAccessor.lazyProvider.current
    val defaultSemaphoreFlagRepository = remember { semaphoreFlagRepositoryProvider() }
    val goToPlayStoreProvider = GoToPlayStoreUseCaseAccessor.lazyProvider.current
    val defaultGoToPlayStore = remember { goToPlayStoreProvider() }
    val profilePhotoManagerProvider = ProfilePhotoManagerHolder.lazyProvider.current
    val defaultProfilePhotoManager = remember { profilePhotoManagerProvider() }
    // This controller belongs to the nested host and is also given to the graph builder, so
    // navigation inside the graph uses this stack.
    val cameraNavController = rememberNavController()
    val context = LocalContext.current
    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)

    val takeProfilePhoto = rememberLauncherForActivityResult(
        contract = he.p_2(),
        onResult = CropResultHandler(
            profilePhotoManager = defaultProfilePhotoManager,
            context = context
        )
    )

    // The photo launcher has to exist before this one, because the permission result handler is
    // built around it.
    val requestCameraPermission = rememberLauncherForActivityResult(
        contract = RequestPermission(),
        onResult = PermissionResultHandler(
            takeProfilePhoto = takeProfilePhoto
        )
    )

    NavHost(
        navController = cameraNavController,
        contentAlignment = Alignment.Center,
        startDestination = startDestination,
        builder = ActivityModule(
            eventBus = defaultEventBus,
            clubsRouter = defaultClubsRouter,
            lorriTecNavigator = defaultLorriTecNavigator,
            goToPlayStore = defaultGoToPlayStore,
            semaphoreFlagRepository = defaultSemaphoreFlagRepository,
            cameraPermissionState = cameraPermissionState,
            fragmentNavController = fragmentNavController,
            navController = cameraNavController,
            requestCameraPermission = requestCameraPermission,
            cropImage = takeProfilePhoto
        )
    )
}

fun launchCapture(cropImage: ManagedActivityResultLauncher<he.q_2, *>) {
    // Every argument is positional, so changing one value means counting its place in the
    // constructor's parameter order.
    val cropOptions = he.v_2(
        null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false, false, false, false, 0,
        0.0f, true, 1, 1, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, 400, 400, false, false,
        true, 0.0f, 0, null
    )
    cropImage.launch(he.q_2(cropOptions))
}
