package androidx.databinding;

/**
 * The data-binding component the compiler generates per app. This app's bindings use static binding adapters only,
 * so it declares no instance adapters.
 */
public interface DataBindingComponent {
}
