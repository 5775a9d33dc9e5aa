package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler would make it; the app's layouts use
 * no binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
