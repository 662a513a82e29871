/*
 * Suspend lambda that starts loading one sound file into a MediaPlayer for SoundPlayer under a
 * cache key. create copies the captured file, owner, key and flags into a fresh instance bound to
 * the given continuation, and invoke runs that copy once. invokeSuspend never suspends: it
 * configures a player from SoundPlayer.createPlayer, points it at the file, starts asynchronous
 * preparation and returns Unit.
 */
package app.celebration;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.utils.celebration.FetchSoundManager$loadFile$2", f = "FetchSoundManager.kt", l = {}, m = "invokeSuspend")
public final class LoadFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final File file;
    public final boolean loadFlag;
    public final boolean looping;
    public final SoundPlayer owner;
    public final String cacheKey;

    public LoadFileCoroutine(File file, SoundPlayer soundPlayer, String cacheKey, boolean loadFlag, boolean looping, Continuation<? super LoadFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.owner = soundPlayer;
        this.cacheKey = cacheKey;
        this.loadFlag = loadFlag;
        this.looping = looping;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadFileCoroutine(this.file, this.owner, this.cacheKey, this.loadFlag, this.looping, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this coroutine was resumed with a failure, the exception is rethrown here before any
        // work is done.
        ResultKt.throwOnFailure(result);
        File file = this.file;
        if (file.exists()) {
            String key = this.cacheKey;
            SoundPlayer soundPlayer = this.owner;
            // A missing file, or a key already present in loadedSounds, ends the call with no
            // player created, so repeated loads of one key do nothing.
            if (!soundPlayer.loadedSounds.containsKey(key)) {
                try {
                    MediaPlayer player = SoundPlayer.createPlayer(soundPlayer, key, this.loadFlag);
                    boolean loop = this.looping;
                    AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(4).build();
                    // Attributes and looping are set before setDataSource and prepareAsync,
                    // because MediaPlayer applies audio attributes only when they are given before
                    // preparation.
                    player.setAudioAttributes(attributes);
                    player.setLooping(loop);
                    player.setDataSource(soundPlayer.context, Uri.fromFile(file));
                    // prepareAsync returns at once, so the player is not yet ready when this
                    // lambda returns.
                    player.prepareAsync();
                } catch (Exception e) {
                    // Any failure while configuring the player is printed and reported to
                    // errorHandlingUtils, and the coroutine still completes normally.
                    e.printStackTrace();
                    soundPlayer.errorHandlingUtils.report(e, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
