/*
 * Generic function of two arguments with independently typed parameters and result.
 */
package functional;

public interface BinaryFunction<Param1T, Param2T, ReturnT> {
    ReturnT apply(Param1T obj, Param2T obj2);
}
