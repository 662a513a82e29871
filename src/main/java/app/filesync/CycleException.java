/*
 * Unchecked failure whose message lists, via Arrays.toString, the components that checkGraph could
 * not order.
 */
package app.filesync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("serial")
public final class CycleException extends GraphException {

  public CycleException(ArrayList<ComponentDescriptor<?>> chain) {
    super("Dependency cycle detected: " + Arrays.toString(chain.toArray()));
  }

  public List<ComponentDescriptor<?>> cycle;
}
