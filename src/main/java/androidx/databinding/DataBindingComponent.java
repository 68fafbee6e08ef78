/*
 * The per-app component interface the data-binding build step writes. The app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
