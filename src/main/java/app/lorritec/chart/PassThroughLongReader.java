package app.lorritec.chart;

import p2.d_2;

import z2.a_2;

/**
 * Answers reads with fixed values and ignores most of its arguments.
 */
public final class PassThroughLongReader implements a_2 {
   @Override
   public final long P(int mode, long value) {
      // Static read kept for the class initialization it triggers.
      int ignored = d_2.e;
      return d_2.b;
   }

   @Override
   public final long j0(int mode, long first, long second) {
      // The first value is ignored; the second is returned unchanged.
      return second;
   }
}
