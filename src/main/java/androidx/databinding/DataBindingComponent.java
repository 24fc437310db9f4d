package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler writes for every app that
 * uses data binding. The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
