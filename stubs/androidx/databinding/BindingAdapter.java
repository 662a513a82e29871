// Stand-in for androidx.databinding.BindingAdapter (the data binding runtime is not on Maven
// Central): marks a static method that sets the named layout attributes. Only the data binding
// compiler reads it; the generated bindings in the tree call the methods directly.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
