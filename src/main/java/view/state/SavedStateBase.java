/*
 * Base for saved view state that carries a parent state through a Parcel. EMPTY_STATE stands for
 * "no parent": reading a null parent yields EMPTY_STATE, and passing EMPTY_STATE to the
 * constructor stores null.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;

import creators.StateCreator;

public abstract class SavedStateBase implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new StateCreator(8);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // Never null after unparceling, because a missing parent becomes EMPTY_STATE.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public SavedStateBase() {
        this.superState = null;
    }

    public SavedStateBase(Parcelable parcelable) {
        if (parcelable != null) {
            if (parcelable == EMPTY_STATE) {
                parcelable = null;
            }
            this.superState = parcelable;
            return;
        }
        // Callers must pass EMPTY_STATE, not null, to mean there is no parent state.
        throw new IllegalArgumentException("superState must not be null");
    }
}
