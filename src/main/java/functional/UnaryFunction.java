/*
 * Generic function of one argument that maps a Param1T to a ReturnT.
 */
package functional;

public interface UnaryFunction<Param1T, ReturnT> {
    ReturnT apply(Param1T obj);
}
