/*
 * Registers, through LifecycleObserverEffect, an observer that toggles FullScreenController on the
 * activity found from the composition's LocalContext. When no activity is found, nothing is
 * registered and full-screen mode is left untouched. The function then attaches a Restart lambda
 * to the restart scope so that it can be re-run with changed forced odd.
 */
package com.lanlevan.lanlevan.compose.views.effects;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contextutil.ContextUtils;

import fullscreen.FullScreenController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import lifecycleeffect.LifecycleObserverEffect;

import kotlin.Unit;

/**
 * Turns full-screen mode on when the lifecycle starts and off when it stops.
 */
public final class FullScreenDisposableEffectWithLifecycleKt {
  /**
   * Turns full-screen mode on when the lifecycle starts and off when it stops.
   */
  public static final void applyFullScreenOnLifecycle(Composer composer, int changed) {
    Composer restartComposer = composer.s(-717428231);
    if (changed != 0 || !restartComposer.v()) {
      Companion companion = Modifier.Companion;
      Activity activity = ContextUtils.findActivity((Context) restartComposer.w(AndroidCompositionLocals_androidKt.getLocalContext()));
      if (activity != null) {
        LifecycleObserverEffect.observe(null, new LifecycleEventObserver() {
          @Override
          public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Only ON_START and ON_STOP act. ON_RESUME, ON_PAUSE and the other events fall
            // through, so a pause alone does not leave full-screen mode.
            switch (event) {
              case ON_START:
                FullScreenController.INSTANCE.setFullScreen(activity, true);
                break;
              case ON_STOP:
                FullScreenController.INSTANCE.setFullScreen(activity, false);
                break;
              default:
                break;
            }
          }
        }, restartComposer, 0, 1);
      }
    } else {
      restartComposer.C();
    }
    // The restart scope can be null, and in that case no Restart lambda is attached.
    ScopeUpdateScope endRestartGroup = restartComposer.z();
    if (endRestartGroup != null) {
      final class Restart extends Lambda implements Function2 {
        public Restart() {
          super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          ((Number) changedArg).intValue();
          // changed | 1 is never zero, so a restarted call always takes the first branch at the
          // top. For example, changed 0 becomes 1 and changed 4 becomes 5.
          FullScreenDisposableEffectWithLifecycleKt.applyFullScreenOnLifecycle((Composer) composerArg, changed | 1);
          return Unit.a;
        }
      }
      endRestartGroup.updateScope(new Restart());
    }
  }
}
