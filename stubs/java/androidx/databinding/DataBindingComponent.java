// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to bindings.
// No binding adapter of the project needs a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
