package androidx.databinding;

/**
 * The binding component type the data-binding runtime and the app's binding classes name. Every
 * binding adapter in use is static, so it has no members.
 */
public interface DataBindingComponent {
}
