/*
 * Composable that draws a full-width surface with rounded corners and passes its three texts and
 * its number to a content lambda, skipping the work when no input changed.
 */
package app.rewards.giftcards;

import androidx.compose.ui.Modifier;

import app.surface.SurfaceKt;

public final class GiftCardStackKt {
   public static final void GiftCardStack(String firstText, String secondText, String thirdText, Integer number, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1235871217);
      // Compose change flags: record which parameters changed since the last composition.
      int dirty;
      // Each parameter has a three-bit slot in changed (masks 14, 112, 896, 7168, 57344); a zero
      // slot means the caller did not know, so the composer compares the value and sets the slot's
      // changed bit (4, 32, 256...) or same bit (2, 16, 128...).
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(firstText) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(secondText) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(thirdText) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.changed(number) ? 2048 : 1024;
      }

      int dirtyWithModifier = (57344 & changed) == 0 ? dirty | (restartComposer.changed(modifier) ? 16384 : 8192) : dirty;
      // Example: if all five inputs are unchanged, the flags are 2+16+128+1024+8192 = 9362, so
      // while the composer is skipping, the body is skipped.
      if ((dirtyWithModifier & 46811) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         SurfaceKt.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0L, null, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12), null, 10, false, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -881558188, new GiftCardStackContent(dirtyWithModifier, number, firstText, secondText, thirdText)), restartComposer, 1769472, 6, 918);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // Attaches a GiftCardStackRestart with the original arguments and changed flags to the
      // returned scope.
      if (scope != null) {
         scope.d = new GiftCardStackRestart(firstText, secondText, thirdText, number, modifier, changed);
      }

   }
}
