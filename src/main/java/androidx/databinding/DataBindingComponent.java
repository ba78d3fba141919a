package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (not part of databinding-runtime). The app declares
 * no binding adapters that need a component, so it has no methods.
 */
public interface DataBindingComponent {
}
