/*
 * Coroutine body that starts the invite-friends share flow for MyReferralsComposeViewModel. invoke
 * builds a fresh copy through create and runs invokeSuspend, which records two share analytics
 * events named after the view model's entry point and then hands uiState an InviteFriends state
 * wrapping a share intent. It never suspends, so each run completes in one pass and returns Unit.
 */
package app.referral.viewmodel;

import app.referral.events.ShareEntryEvent;
import app.referral.events.ShareEntryNameEvent;
import app.referral3.ReferralShareContent;
import app.referral4.ReferralShareState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.referral.viewmodels.MyReferralsComposeViewModel$onInviteFriends$1", f = "MyReferralsComposeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InviteFriendsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Share subject, message and twitter message used to build the intent; captured at
    // construction and carried into each copy made by create.
    public final ReferralShareContent inviteArgs;
    public final MyReferralsComposeViewModel this$0;

    public InviteFriendsContinuation(MyReferralsComposeViewModel myReferralsComposeViewModel, ReferralShareContent referralShareContent, Continuation<? super InviteFriendsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = myReferralsComposeViewModel;
        this.inviteArgs = referralShareContent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InviteFriendsContinuation(this.this$0, this.inviteArgs, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation runs on its own instance from create, keeping the same view model and
        // share content.
        return ((InviteFriendsContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumption value is a failure, before any analytics or UI work happens.
        ResultKt.throwOnFailure(obj);
        this.this$0.analyticsRecorder.onFinished(new ShareEntryEvent(this.this$0.entryPoint.name()));
        this.this$0.analyticsRecorder.onFinished(new ShareEntryNameEvent(this.this$0.entryPoint.name()));
        // Built after both events are recorded, so the events are sent before the share state is
        // passed on; the intent takes subject, message and twitter message from inviteArgs.
        this.this$0.uiState.l(null, new ReferralShareState.InviteFriends(this.this$0.shareHelper.createShareIntent(this.inviteArgs.shareSubject, this.inviteArgs.shareMessage, this.inviteArgs.twitterMessage)));
        return Unit.INSTANCE;
    }
}
