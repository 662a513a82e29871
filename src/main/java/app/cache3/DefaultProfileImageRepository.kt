/*
 * Manages the signed-in user's profile photo. Upload, delete and URL lookup go through the rewards
 * API on paths built from the user id, while ProfileImageStore holds the local image file. After
 * an upload or delete, whatever its outcome, a VariantSet notice is sent on a shared flow, and a
 * derived flow refetches the avatar URL on each notice. Local saves and clears notify the store's
 * imageEvents instead.
 */
package app.cache3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import api.rewards.RewardsApi
import app.diagnostics.ErrorReporter
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import app.user.repository.DefaultUserRepository
import app.variants.VariantSet
import com.lanlevan.lanlevan.models.social.ProfileAvatarURLResponse
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.plus
import kotlin.io.use
import me.profile.ProfileImageStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultProfileImageRepository(
    private val networkCallFactory: NetworkExecutor,
    private val encryptedService: RewardsApi,
    private val userRepository: DefaultUserRepository,
    private val profilePhotoImageSaver: ProfileImageStore,
    coroutineContextProvider: CoroutineContextProvider,
    applicationScope: CoroutineScope,
) : BitmapCache {
    /**
     * There is no replay, so notices sent while nothing collects are lost.
     */
    private val photoUpdates = MutableSharedFlow<VariantSet>()

    /**
     * Gives true only when execute yields a StatusState. A missing user id becomes NoUserState and
     * gives false. The delete notice is sent in either case.
     */
    override suspend fun deleteProfileImage() = ((userRepository.tokenRepository.getUserId()?.let { userId ->
        networkCallFactory.execute(true) {
            encryptedService.deleteResource("/delete-avatar/v1/$userId")
        }
    } ?: DataState.ErrorState.NoUserState()) is DataState.StatusState<*>).also { onProfilePhotoDeleted() }

    override suspend fun updateProfileImage(): Boolean {
        return try {
            // The stored bytes are read before the user id is checked. A read or network exception
            // is reported and gives false.
            val image = profilePhotoImageSaver.readBytes().toRequestBody("image/jpeg".toMediaTypeOrNull())
            return (
                (userRepository.tokenRepository.getUserId()?.let { userId ->
                    networkCallFactory.execute(true) {
                        encryptedService.postProfileImage(image, "false", "/update-avatar/v1/$userId")
                    }
                } ?: DataState.ErrorState.NoUserState()) is DataState.StatusState<*>
            ).also {
                onProfilePhotoUpdated()
            }
        } catch (e: Exception) {
            ErrorReporter.instance.reportError(e, null)
            false
        }
    }

    override fun getBitmap(): Bitmap? {
        return profilePhotoImageSaver.imageSaver.run {
            try {
                // use closes the stream after decoding. Undecodable data gives a null bitmap, and
                // file errors are reported and also give null.
                FileInputStream(getOrCreateImageFile()).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                ErrorReporter.instance.reportError(e, null)
                null
            }
        }
    }

    override suspend fun getProfileImageUrl(): String? {
        return (
            (userRepository.tokenRepository.getUserId()?.let { userId ->
                networkCallFactory.execute(true) {
                    encryptedService.getProfileAvatarUrl("/get-avatar/v1/$userId", "false")
                }
            } ?: DataState.ErrorState.NoUserState()) as? DataState.StatusState.WithDataState<ProfileAvatarURLResponse>
            )?.data?.avatarURL
    }

    override fun saveToFile(photoBitmap: Bitmap) =
        profilePhotoImageSaver.imageSaver.saveBitmap(photoBitmap)?.also {
            // tryEmit does not suspend, so delivery depends on how imageEvents buffers.
            profilePhotoImageSaver.imageEvents.tryEmit(it)
        }

    private suspend fun onProfilePhotoUpdated() {
        // Short pause before announcing the change to listeners.
        delay(200)
        photoUpdates.emit(VariantSet.OptionTwo.instance)
    }

    private suspend fun onProfilePhotoDeleted() {
        delay(200)
        photoUpdates.emit(VariantSet.OptionThree.instance)
    }

    override fun clear() {
        profilePhotoImageSaver.imageSaver.getOrCreateImageFile()?.delete()
        // Sends the file reference after deletion so listeners can see that the image is gone.
        profilePhotoImageSaver.imageEvents.tryEmit(profilePhotoImageSaver.imageSaver.getImageFile())
    }

    /**
     * The initial OptionOne fetches the URL once at construction, and every later notice fetches
     * it again. Eager sharing with replay 1 keeps the latest URL.
     */
    private val profilePhotoUrlFlow = photoUpdates.onStart { emit(VariantSet.OptionOne.instance) }
        .map { getProfileImageUrl() }
        .shareIn(
            scope = applicationScope + coroutineContextProvider.defaultContext,
            started = SharingStarted.Eagerly,
            replay = 1,
        )
    override fun getChanges(): kotlinx.coroutines.flow.Flow<VariantSet> = photoUpdates
}
