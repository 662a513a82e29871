/*
 * Suspend lambda that starts loading a raw resource into a MediaPlayer for SoundPlayer under a
 * cache key. create copies the captured owner, key, resource id and flags into a fresh instance
 * bound to the given continuation, and invoke runs it once. invokeSuspend never suspends: it opens
 * the resource's file descriptor, configures a player from SoundPlayer.createPlayer, hands the
 * player the descriptor's region and starts asynchronous preparation.
 */
package app.celebration;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.utils.celebration.FetchSoundManager$loadFromRawRes$2", f = "FetchSoundManager.kt", l = {}, m = "invokeSuspend")
public final class LoadFromRawResCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String cacheKey;
    public final boolean loadFlag;
    public final boolean looping;
    public final SoundPlayer owner;
    public final int resId;

    public LoadFromRawResCoroutine(SoundPlayer soundPlayer, String cacheKey, int resId, boolean loadFlag, boolean looping, Continuation<? super LoadFromRawResCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = soundPlayer;
        this.cacheKey = cacheKey;
        this.resId = resId;
        this.loadFlag = loadFlag;
        this.looping = looping;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadFromRawResCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadFromRawResCoroutine(this.owner, this.cacheKey, this.resId, this.loadFlag, this.looping, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        String key = this.cacheKey;
        SoundPlayer soundPlayer = this.owner;
        // A key already in loadedSounds returns at once, so repeated loads of one key create no
        // second player.
        if (soundPlayer.loadedSounds.containsKey(key)) {
            return Unit.INSTANCE;
        }
        try {
            AssetFileDescriptor descriptor = soundPlayer.context.getResources().openRawResourceFd(this.resId);
            // A null descriptor ends the call with no player created and nothing to close.
            if (descriptor == null) {
                return Unit.INSTANCE;
            }
            try {
                MediaPlayer player = SoundPlayer.createPlayer(soundPlayer, key, this.loadFlag);
                boolean loop = this.looping;
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(4).build();
                player.setAudioAttributes(attributes);
                player.setLooping(loop);
                // The start offset and declared length limit the player to this resource's bytes
                // within the file the descriptor points into.
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getDeclaredLength());
                player.prepareAsync();
            } finally {
                // The descriptor is closed once the player setup has either completed or thrown.
                descriptor.close();
            }
        } catch (Exception e) {
            // Exceptions from opening the resource, setting up the player or closing the
            // descriptor are printed and reported, and the coroutine still returns Unit.
            e.printStackTrace();
            soundPlayer.errorHandlingUtils.report(e, null);
        }
        return Unit.INSTANCE;
    }
}
