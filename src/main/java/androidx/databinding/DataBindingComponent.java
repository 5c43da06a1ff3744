package androidx.databinding;

/**
 * Carries the instance binding adapters of the app. None is declared, so it is empty; a build with
 * the data-binding compiler would generate it.
 */
public interface DataBindingComponent {
}
