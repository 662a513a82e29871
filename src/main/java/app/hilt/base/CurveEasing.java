package app.hilt.base;

/**
 * Inverse of the parametric transfer function described by the wrapped parameters.
 */
public final class CurveEasing implements com.google.android.material.tabs.d_2.b_2, r2.h_2 {

  public final Object curve;

  public CurveEasing(Object curve) {
    this.curve = curve;
  }

  @Override
  public double b(double t) {
    r2.p_2 c = (r2.p_2) curve;
    double x, y;
    // Piecewise inverse: below the break at e*d the segment is linear, so x = t/d; above it, x =
    // (t^(1/a) - c)/b. For a=2, b=1, c=0, d=1, e=0.5 and t=0.81, x=0.9.
    if (!(t >= c.e * c.d)) {
      x = t / c.d;
    } else {
      y = Math.pow(t, 1d / c.a);
      x = (y - c.c) / c.b;
    }
    return x;
  }
}
