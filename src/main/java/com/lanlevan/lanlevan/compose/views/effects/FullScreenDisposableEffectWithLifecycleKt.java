package com.lanlevan.lanlevan.compose.views.effects;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contextutil.ContextUtils;

import fullscreen.FullScreenController;

import k1.Composer;
import k1.ScopeUpdateScope;
import k1.q_2;
import k1.q_2$b;

import kc0.Function2;

import lc0.Lambda;

import lifecycleeffect.LifecycleObserverEffect;

import yb0.Unit;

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
      q_2$b companion = q_2.a_6;
      // If no Activity can be found from the composition's Context, nothing is observed and
      // full-screen mode is never changed.
      Activity activity = ContextUtils.findActivity((Context) restartComposer.w(a0_2.b_5));
      if (activity != null) {
        LifecycleObserverEffect.observe(null, new LifecycleEventObserver() {
          @Override
          public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Only ON_START and ON_STOP act: full-screen is set on start and cleared on stop, so
            // each start is paired with a clear on the next stop. Every other event is ignored.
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
    // A restart is registered only when a non-null scope comes back.
    ScopeUpdateScope endRestartGroup = restartComposer.z();
    if (endRestartGroup != null) {
      final class Restart extends Lambda implements Function2 {
        public Restart() {
          super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
          ((Number) changedArg).intValue();
          // The restart calls this function again with the original changed value ORed with 1 and
          // ignores the changedArg it receives.
          FullScreenDisposableEffectWithLifecycleKt.applyFullScreenOnLifecycle((Composer) composerArg, changed | 1);
          return Unit.a;
        }
      }
      endRestartGroup.a(new Restart());
    }
  }
}
