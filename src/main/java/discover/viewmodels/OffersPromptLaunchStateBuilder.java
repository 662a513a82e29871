/*
 * Passes an offers prompt launch state through unchanged. As a side effect, it starts the owner's
 * prompt launch delay whenever the prompt is visible and the state is launchable. invoke takes the
 * state, a visibility flag and a continuation, builds a new instance bound to the same view model
 * and evaluates invokeSuspend immediately.
 */
package discover.viewmodels;

import flows.StateHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import uistate.LaunchablePromptState;
import uistate.OffersPromptLaunchState;

    @DebugMetadata(c = "com.lanlevan.lanlevan.discover.viewmodels.DiscoverViewModel$offersPromptLaunchCompositeState$1", f = "DiscoverViewModel.kt", l = {}, m = "invokeSuspend")
    public final class OffersPromptLaunchStateBuilder extends SuspendLambda
            implements Function3 {

        public OffersPromptLaunchState launchState;
        public boolean visible;

        public final DiscoverViewModel owner;

        public OffersPromptLaunchStateBuilder(DiscoverViewModel owner, Continuation<? super OffersPromptLaunchStateBuilder> completion) {
            // Arity 3 covers the state, the flag and the continuation.
            super(3, (Continuation) completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(@NotNull Object data) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(data);
            OffersPromptLaunchState launchState = this.launchState;
            // Both conditions are required: a launchable state that is not visible, or a visible
            // state that is not launchable, starts nothing.
            if (visible && launchState instanceof LaunchablePromptState) {
                StateHolder stateHolder = DiscoverViewModel.stateHolder;
                // Runs on each evaluation that meets the condition, so repeated emissions can call
                // it more than once.
                owner.startPromptLaunchDelay();
            }
            // The state is returned in every case, so starting the delay never changes the emitted
            // value.
            return launchState;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            OffersPromptLaunchState launchState = (OffersPromptLaunchState) p1;
            boolean visible = (Boolean) p2;
            Continuation continuation = (Continuation) p3;
            OffersPromptLaunchStateBuilder builder =
                    new OffersPromptLaunchStateBuilder(owner, continuation);
            builder.launchState = launchState;
            builder.visible = visible;
            return builder.invokeSuspend(Unit.INSTANCE);
        }
    }
