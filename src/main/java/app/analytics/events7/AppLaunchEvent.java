/*
 * Subclass of MetricTimer that forwards its name, attributes and label to the parent unchanged and
 * supplies "app_launch" as its single default prefix.
 */
package app.analytics.events7;

import app.timing.MetricTimer;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class AppLaunchEvent extends MetricTimer {
   @Override
   @NotNull
   public final String[] getDefaultPrefixes() {
      return new String[]{"app_launch"};
   }

   public AppLaunchEvent(String name, Map<String, String> attributes, String label) {
      super(name, attributes, label);
   }
}
