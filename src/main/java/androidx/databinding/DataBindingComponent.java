package androidx.databinding;

/**
 * The component the data-binding compiler makes for the app. The app's binding adapters are all
 * static, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
