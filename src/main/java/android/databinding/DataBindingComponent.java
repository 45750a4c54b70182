package android.databinding;

/**
 * The binding component interface that the data binding runtime 1.3.1 names (in 1.x its
 * annotation processor writes it into the app, with a getter per class of instance binding
 * adapters). The app's binding adapters are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
