package android.databinding;

/**
 * The component interface the data-binding compiler generates per app. No binding adapter here is
 * an instance method, so it declares nothing.
 */
public interface DataBindingComponent {
}
