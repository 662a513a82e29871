/*
 * Interface extending h41.p_2 with a single method, o(), that returns a java.lang.reflect.Type.
 */
package kotlin.jvm.internal;

import java.lang.reflect.Type;

public interface r_2 extends h41.p_2 {
    Type o();
}
