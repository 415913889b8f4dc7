// Stand-in for the cocosw BottomSheetHelper: a(activity, intent) gives the share sheet's builder for the intent.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.content.Intent;

public class d {
    public static c.a a(Activity activity, Intent intent) {
        return new c.a(activity, intent);
    }
}
