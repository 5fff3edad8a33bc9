// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which
// is not served here: the component type that the binding classes pass around. No binding adapter
// of this app needs one, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
