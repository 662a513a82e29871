/*
 * Contract for a view supplier: it offers a factory from Context to View and a binder applied to
 * that view. It also reports readiness, can show, and opens a ViewSession.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ViewPresenter {
    void show();

    boolean isReady();

    @NotNull
    Function1<Context, View> viewFactory();

    @NotNull
    Function1<View, Unit> viewBinder();

    @NotNull
    ViewSession openSession();
}
