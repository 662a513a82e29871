/*
 * Declares one method, size(), which returns an int.
 */
package app.collect;

public interface Sized {
   int size();
}
