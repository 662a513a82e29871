/*
 * Turns a Flow into Compose state whose initial value is a caller-supplied default.
 * collectWithLifecycle does the work inside nested replaceable groups: it remembers a collecting
 * block keyed on the flow, lifecycle, minimum state and coroutine context, remembers a single
 * MutableState, and passes both with the four keys to EffectsKt.f. The other two entry points take
 * the lifecycle from the LOCAL_LIFECYCLE_OWNER composition local and use STARTED, then delegate.
 * The StateFlow variant seeds the state with the flow's current value.
 */
package app.lifecycle.compose;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.SnapshotStateKt;
import y1.h3_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.StructuralEqualityPolicy;

public final class FlowLifecycleStateKt {
	/**
	 * Opens four groups and closes all four before returning, in reverse order. Their fixed
	 * integer ids locate the remembered slots, so changing, adding or reordering a start/end pair
	 * shifts what rememberedValue hands back.
	 */
	@NotNull
	public static final MutableState collectWithLifecycle(@NotNull Flow flow, Object defaultValue, @NotNull Lifecycle lifecycle, Lifecycle.State state, CoroutineContext coroutineContext, Composer composer, int $changed) {
		composer.startReplaceableGroup(1977777920);
		Object[] keys = {flow, lifecycle, state, coroutineContext};
		composer.startReplaceableGroup(710004817);
		boolean lifecycleChanged = composer.changedInstance(lifecycle);
		// The collecting block is re-created when the state, lifecycle, context or flow changed
		boolean invalid = ((($changed & 0x1c00) ^ 0xc00) > 2048 && composer.changed(state) || ($changed & 0xc00) == 2048) | lifecycleChanged | composer.changedInstance(coroutineContext) | composer.changedInstance(flow);
		Object cachedBlock = composer.rememberedValue();
		Composer.Companion.a empty = Composer.Companion.getEmpty();
		// On the first composition rememberedValue returns the empty sentinel, so the block is
		// built then and rebuilt whenever an input changed. Otherwise the cached instance is
		// reused.
		if (invalid || cachedBlock == empty) {
			cachedBlock = new FlowLifecycleStateKt$collectWithLifecycle$1$1(lifecycle, state, coroutineContext, flow, null);
			composer.updateRememberedValue(cachedBlock);
		}
		Function2 block = (Function2) cachedBlock;
		composer.endReplaceableGroup();
		composer.startReplaceableGroup(490154582);
		composer.startReplaceableGroup(-492369756);
		Object cachedState = composer.rememberedValue();
		// Created only when the slot is empty and never on key changes. The previous value
		// therefore survives a new flow or lifecycle, and defaultValue only matters the first
		// time.
		if (cachedState == empty) {
			cachedState = SnapshotStateKt.mutableStateOf(defaultValue, StructuralEqualityPolicy.INSTANCE);
			composer.updateRememberedValue(cachedState);
		}
		composer.endReplaceableGroup();
		MutableState mutableState = (MutableState) cachedState;
		// The same MutableState instance handed to h3_2 is returned, so the caller reads whatever
		// is later written into it.
		EffectsKt.f(Arrays.copyOf(keys, 4), new h3_2(block, mutableState, null), composer);
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		return mutableState;
	}

	/**
	 * The $changed passed on always carries 8 and keeps the caller's 0x70 bits. With $changed 0 it
	 * becomes 8, and (8 & 0x1c00) ^ 0xc00 = 3072 makes collectWithLifecycle ask
	 * composer.changed(state).
	 */
	@NotNull
	public static final MutableState collectWithLifecycleDefault(@NotNull Flow flow, Object defaultValue, Composer composer, int $changed) {
		composer.startReplaceableGroup(-1485997211);
		MutableState collectWithLifecycle = FlowLifecycleStateKt.collectWithLifecycle(flow, defaultValue, composer.consume(LifecycleOwnerLocals.LOCAL_LIFECYCLE_OWNER).getLifecycle(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, ((($changed >> 3) & 8) << 3) | 8 | ($changed & 112));
		composer.endReplaceableGroup();
		return collectWithLifecycle;
	}

	/**
	 * Bit 2 of $default means minActiveState was omitted, so STARTED replaces it. Shifting
	 * $changed left by 3 into 0x1c00 maps 0x100 to 0x800, which marks the state as changed without
	 * a composer check.
	 */
	@NotNull
	public static final MutableState collectStateWithLifecycle(@NotNull StateFlow $this$collectStateWithLifecycle, Lifecycle.State minActiveState, Composer $composer, int $changed, int $default) {
		$composer.startReplaceableGroup(743249048);
		LifecycleOwner lifecycleOwner = $composer.consume(LifecycleOwnerLocals.LOCAL_LIFECYCLE_OWNER);
		if (($default & 2) != 0) {
			minActiveState = Lifecycle.State.STARTED;
		}
		MutableState state = FlowLifecycleStateKt.collectWithLifecycle($this$collectStateWithLifecycle, $this$collectStateWithLifecycle.getValue(), lifecycleOwner.getLifecycle(), minActiveState, EmptyCoroutineContext.INSTANCE, $composer, (8 | (($changed << 3) & 7168)));
		$composer.endReplaceableGroup();
		return state;
	}
}
