/*
 * Composable helper that builds a modifier chain from modifier, an optional start-indent step, a
 * width factor of 1.0, a height and color, and passes it to a layout call. The height is
 * thickness, except that a zero thickness becomes 1 divided by the density read from the composer.
 * When the changed flags and the composer allow it, the body is skipped. Either way, a
 * RecomposeLambda with the same arguments is attached to the restart scope when one exists.
 */
package social.ui;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.Modifier;

import designtokens.DesignTokens;
import designtokens.DesignTokensHolder;

import app.compose.units.d_2;

import g1.j_2;

import g3.c1_2;

import q2.p1_2;

import y1.b2_2;
import y1.k_2;
import y1.l_2;

public final class ColorBoxKt {
   public static final void ColorBox(Modifier modifier, long color, float thickness, float startIndent, k_2 composer, int changed) {
      l_2 restartComposer = composer.i(-207081289);
      // The body is skipped only when the masked flags equal 1170 and restartComposer.j() returns
      // true.
      if (((((changed & 0x70) == 0 ? changed | 0x16 : changed | 6) | 0xd80) & 0x16db) == 1170 && restartComposer.j()) {
         restartComposer.G();
      } else {
         restartComposer.v0();
         Modifier companion = Modifier.Companion;
         if ((changed & 1) != 0 && !restartComposer.h0()) {
            restartComposer.G();
         }
         restartComposer.Y();
         // With startIndent 0 the chain starts from Modifier.Companion, so no indent step is
         // added.
         Modifier indented = startIndent != 0.0F ? androidx.compose.foundation.layout.g_2.j(companion, startIndent, 0.0F, 0.0F, 0.0F, 14) : companion;
         restartComposer.w(714100547);
         // A zero thickness falls back to a single pixel.
         float height = f4.g_2.e(thickness, 0.0F) ? 1.0F / ((d_2)restartComposer.E(c1_2.e_4)).getDensity() : thickness;
         restartComposer.X(false);
         j_2.a(c_2.b(i_2.g(i_2.e(modifier.then(indented), 1.0F), height), color, p1_2.a), restartComposer, 0);
      }
      Modifier finalModifier = modifier;
      b2_2 scope = restartComposer.b0();
      if (scope != null) {
         // The lambda captures every argument, so the restart scope can call the function again
         // with the same inputs.
         scope.d = new RecomposeLambda(finalModifier, color, thickness, startIndent, changed);
      }
   }
}
