package app.lifecycle.compose;

import a71.f2_2;
import a71.g_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import y1.c3_2;
import y1.h3_2;
import y1.i1_2;
import y1.k_2;
import y1.m0_2;
import y1.r3_2;

/**
 * Holds a flow's latest value in composition state that is only collected while the lifecycle is
 * at least the given state.
 */
public final class FlowLifecycleStateKt {
	@NotNull
	public static final i1_2 collectWithLifecycle(@NotNull g_2 flow, Object defaultValue, @NotNull Lifecycle lifecycle, Lifecycle.State state, CoroutineContext coroutineContext, k_2 composer, int $changed) {
		composer.w(1977777920);
		Object[] keys = {flow, lifecycle, state, coroutineContext};
		composer.w(710004817);
		boolean lifecycleChanged = composer.z(lifecycle);
		// The collecting block is re-created when the state, lifecycle, context or flow changed
		boolean invalid = ((($changed & 0x1c00) ^ 0xc00) > 2048 && composer.L(state) || ($changed & 0xc00) == 2048) | lifecycleChanged | composer.z(coroutineContext) | composer.z(flow);
		Object cachedBlock = composer.x();
		k_2.a_2.a empty = k_2.a_2.a;
		// The cached block is rebuilt when any key changed or nothing was stored yet, so a stale
		// lifecycle or flow is never collected.
		if (invalid || cachedBlock == empty) {
			cachedBlock = new FlowLifecycleStateKt$collectWithLifecycle$1$1(lifecycle, state, coroutineContext, flow, null);
			composer.q(cachedBlock);
		}
		Function2 block = (Function2) cachedBlock;
		composer.K();
		composer.w(490154582);
		composer.w(-492369756);
		Object cachedState = composer.x();
		// The state object is created once per call site and kept across recompositions, so the
		// default value only seeds it on the first composition.
		if (cachedState == empty) {
			cachedState = c3_2.f(defaultValue, r3_2.a);
			composer.q(cachedState);
		}
		composer.K();
		i1_2 mutableState = (i1_2) cachedState;
		// The effect restarts whenever flow, lifecycle, state or context differ, cancelling the
		// previous collection.
		m0_2.f(Arrays.copyOf(keys, 4), new h3_2(block, mutableState, null), composer);
		composer.K();
		composer.K();
		return mutableState;
	}

	@NotNull
	public static final i1_2 collectWithLifecycleDefault(@NotNull g_2 flow, Object defaultValue, k_2 composer, int $changed) {
		composer.w(-1485997211);
		i1_2 collectWithLifecycle = FlowLifecycleStateKt.collectWithLifecycle(flow, defaultValue, composer.E(LifecycleOwnerLocals.LOCAL_LIFECYCLE_OWNER).getLifecycle(), Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, ((($changed >> 3) & 8) << 3) | 8 | ($changed & 112));
		composer.K();
		return collectWithLifecycle;
	}

	@NotNull
	public static final i1_2 collectStateWithLifecycle(@NotNull f2_2 $this$collectStateWithLifecycle, Lifecycle.State minActiveState, k_2 $composer, int $changed, int $default) {
		$composer.w(743249048);
		LifecycleOwner lifecycleOwner = $composer.E(LifecycleOwnerLocals.LOCAL_LIFECYCLE_OWNER);
		if (($default & 2) != 0) {
			minActiveState = Lifecycle.State.STARTED;
		}
		// The flow's current value seeds the state, so the first frame shows real data instead of
		// a placeholder.
		i1_2 state = FlowLifecycleStateKt.collectWithLifecycle($this$collectStateWithLifecycle, $this$collectStateWithLifecycle.getValue(), lifecycleOwner.getLifecycle(), minActiveState, EmptyCoroutineContext.INSTANCE, $composer, (8 | (($changed << 3) & 7168)));
		$composer.K();
		return state;
	}
}
