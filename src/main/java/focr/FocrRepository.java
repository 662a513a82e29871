/*
 * A repository contract whose nested FocrRepositoryDefaults.processImage resolves a defaulted auto
 * flag from a bit mask. It then runs a ProcessImageBlock through withContext on the io()
 * dispatcher of FocrRepositoryImpl.
 */
package focr;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface FocrRepository {

    // Default-argument bridge for processImage: runs the request on the implementation's dispatcher
    public static final class FocrRepositoryDefaults {
        public static Object processImage(FocrRepository repository,
                                          String mineType,
                                          byte[] imageBytes,
                                          int fileSize,
                                          boolean auto,
                                          ContinuationImpl continuation,
                                          int mask) {
            boolean resolvedAuto = auto;
            // The bit with value 8 in mask marks auto as omitted. For example, mask 8 with auto
            // true gives false, while mask 7 keeps the passed value because 7 & 8 is 0.
            if ((mask & 8) != 0) {
                resolvedAuto = false;  // Default value if not specified
            }
            // The repository must be a FocrRepositoryImpl; any other implementation makes this
            // cast throw ClassCastException.
            FocrRepositoryImpl impl = (FocrRepositoryImpl) repository;
            return kotlinx.coroutines.BuildersKt.withContext(impl.dispatcherProvider.io(),
                    new ProcessImageBlock(impl, mineType, imageBytes, fileSize, resolvedAuto, null, null),
                    continuation);
        }
    }
}
