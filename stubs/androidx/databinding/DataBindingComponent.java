// Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not on Maven
// Central): the marker that generated bindings hand through; the app declares no binding adapters
// that need instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
