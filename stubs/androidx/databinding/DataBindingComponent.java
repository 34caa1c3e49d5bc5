// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which binds a
// layout's root only when its tag starts with "layout"; see ViewDataBinding.
package androidx.databinding;

/** The component handed to binding classes; this app declares no binding adapters that need one. */
public interface DataBindingComponent {
}
