// Stand-in for androidx.databinding:databinding-runtime (not served): DataBindingComponent.
package androidx.databinding;

/** Marker for the binding-adapter component the data-binding compiler would generate. */
public interface DataBindingComponent {
}
