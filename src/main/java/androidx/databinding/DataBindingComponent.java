package androidx.databinding;

/**
 * databinding-runtime refers to this interface but does not ship it; the data-binding compiler
 * generates it in the app. No binding here uses an instance binding adapter, so it is empty.
 */
public interface DataBindingComponent {
}
