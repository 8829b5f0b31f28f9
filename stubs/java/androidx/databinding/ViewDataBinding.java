// Stand-in for the androidx data-binding runtime (ViewDataBinding): the base of the generated
// *BindingImpl classes. It finds the bound views by their tags and ids (mapBindings), watches the
// observables the binding registers, and runs executeBindings on the main thread when a rebind is
// requested. getBinding finds the binding of a root view in a weak map, not in a view tag (the
// generated classes also put themselves in the root's R.id.dataBinding tag, which keeps them alive).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Weak both ways, so the map keeps neither a view nor its binding alive. */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS =
            Collections.synchronizedMap(new WeakHashMap<>());

    protected final DataBindingComponent mBindingComponent;
    public final View mRoot;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Observable[] mObservables;
    private final Observable.OnPropertyChangedCallback[] mObservableCallbacks;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mObservables = new Observable[localFieldCount];
        mObservableCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
        BINDINGS.put(root, new WeakReference<>(this));
    }

    /** The binding whose root is view, or null. */
    public static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = view == null ? null : BINDINGS.get(view);
        return binding == null ? null : binding.get();
    }

    public View getRoot() {
        return mRoot;
    }

    /** True when a bound value changed and executeBindings has not run since. */
    public abstract boolean hasPendingBindings();

    /** Writes the changed values into the views. */
    protected abstract void executeBindings();

    /**
     * Called when property fieldId of the observable registered as localFieldId changes; returns
     * true when that needs a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs executeBindings now, on the calling thread, if values changed. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the main thread; requests made before it runs share one run. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Watches observable as local field localFieldId, in place of what was registered there;
     * returns true when that changed the registration.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = mObservables[localFieldId];
        if (old == observable) return false;
        if (old != null) old.removeOnPropertyChangedCallback(mObservableCallbacks[localFieldId]);
        mObservables[localFieldId] = observable;
        mObservableCallbacks[localFieldId] = null;
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (mObservables[localFieldId] == sender && onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            mObservableCallbacks[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /**
     * Walks the view tree of root and returns its views by binding index: the root by its tag
     * "layout/<name>_<index>", other views by their tag "binding_<index>", and untagged views by
     * their id in viewsWithIds. The tree of a view that already has a binding is left out.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0) index = parseIndex(tag, underscore + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
