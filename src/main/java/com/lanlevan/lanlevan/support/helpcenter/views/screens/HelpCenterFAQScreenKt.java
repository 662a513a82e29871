package com.lanlevan.lanlevan.support.helpcenter.views.screens;

import android.annotation.SuppressLint;

import c1.t1_2;

import gt0.f1_2;

import n1.b5_2;

import t1.s2_2;

/**
 * Compose screen for the help center FAQ: a top bar with search and back, and a body chosen by the
 * load state.
 */
public final class HelpCenterFAQScreenKt {
    @SuppressLint({"UnusedMaterialScaffoldPaddingParameter"})
    public static final void displayFaqScreen(final faqstate.HelpCenterFAQState state,
            final kotlin.jvm.functions.Function1<? super androidx.lifecycle.Lifecycle.Event, bw0.d0_2> onLifecycleChanged,
            final kotlin.jvm.functions.Function1<? super faqmodel.FaqItem, bw0.d0_2> onItemPressed,
            final kotlin.jvm.functions.Function0<bw0.d0_2> onSearchPressed, final kotlin.jvm.functions.Function0<bw0.d0_2> onBackPressed,
            t1.j_2 composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLifecycleChanged, "onLifecycleChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemPressed, "onItemPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSearchPressed, "onSearchPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        // The group key 748397410 identifies this function's restart group; it has to stay the
        // same for a given call site across recompositions.
        t1.j_2 restartComposer = composer.j(748397410);

        // Each parameter takes three bits in changed. Here, 4 means the value changed and 2 means
        // it is the same. For example, only state changed gives 4 in the low bits.
        int dirtyFlags = changed;

        // A zero slot means the caller did not know, so the value is compared here and the slot
        // filled with 4 or 2.
        if ((changed & 0xe) == 0) {
            dirtyFlags =
                    (restartComposer.T(state)
                            ? 4
                            : 2) | changed;
        }

        if ((changed & 0x70) == 0) {
            dirtyFlags |=
                    restartComposer.E(onLifecycleChanged)
                            ? 32
                            : 16;
        }

        if ((changed & 0x380) == 0) {
            dirtyFlags |=
                    restartComposer.E(onItemPressed)
                            ? 256
                            : 128;
        }

        if ((changed & 0x1c00) == 0) {
            dirtyFlags |=
                    restartComposer.E(onSearchPressed)
                            ? 2048
                            : 1024;
        }

        // The fifth parameter's slot starts at bit 12: 16384 means changed and 8192 means same.
        final int dirty =
                (changed & 0xe000) == 0
                        ? dirtyFlags | (restartComposer.E(onBackPressed)
                                ? 16384
                                : 8192)
                        : dirtyFlags;

        // 9362 is "same" in all five slots. Only when nothing changed and the composer allows
        // skipping is the whole body skipped.
        if ((dirty & 46811) == 9362 && restartComposer.k()) {
            restartComposer.M();

        } else {
            // Remembers the lifecycle observer until the callback changes
            restartComposer.A(1157296644);
            boolean observerChanged = restartComposer.T(onLifecycleChanged);
            Object observer = restartComposer.C();
            if (observerChanged || observer == t1.j_2.a_2.b) {
                observer = new androidx.lifecycle.LifecycleEventObserver() {
                    @Override
                    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                        onLifecycleChanged.invoke(event);
                    }
                };
                restartComposer.t(observer);
            }
            restartComposer.S();
            composeutils.LifecycleEffects.ObserveLifecycle(null, null, (androidx.lifecycle.LifecycleEventObserver) observer, restartComposer, 512, 3);

            final class TopBarLambda extends kotlin.jvm.internal.Lambda implements ow0.p_2 {
                @Override
                public final Object y(Object p1, Object p2) {
                    t1.j_2 composer =
                            (t1.j_2) p1;
                    int changed =
                            ((Number) p2).intValue();
                    // Skips the top bar when its own inputs are unchanged and skipping is allowed.
                    if ((changed & 11) == 2 && composer.k()) {
                        composer.M();
                    } else {
                        topbar.TopBars.TopBar(
                                (ow0.p_2) b2.c_2.a(
                                        composer,
                                        1306767015,
                                        new HelpCenterFAQTitle(state)
                                ),
                                null,
                                common.TopBarDefaults.colors(
                                        false, true, composer, 1
                                ),
                                0L,
                                0L,
                                0.0F,
                                null,
                                (ow0.q_2) b2.c_2.a(
                                        composer,
                                        1397974870,
                                        new HelpCenterFAQActions(onSearchPressed, dirty)
                                ),
                                onBackPressed,
                                composer,
                                12582918 | dirty << 12 & 234881024,
                                122
                        );
                    }

                    return bw0.d0_2.a;
                }

                public TopBarLambda() {
                    super(2);
                }
            }

            final class ContentLambda extends kotlin.jvm.internal.Lambda implements ow0.q_2 {
                @Override
                public final Object w(Object p1, Object p2, Object p3) {
                    t1_2 scope =
                            (t1_2) p1;
                    t1.j_2 composer =
                            (t1.j_2) p2;
                    int changed =
                            ((Number) p3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$anonymous$parameter$0$");
                    // 81 masks this lambda's own change bits; 16 means unchanged, which lets the
                    // body be skipped.
                    if ((changed & 81) == 16
                            && composer.k()) {
                        composer.M();
                    } else if (state instanceof faqstate.HelpCenterFAQState.Loaded) {
                        composer.A(940151105);
                        layouts.ContentLayouts.ContentLayout(
                                (ow0.q_2) b2.c_2.a(
                                        composer,
                                        1557992322,
                                        new HelpCenterFAQContent(state, onItemPressed, dirty)
                                ),
                                composer,
                                6
                        );
                        composer.S();
                    } else if (state instanceof faqstate.HelpCenterFAQState.Loading) {
                        composer.A(940151629);
                        layouts.ContentLayouts.ContentLayout(
                                (ow0.q_2) HelpCenterFAQSingletons.loadingContent,
                                composer,
                                6
                        );
                        composer.S();
                    } else if (state instanceof faqstate.HelpCenterFAQState.Error) {
                        composer.A(940152281);
                        errorviews.ErrorViews.ErrorView(
                                errors.ErrorStates.defaultError,
                                null,
                                0L,
                                onBackPressed,
                                null,
                                composer,
                                dirty >> 3 & 7168 | 0,
                                22
                        );
                        composer.S();
                    } else {
                        composer.A(940152453);
                        composer.S();
                    }

                    return bw0.d0_2.a;
                }

                public ContentLambda() {
                    super(3);
                }
            }

            b5_2.b(
                    null,
                    null,
                    (ow0.p_2) b2.c_2.a(
                            restartComposer,
                            -1460381827,
                            new TopBarLambda()
                    ),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    (ow0.q_2) b2.c_2.a(
                            restartComposer,
                            -1605516316,
                            new ContentLambda()
                    ),
                    restartComposer,
                    384,
                    12582912,
                    131067
            );
        }

        // Registers a restart lambda so this screen can recompose by itself with the same
        // arguments.
        s2_2 updateScope = restartComposer.n();
        if (updateScope != null) {
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements ow0.p_2 {
                @Override
                public final Object y(Object p1, Object p2) {
                    t1.j_2 composer =
                            (t1.j_2) p1;
                    ((Number) p2).intValue();
                    HelpCenterFAQScreenKt.displayFaqScreen(
                            state,
                            onLifecycleChanged,
                            onItemPressed,
                            onSearchPressed,
                            onBackPressed,
                            composer,
                            f1_2.k(changed | 1)
                    );

                    return bw0.d0_2.a;
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }
}
