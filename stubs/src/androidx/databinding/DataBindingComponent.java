/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served by the
 * registry): the component type the mappers receive; the app passes none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
