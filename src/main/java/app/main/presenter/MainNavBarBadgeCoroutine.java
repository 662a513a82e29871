/*
 * Sets the badge visibility of one tab inside the ScreenBadgeFlags value held by the activity's
 * view model, as a scope-and-continuation suspend lambda. Each pass reads the current value and
 * builds a replacement with ScreenBadgeFlags.copy, whose argument for the matched tab is $visible.
 * It then hands both values to h() on the holder, looping until h() returns true. create copies
 * the presenter, tab id and flag into a fresh instance before each run.
 */
package app.main.presenter;

import a71.g2_2;

import com.lanlevan.lanlevan.ResourceIds;

import app.collection.ScreenBadgeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.MainPresenter$setNavBarBadgeVisibility$1", f = "MainPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: MainPresenter.kt */
public final class MainNavBarBadgeCoroutine extends SuspendLambda implements Function2 {
    // Compared against ResourceIds.discover_tab, social_tab and rewards in turn; any other id
    // matches none of them.
    public final int $tabId;
    public final boolean $visible;
    public final MainPresenter presenter;

    public MainNavBarBadgeCoroutine(MainPresenter mainPresenter, int i, boolean z, Continuation<? super MainNavBarBadgeCoroutine> cVar) {
        this.presenter = mainPresenter;
        this.$tabId = i;
        this.$visible = z;
        super(2, (Continuation) cVar);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new MainNavBarBadgeCoroutine(this.presenter, this.$tabId, this.$visible, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainNavBarBadgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The g2_2 holder is fetched from the view model on each run, and the loop below works on
        // it directly.
        g2_2 screenBadgeFlags = this.presenter.activity.getViewModel().screenBadgeFlags;
        Object current;
        ScreenBadgeFlags previousScreenBadgeFlags;
        // Retry until the flags are swapped in without a concurrent change in between
        do {
            // Re-read on every pass so each retry starts from the latest stored value, not the one
            // h() just rejected.
            current = screenBadgeFlags.getValue();
            previousScreenBadgeFlags = (ScreenBadgeFlags) current;
            // getClass() throws NullPointerException if the holder stores null, before any copy is
            // made.
            previousScreenBadgeFlags.getClass();
            // With an id that matches none of the three branches, the value read is handed back to
            // h() unchanged as the replacement.
            int i = this.$tabId;
            if (i == ResourceIds.discover_tab) {
                previousScreenBadgeFlags = ScreenBadgeFlags.copy(previousScreenBadgeFlags, this.$visible, false, false, 6);
            } else if (i == ResourceIds.social_tab) {
                previousScreenBadgeFlags = ScreenBadgeFlags.copy(previousScreenBadgeFlags, false, this.$visible, false, 5);
            } else if (i == ResourceIds.rewards) {
                previousScreenBadgeFlags = ScreenBadgeFlags.copy(previousScreenBadgeFlags, false, false, this.$visible, 3);
            }
        } while (!screenBadgeFlags.h(current, previousScreenBadgeFlags));
        return Unit.INSTANCE;
    }
}
