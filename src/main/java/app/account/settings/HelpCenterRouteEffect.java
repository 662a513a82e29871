/*
 * Coroutine body that reacts to the help center's current destination. It runs the one callback
 * matched to that destination, then sets the view model's destination back to landing. The
 * constructor captures the destination, six no-argument callbacks and the view model. create
 * copies them into a fresh instance bound to a new continuation, invoke chains create and
 * invokeSuspend, and invokeSuspend does all the work without ever suspending. Landing is the only
 * destination that leaves the view model untouched.
 */
package app.account.settings;

import app.helpcenter.callbacks.ContactSupportAction;
import app.helpcenter.callbacks.FaqAction;
import app.helpcenter.callbacks.PrivacyPolicyAction;
import app.helpcenter.callbacks.ReceiptHelpAction;
import app.helpcenter.callbacks.RewardsRulesAction;
import app.helpcenter.callbacks.TermsAction;
import app.helpcenter3.HelpCenterDestination;
import app.helpcenter2.HelpCenterComposeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.me.views.routes.HelpCenterRouteKt$HelpCenterRoute$1", f = "HelpCenterRoute.kt", l = {}, m = "invokeSuspend")
public final class HelpCenterRouteEffect extends SuspendLambda implements Function2 {
    // Destination read when the body runs; its type selects which callback fires, if any.
    public final HelpCenterDestination $state;
    public final Function0<Unit> $onFirstAction;
    public final Function0<Unit> $onFourthAction;
    public final Function0<Unit> $onFifthAction;
    public final Function0<Unit> $onSecondAction;
    public final Function0<Unit> $onSixthAction;
    public final Function0<Unit> $onThirdAction;
    // View model whose destination state the body writes back to landing after handling any
    // non-landing destination.
    public final HelpCenterComposeViewModel $uiStateHolder;

    // Arity 2 matches Function2's (scope, continuation) pair; completion is the continuation
    // resumed when the body ends.
    public HelpCenterRouteEffect(HelpCenterDestination state, ContactSupportAction onFirstAction, FaqAction onSecondAction, PrivacyPolicyAction onThirdAction, TermsAction onFourthAction, RewardsRulesAction onFifthAction, ReceiptHelpAction onSixthAction, HelpCenterComposeViewModel uiStateHolder, Continuation completion) {
        super(2, completion);
        this.$state = state;
        this.$onFirstAction = onFirstAction;
        this.$onSecondAction = onSecondAction;
        this.$onThirdAction = onThirdAction;
        this.$onFourthAction = onFourthAction;
        this.$onFifthAction = onFifthAction;
        this.$onSixthAction = onSixthAction;
        this.$uiStateHolder = uiStateHolder;
    }

    // Each launch gets its own instance tied to the new completion. The casts restore the concrete
    // callback types the constructor requires, and value (the scope) is not kept.
    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        ContactSupportAction onFirstAction = (ContactSupportAction) this.$onFirstAction;
        FaqAction onSecondAction = (FaqAction) this.$onSecondAction;
        PrivacyPolicyAction onThirdAction = (PrivacyPolicyAction) this.$onThirdAction;
        TermsAction onFourthAction = (TermsAction) this.$onFourthAction;
        RewardsRulesAction onFifthAction = (RewardsRulesAction) this.$onFifthAction;
        ReceiptHelpAction onSixthAction = (ReceiptHelpAction) this.$onSixthAction;
        return (Continuation<Unit>) (Continuation) new HelpCenterRouteEffect(this.$state, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, this.$uiStateHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a fresh instance and runs it at once with Unit
        // as the resume value, so nothing from an earlier run carries over.
        return ((HelpCenterRouteEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        // Landing returns before the reset below, so a destination already at landing is not
        // written again.
        if (this.$state instanceof HelpCenterDestination.LandingDestination) {
            return Unit.INSTANCE;
        }
        // Pairs by type: SupportDataCollection runs the first callback, MyTickets the second,
        // SupportVideo the third, SupportFaq the fourth, TermsOfService the fifth and Privacy the
        // sixth. Any other type runs none but still reaches the reset.
        if (this.$state instanceof HelpCenterDestination.SupportDataCollectionDestination) {
            this.$onFirstAction.invoke();
        } else if ((this.$state instanceof HelpCenterDestination.MyTicketsDestination)) {
            this.$onSecondAction.invoke();
        } else if (this.$state instanceof HelpCenterDestination.SupportVideoDestination) {
            this.$onThirdAction.invoke();
        } else if (this.$state instanceof HelpCenterDestination.SupportFaqDestination) {
            this.$onFourthAction.invoke();
        } else if (this.$state instanceof HelpCenterDestination.TermsOfServiceDestination) {
            this.$onFifthAction.invoke();
        } else if (this.$state instanceof HelpCenterDestination.PrivacyDestination) {
            this.$onSixthAction.invoke();
        }
        // Once the destination has been handled, go back to the landing destination.
        this.$uiStateHolder.destination.setValue(HelpCenterDestination.LandingDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
