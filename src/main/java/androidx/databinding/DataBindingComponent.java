package androidx.databinding;

/**
 * What the data-binding compiler would generate into the app: one getter per class that holds
 * instance binding adapters. The project's binding adapters are all static, so it has no members;
 * the runtime (DataBindingUtil, ViewDataBinding) and the bindings' constructors name the type.
 */
public interface DataBindingComponent {
}
