// Stand-in for androidx.databinding's ViewDataBinding (the databinding runtime is not served).
package androidx.databinding;

/**
 * Empty here; the library's ViewDataBinding extends BaseObservable and holds the root view.
 */
public abstract class ViewDataBinding {
}
