/*
 * Passes the presenter's controller, through t(), the result of
 * NavGraphMainDirections.Actions.receiptDetailAction built from the captured receipt ids and
 * Source, together with the captured $navOptions. It is a scope-and-continuation suspend lambda.
 * invoke creates a fresh instance holding the same captured values and runs invokeSuspend with
 * Unit, which completes without suspending.
 */
package app.main.presenter;

import com.eldatra.receiptdetail.data.api.models.Source;
import com.lanlevan.lanlevan.NavGraphMainDirections;

import ea.o0_2;
import ea.p_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.MainPresenter$navigateToComposeReceiptDetails$1", f = "MainPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: MainPresenter.kt */
public final class MainComposeReceiptDetailsCoroutine extends SuspendLambda implements Function2 {
    public final Source $source;
    public final o0_2 $navOptions;
    // Receipt ids kept as a List and turned into a String array only when the body runs.
    public final List<String> $receiptIds;
    public final MainPresenter presenter;

    public MainComposeReceiptDetailsCoroutine(MainPresenter mainPresenter, List<String> list, Source source, o0_2 navOptions, Continuation<? super MainComposeReceiptDetailsCoroutine> cVar) {
        this.presenter = mainPresenter;
        this.$receiptIds = list;
        this.$source = source;
        this.$navOptions = navOptions;
        super(2, (Continuation) cVar);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new MainComposeReceiptDetailsCoroutine(this.presenter, this.$receiptIds, this.$source, this.$navOptions, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainComposeReceiptDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        p_2 navController = this.presenter.navController;
        // Without a controller nothing is called and Unit is still returned.
        if (navController != null) {
            // toArray(new String[0]) lets the list size the result, e.g. two ids give a
            // two-element array and an empty list an empty one; a null list would throw
            // NullPointerException here, outside any try.
            navController.t(NavGraphMainDirections.Actions.receiptDetailAction((String[]) this.$receiptIds.toArray(new String[0]), this.$source), this.$navOptions);
        }
        return Unit.INSTANCE;
    }
}
