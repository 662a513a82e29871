package app.common.android

import java.lang.reflect.Method

/**
 * A simple singleton function (Function0<Method>) to encapsulate reflection logic.
 */
internal object CurrentProcessNameGetter : Function0<Method> {
  /**
   * Reflective lookup of a hidden platform method; throws if the class or method is absent on this
   * device.
   */
  override fun invoke(): Method =
    Class.forName("android.app.ActivityThread")
      .getDeclaredMethod("currentProcessName") // Find the target method by name.
}
