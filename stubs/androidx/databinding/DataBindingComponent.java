// Stands in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates: the app has no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
