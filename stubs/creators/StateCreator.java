// Stand-in for AndroidX AbsSavedState creator (declarations only).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public class StateCreator implements Parcelable.Creator {
    public StateCreator(int k) {}
    public Object createFromParcel(Parcel p) { return null; }
    public Object[] newArray(int n) { return null; }
}
