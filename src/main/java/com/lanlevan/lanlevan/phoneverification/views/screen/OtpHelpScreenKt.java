package com.lanlevan.lanlevan.phoneverification.views.screen;

import androidx.compose.ui.node.c_2$a_2$a;
import androidx.compose.ui.node.e_2$a;
import androidx.lifecycle.e0_2;

import bw0.d0_2;

import c1.t1_2;

import dl0.q2_2;

import gt0.f1_2;

import java.util.Objects;

import n1.b5_2;
import n1.g0_2;
import n1.z8_2;

import qm0.h2_2;

import t1.s2_2;
import t1.s3_2;
import t1.u2_2;

import y0.o1_2;
import y0.p1_2;

import z2.c0_2;

public final class OtpHelpScreenKt {
    /**
     * Help screen for one-time-code trouble: shows the formatted number in the subtitle, a
     * contact-support button, and routes back presses and lifecycle events to the callbacks.
     */
    public static final void OtpHelpScreen(String formattedPhoneNumber,
            kotlin.jvm.functions.Function1<? super androidx.lifecycle.w_2.a_2, d0_2> onLifecycleChangedEvent, kotlin.jvm.functions.Function0<d0_2> onBackPressed,
            kotlin.jvm.functions.Function0<d0_2> onContactSupportClicked, t1.j_2 composer, int changed) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formattedPhoneNumber, "formattedPhoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLifecycleChangedEvent, "onLifecycleChangedEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContactSupportClicked, "onContactSupportClicked");
        t1.j_2 startedComposer = composer.j(397693942);
        // Each argument owns a 3-bit group in the changed mask; when the caller gave no stability
        // info, the composer decides changed (upper bit) or unchanged (lower bit) per argument.
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.T(formattedPhoneNumber) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startedComposer.E(onLifecycleChangedEvent) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startedComposer.E(onBackPressed) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.E(onContactSupportClicked) ? 2048 : 1024;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x16db) == 1170 && startedComposer.k()) {
            startedComposer.M();
        } else {
            p1_2 scaffoldState = o1_2.b(startedComposer);
            // Copied so the nested lambdas can forward the onBackPressed change bits.
            int capturedDirty = dirty;
            final class TopBar extends kotlin.jvm.internal.Lambda implements ow0.p_2 {
                @Override
                public final Object y(Object first, Object second) {
                    t1.j_2 barComposer = (t1.j_2) first;
                    // Value 2 under mask 0xb means the top bar's inputs are unchanged, allowing it
                    // to be skipped.
                    if ((((Number) second).intValue() & 0xb) == 2 && barComposer.k()) {
                        barComposer.M();
                    } else {
                        jg0.a_2 barColors = h9.v_2.k(false, true, barComposer, 1);
                        a_2 singletons = a_2.a_6;
                        ow.a_2.a((ow0.p_2) a_2.b, null, barColors, 0L, 0L, 0.0F, null, null, onBackPressed,
                                barComposer, 0xe000000 & capturedDirty << 18 | 6, 250);
                    }
                    return d0_2.a;
                }

                public TopBar() {
                    super(2);
                }
            }
            final class Content extends kotlin.jvm.internal.Lambda implements ow0.q_2 {
                @Override
                public final Object w(Object first, Object second, Object third) {
                    t1_2 scaffoldPadding = (t1_2) first;
                    t1.j_2 contentComposer = (t1.j_2) second;
                    int changedFlags = ((Number) third).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaffoldPadding, "scaffoldPadding");
                    // If the padding's stability is unknown it is compared first; 18 under mask
                    // 0x5b means nothing changed and the content may be skipped.
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (contentComposer.T(scaffoldPadding) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && contentComposer.k()) {
                        contentComposer.M();
                    } else {
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
                        nw.d_2 theme = nw.d_2.a;
                        Objects.requireNonNull(nw.d_2.b(contentComposer).a);
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.PaddingKt.f(
                                androidx.compose.foundation.e_2.d(modifier, nw.g_2.r0), scaffoldPadding);
                        // Shared spacing for the outer padding and the gaps above the body text
                        // and the button.
                        float largeSpacing = 24;
                        androidx.compose.ui.e_2 columnModifier = o1_2.c(androidx.compose.foundation.layout.SizeKt.f(
                                androidx.compose.foundation.layout.PaddingKt.g(paddedModifier, largeSpacing)),
                                scaffoldState, false, 14);
                        String phoneNumber = formattedPhoneNumber;
                        kotlin.jvm.functions.Function0<d0_2> onSupport = onContactSupportClicked;
                        int outerDirty = capturedDirty;
                        contentComposer.A(-483455358);
                        c1.e_2 arrangement = c1.e_2.a;
                        c0_2 measurePolicy = c1.o_2.a(c1.e_2.d, androidx.compose.runtime.internal.ComposableLambdaImpl.a_3.n, contentComposer);
                        contentComposer.A(-1323940314);
                        int compositeKeyHash = contentComposer.P();
                        t1.x_2 localMap = contentComposer.r();
                        Objects.requireNonNull(androidx.compose.ui.node.c_2.a_6);
                        e_2$a nodeFactory = androidx.compose.ui.node.c_2.a_2.b_5;
                        ow0.q_2<u2_2<androidx.compose.ui.node.c_2>, t1.j_2, Integer, d0_2> skippableContent =
                                z2.s_2.c(columnModifier);
                        // Layout nodes can only be emitted under a compatible applier; anything
                        // else fails here instead of building a broken tree.
                        if (!(contentComposer.l() instanceof t1.d_2)) {
                            q2_2.U();
                            throw null;
                        }
                        contentComposer.I();
                        // On first insertion the node is created; on recomposition the existing
                        // node is reused.
                        if (contentComposer.h()) {
                            contentComposer.p(nodeFactory);
                        } else {
                            contentComposer.s();
                        }
                        h2_2.b(contentComposer, measurePolicy, androidx.compose.ui.node.c_2.a_2.f_4);
                        h2_2.b(contentComposer, localMap, androidx.compose.ui.node.c_2.a_2.e_4);
                        c_2$a_2$a setKeyHash = androidx.compose.ui.node.c_2.a_2.h_4;
                        // The key hash is only written when inserting or when it differs from the
                        // cached value, so unchanged recompositions avoid redundant updates.
                        if (contentComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(contentComposer.C(), compositeKeyHash)) {
                            w0.c_2.a(compositeKeyHash, contentComposer, compositeKeyHash, setKeyHash);
                        }
                        u2_2 skippableUpdater = new u2_2<>(contentComposer);
                        Integer zero = 0;
                        ((b2.b_2) (Object) skippableContent).w(skippableUpdater, contentComposer, zero);
                        contentComposer.A(2058660585);
                        c1.q_2 columnScope = c1.q_2.a;
                        androidx.compose.ui.e_2 titleModifier = g0_2.a(modifier, "automation_otp_help_title", false);
                        String title = ek.a_2.e(
                                com.lanlevan.lanlevan.hop.R.string.phone_verification_help_title,
                                contentComposer, 6);
                        s3_2 localTypography = ak.r_2.d;
                        i3.d0_2 titleStyle = ((ak.q_2) contentComposer.U(localTypography)).d.a();
                        z8_2.b(title, titleModifier, nw.d_2.b(contentComposer).e.b, 0L, null, null, null, 0L, null,
                                new t3.h_2(1), 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65016);
                        androidx.compose.ui.e_2 subtitleModifier = g0_2.a(androidx.compose.foundation.layout.PaddingKt.k(
                                modifier, 0.0F, 8, 0.0F, 0.0F, 13), "automation_otp_help_subtitle", false);
                        String subtitleTemplate = ek.a_2.e(
                                com.lanlevan.lanlevan.hop.R.string.phone_verification_help_subtitle,
                                contentComposer, 6);
                        // The subtitle template is expected to take exactly one argument, the
                        // formatted phone number.
                        String subtitle = i.t_2.a(new Object[]{phoneNumber}, 1, subtitleTemplate, "format(...)");
                        i3.d0_2 subtitleStyle = ((ak.q_2) contentComposer.U(localTypography)).i.b();
                        Objects.requireNonNull(nw.d_2.b(contentComposer).a);
                        long secondaryTextColor;
                        // The subtitle and footer share one secondary color, read once and reused.
                        z8_2.b(subtitle, subtitleModifier, secondaryTextColor = nw.g_2.x, 0L, null, null, null, 0L,
                                null, new t3.h_2(1), 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0,
                                65016);
                        androidx.compose.ui.e_2 bodyModifier = g0_2.a(androidx.compose.foundation.layout.PaddingKt.k(
                                modifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13), "automation_otp_help_content", false);
                        String body = ek.a_2.e(
                                com.lanlevan.lanlevan.hop.R.string.phone_verification_help_content,
                                contentComposer, 6);
                        i3.d0_2 bodyStyle = ((ak.q_2) contentComposer.U(localTypography)).j.a();
                        z8_2.b(body, bodyModifier, nw.d_2.b(contentComposer).e.b, 0L, null, null, null, 0L, null,
                                new t3.h_2(1), 0L, 0, false, 0, 0, null, bodyStyle, contentComposer, 0, 0, 65016);
                        // Weight 1 makes this element absorb leftover height, pushing the footer
                        // and button toward the bottom.
                        ol0.a_2.b(androidx.compose.foundation.layout.PaddingKt.k(
                                c1.p_2.c(columnScope, modifier, 1.0F, false, 2, null), 0.0F, 16, 0.0F, 0.0F, 13),
                                contentComposer);
                        androidx.compose.ui.e_2 footerModifier = g0_2.a(modifier, "automation_otp_help_footer",
                                false);
                        String footer = ek.a_2.e(
                                com.lanlevan.lanlevan.hop.R.string.phone_verification_help_footer,
                                contentComposer, 6);
                        i3.d0_2 footerStyle = ((ak.q_2) contentComposer.U(localTypography)).i.b();
                        Objects.requireNonNull(nw.d_2.b(contentComposer).a);
                        z8_2.b(footer, footerModifier, secondaryTextColor, 0L, null, null, null, 0L, null,
                                new t3.h_2(1), 0L, 0, false, 0, 0, null, footerStyle, contentComposer, 0, 0, 65016);
                        nv.c0_2.b(g0_2.a(androidx.compose.foundation.layout.PaddingKt.k(
                                androidx.compose.foundation.layout.SizeKt.h(modifier), 0.0F, largeSpacing, 0.0F, 0.0F,
                                13), "automation_otp_help_cta", false), false, false, null, null,
                                ek.a_2.e(com.lanlevan.lanlevan.hop.R.string.phone_verification_support_cta,
                                        contentComposer, 6), null, null, onSupport, contentComposer,
                                outerDirty << 15 & 0xe000000, 222);
                        nw.d_2.d(contentComposer).p(contentComposer, 0);
                        // These closing calls must match the groups and node opened above in
                        // reverse order, or the composer's group structure becomes unbalanced.
                        contentComposer.S();
                        contentComposer.v();
                        contentComposer.S();
                        contentComposer.S();
                    }
                    return d0_2.a;
                }

                public Content() {
                    super(3);
                }
            }
            b5_2.b(null, null, (ow0.p_2) b2.c_2.a(startedComposer, -2136181807, new TopBar()), null, null, null, 0,
                    false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (ow0.q_2) b2.c_2.a(startedComposer, 1900352248, new Content()), startedComposer, 384, 12582912,
                    131067);
            // Remembered keyed on the callback, so the lifecycle observer is rebuilt only when
            // onLifecycleChangedEvent changes.
            startedComposer.A(1157296644);
            boolean lifecycleCallbackChanged = startedComposer.T(onLifecycleChangedEvent);
            Object observer = startedComposer.C();
            if (lifecycleCallbackChanged || observer == t1.j_2.a_2.b) {
                observer = new e0_2() {
                    @Override
                    public final void f(androidx.lifecycle.g0_2 owner, androidx.lifecycle.w_2.a_2 event) {
                        onLifecycleChangedEvent.invoke(event);
                    }
                };
                startedComposer.t(observer);
            }
            startedComposer.S();
            sq.e_2.a(null, null, (e0_2) observer, startedComposer, 512, 3);
            // The back-press lambda is likewise cached keyed on onBackPressed.
            startedComposer.A(1157296644);
            boolean backCallbackChanged = startedComposer.T(onBackPressed);
            Object backLambda = startedComposer.C();
            if (backCallbackChanged || backLambda == t1.j_2.a_2.b) {
                final class BackPressed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        onBackPressed.invoke();
                        return d0_2.a;
                    }

                    public BackPressed() {
                        super(0);
                    }
                }
                backLambda = new BackPressed();
                startedComposer.t(backLambda);
            }
            startedComposer.S();
            // Back presses go to onBackPressed; the same callback also drives the top bar's
            // navigation button.
            e.f_2.a(false, (kotlin.jvm.functions.Function0) backLambda, startedComposer, 0, 1);
        }
        s2_2 scope = startedComposer.n();
        if (scope != null) {
            // Re-invokes this composable when its scope is invalidated.
            final class Restart extends kotlin.jvm.internal.Lambda implements ow0.p_2 {
                @Override
                public final Object y(Object first, Object second) {
                    t1.j_2 restartComposer = (t1.j_2) first;
                    ((Number) second).intValue();
                    // Or-ing 1 into changed forces this scope to recompose rather than skip on
                    // restart.
                    OtpHelpScreenKt.OtpHelpScreen(formattedPhoneNumber, onLifecycleChangedEvent, onBackPressed,
                            onContactSupportClicked, restartComposer, f1_2.k(changed | 1));
                    return d0_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
