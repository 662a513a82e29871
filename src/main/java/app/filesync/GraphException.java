/*
 * Unchecked base for CycleException, carrying only a message.
 */
package app.filesync;

@SuppressWarnings("serial")
public class GraphException extends RuntimeException {

  public GraphException(String message) {
    super(message);
  }
}
