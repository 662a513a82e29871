/*
 * Extends SerializationConfigBase with a raw public HashMap cache and a set of empty inner
 * classes.
 */
package app.serialization;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ConfigurableBase extends SerializationConfigBase {
    public HashMap cache;

    public final class Builder {
    }

    public final class Context2 {
    }

    public final class Factory {
    }

    public final class Handler2 {
    }

    public final class Holder {
    }

    public final class Listener {
    }

    public final class Mixin {
    }

    public final class Node {
    }

    public final class Provider {
    }

    public final class Resolver {
    }

    public final class Scope2 {
    }

    public final class Visitor {
    }

    public final class Wrapper {
    }

    static {
        // Compiles a pattern matching \n, U+0085, U+2028 or U+2029 when the class loads and keeps
        // no reference to it.
        Pattern.compile("\n|\u0085|\u2028|\u2029");
    }
}
