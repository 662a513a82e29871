/*
 * Builds twelve static h_2.f_2 values in the static block and registers them together through
 * registerAllExtensions. Each value is made by an h_2 factory call from a container instance, a
 * default, a field number of 150, 151, 152 or 153, an x_2 type and a value class. Numbers repeat
 * only across different containers, except on the m_2 container, where each of the four values
 * takes its own number. The static block must finish before registerAllExtensions reads the
 * fields, which the class initialization order guarantees.
 */
package app.metadata;

import java.util.List;

import k51.c_2;
import k51.f_2;
import k51.k_2;
import k51.m_2;
import k51.p_2;
import k51.r_2;
import k51.t_2;

import q51.h_2;
import q51.x_2;

public final class MessageExtensions {
    public static final h_2.f_2<c_2, List<k51.a_2>> classMessageExtension;
    public static final h_2.f_2<p_2, List<k51.a_2>> enumMessageExtension;
    public static final h_2.f_2<m_2, k51.a_2.b_2.c_2> enumValueMessageExtension;
    public static final h_2.f_2<m_2, List<k51.a_2>> extensionRangeMessageExtension;
    public static final h_2.f_2<m_2, List<k51.a_2>> fieldMessageExtension;
    public static final h_2.f_2<k51.b_2, List<k51.a_2>> fileMessageExtension;
    public static final h_2.f_2<k_2, Integer> intExtension;
    public static final h_2.f_2<r_2, List<k51.a_2>> messageOptionExtension;
    public static final h_2.f_2<f_2, List<k51.a_2>> methodMessageExtension;
    public static final h_2.f_2<m_2, List<k51.a_2>> oneofMessageExtension;
    public static final h_2.f_2<t_2, List<k51.a_2>> serviceMessageExtension;
    public static final h_2.f_2<k51.h_2, List<k51.a_2>> typeMessageExtension;

    static {
        k_2 intContainer = k_2.w;
        x_2 int32Type = x_2.INT32;
        // Only intExtension uses x_2.INT32 with Integer as its value class and 0 as its default,
        // while the other eleven use x_2.MESSAGE.
        intExtension = h_2.h(intContainer, 0, null, 151, int32Type, Integer.class);
        k51.b_2 fileContainer = k51.b_2.l0;
        k51.a_2 defaultEntry = k51.a_2.i;
        x_2 messageType = x_2.MESSAGE;
        // The list values reuse the one defaultEntry, k51.a_2.i, as their default.
        fileMessageExtension = h_2.a(fileContainer, defaultEntry, 150, messageType, k51.a_2.class);
        classMessageExtension = h_2.a(c_2.r, defaultEntry, 150, messageType, k51.a_2.class);
        typeMessageExtension = h_2.a(k51.h_2.Q, defaultEntry, 150, messageType, k51.a_2.class);
        m_2 fieldContainer = m_2.Q;
        fieldMessageExtension = h_2.a(fieldContainer, defaultEntry, 150, messageType, k51.a_2.class);
        // Three m_2 values take distinct numbers on the same container: field 150, oneof 152 and
        // extension range 153.
        oneofMessageExtension = h_2.a(fieldContainer, defaultEntry, 152, messageType, k51.a_2.class);
        extensionRangeMessageExtension = h_2.a(fieldContainer, defaultEntry, 153, messageType, k51.a_2.class);
        k51.a_2.b_2.c_2 defaultValue = k51.a_2.b_2.c_2.H;
        // The fourth m_2 value uses 151, a single k51.a_2.b_2.c_2 value and not a list, with H as
        // both of its first two arguments.
        enumValueMessageExtension = h_2.h(fieldContainer, defaultValue, defaultValue, 151, messageType, k51.a_2.b_2.c_2.class);
        methodMessageExtension = h_2.a(f_2.i, defaultEntry, 150, messageType, k51.a_2.class);
        serviceMessageExtension = h_2.a(t_2.x, defaultEntry, 150, messageType, k51.a_2.class);
        enumMessageExtension = h_2.a(p_2.P, defaultEntry, 150, messageType, k51.a_2.class);
        messageOptionExtension = h_2.a(r_2.y, defaultEntry, 150, messageType, k51.a_2.class);
    }

    /**
     * Passes each of the twelve fields to registry.a exactly once, in the order they are built.
     */
    public static void registerAllExtensions(q51.f_2 registry) {
        registry.a(intExtension);
        registry.a(fileMessageExtension);
        registry.a(classMessageExtension);
        registry.a(typeMessageExtension);
        registry.a(fieldMessageExtension);
        registry.a(oneofMessageExtension);
        registry.a(extensionRangeMessageExtension);
        registry.a(enumValueMessageExtension);
        registry.a(methodMessageExtension);
        registry.a(serviceMessageExtension);
        registry.a(enumMessageExtension);
        registry.a(messageOptionExtension);
    }
}
