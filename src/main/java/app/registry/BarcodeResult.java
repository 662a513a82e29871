/*
 * Wraps one object and exposes it through two interfaces. For ty0.i_2 the object must be a
 * Constructor, which b() invokes with no arguments. For kz0.a_2 it must be a jk_2, whose fields
 * back each accessor and whose corner points are reduced to a bounding Rect. Casts happen on each
 * call, so the wrong wrapped type throws ClassCastException.
 */
package app.registry;

import android.graphics.Point;
import android.graphics.Rect;

import app.core.jk_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import ty0.i_2;

public final class BarcodeResult implements kz0.a_2, i_2 {

  public final Object result;

  public BarcodeResult(Object obj) {
    this.result = obj;
  }

  public BarcodeResult() {
    this.result = new ArrayList();
  }

  @Override // ty0.i_2
  public final Object b() {
    Constructor constructor = (Constructor) this.result;
    try {
      return constructor.newInstance(null);
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
    } catch (InvocationTargetException e) {
      // The target exception is unwrapped from InvocationTargetException, so the cause is the
      // error thrown inside the constructor itself.
      throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  @Override // kz0.a_2
  public final String e() {
    return ((jk_2) this.result).b;
  }

  @Override // kz0.a_2
  public final Rect h() {
    Point[] points = ((jk_2) this.result).e;
    // With no corner points, there is no rectangle.
    if (points == null) {
      return null;
    }
    // Bounding box of all corner points
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxY = Integer.MIN_VALUE;
    int maxX = Integer.MIN_VALUE;
    for (int i = 0; i < points.length; i++) {
      Point point = points[i];
      minX = Math.min(minX, point.x);
      maxX = Math.max(maxX, point.x);
      minY = Math.min(minY, point.y);
      maxY = Math.max(maxY, point.y);
    }
    // Example: the points (3,8), (10,2) and (5,5) give Rect(3, 2, 10, 8).
    return new Rect(minX, minY, maxX, maxY);
  }

  @Override // kz0.a_2
  public final int k() {
    return ((jk_2) this.result).a;
  }

  @Override // kz0.a_2
  public final int o() {
    return ((jk_2) this.result).g;
  }

  @Override // kz0.a_2
  public final Point[] q() {
    return ((jk_2) this.result).e;
  }
}
