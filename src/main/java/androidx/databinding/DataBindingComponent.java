package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would write: the layouts use no
 * binding adapters that need an instance, so it is empty.
 */
public interface DataBindingComponent {
}
