// Stand-in for the androidx data-binding runtime (Observable): an object whose properties tell callbacks when they change.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {

        /** propertyId is a BR id, or 0 when every property may have changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
