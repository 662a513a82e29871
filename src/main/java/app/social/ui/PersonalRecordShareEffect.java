/*
 * Coroutine body that, each time it is launched, unconditionally sets the captured visible state
 * to true. Nothing here ever sets it back to false, so repeated launches just leave it true.
 * create copies the one captured state into a new instance for each continuation, and invoke
 * builds that copy and runs it at once. With no suspension points, the write happens before invoke
 * returns.
 */
package app.social.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.screens.PersonalRecordScreenKt$GeneralShareActionChip$3$1", f = "PersonalRecordScreen.kt", l = {}, m = "invokeSuspend")
public final class PersonalRecordShareEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $visible;

    public PersonalRecordShareEffect(MutableState<Boolean> visible, Continuation<? super PersonalRecordShareEffect> continuation) {
        super(2, (Continuation) continuation);
        $visible = visible;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Only the state reference is copied, so every instance writes to the same MutableState.
        return (Continuation<Unit>) (Continuation) new PersonalRecordShareEffect(this.$visible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope even though create ignores it, so a
        // non-scope argument fails with ClassCastException.
        return ((PersonalRecordShareEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The write has no condition, so visibility here depends only on whether the effect ran.
        $visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
