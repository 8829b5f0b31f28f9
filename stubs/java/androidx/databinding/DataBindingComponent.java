// Stand-in for the androidx data-binding runtime (DataBindingComponent): holds instance binding adapters; the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
