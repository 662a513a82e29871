package app.profile

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import me.profile.ProfileImageStore

/**
 * The bottom bar's profile photo: the stored profile image file (ProfileImageStore, re-emitted on each save), decoded;
 * null while no photo is stored.
 */
internal class DefaultProfileFlowUseCase(
    profileImageStore: ProfileImageStore,
    coroutineContextProvider: CoroutineContextProvider,
) : ProfileFlowUseCase {
    /**
     * The existence check and decode run on the IO context through flowOn. A missing file, or one
     * that fails to decode, gives null.
     */
    override val container: Flow<ImageBitmap?> = profileImageStore.imageState
        .map { file -> if (file.exists()) BitmapFactory.decodeFile(file.path)?.asImageBitmap() else null }
        .flowOn(coroutineContextProvider.ioContext)
}
