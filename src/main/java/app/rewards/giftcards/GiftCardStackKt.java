package app.rewards.giftcards;

import androidx.compose.ui.Modifier;

import app.surface.SurfaceKt;

public final class GiftCardStackKt {
   /**
    * The changed bit flags come from the caller; dirty collects per-parameter change bits in 3-bit
    * slots.
    */
   public static final void GiftCardStack(String firstText, String secondText, String thirdText, Integer number, Modifier modifier, y1.k_2 composer, int changed) {
      y1.l_2 restartComposer = composer.i(1235871217);
      // Compose change flags: record which parameters changed since the last composition.
      int dirty;
      // A zero slot means the caller does not know, so the value is compared against the stored
      // one.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.L(firstText) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.L(secondText) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.L(thirdText) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.L(number) ? 2048 : 1024;
      }

      // The fifth slot, mask 57344, is the modifier.
      int dirtyWithModifier = (57344 & changed) == 0 ? dirty | (restartComposer.L(modifier) ? 16384 : 8192) : dirty;
      // When every slot reports unchanged and the composer allows skipping, the body is skipped.
      if ((dirtyWithModifier & 46811) == 9362 && restartComposer.j()) {
         restartComposer.G();
      } else {
         SurfaceKt.Surface(androidx.compose.foundation.layout.i_2.e(modifier, 1.0F), 0L, null, n1.g_2.a(12), null, 10, false, false, null, null, g2.c_2.b(restartComposer, -881558188, new GiftCardStackContent(dirtyWithModifier, number, firstText, secondText, thirdText)), restartComposer, 1769472, 6, 918);
      }

      y1.b2_2 scope = restartComposer.b0();
      // Null when nothing read state, so no restart needs to be registered.
      if (scope != null) {
         // Recomposition calls back with the same arguments and the original change flags.
         scope.d = new GiftCardStackRestart(firstText, secondText, thirdText, number, modifier, changed);
      }

   }
}
