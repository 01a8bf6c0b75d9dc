// Stand-in for the androidx data-binding runtime (not served here): the binding component type, empty as no binding adapter is an instance method.
package androidx.databinding;

public interface DataBindingComponent {
}
