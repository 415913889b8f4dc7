// Stand-in for the cocosw BottomSheetHelper: shareAction(activity, intent) gives the share sheet's builder for the intent.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.content.Intent;

public class BottomSheetHelper {
    public static BottomSheet.Builder shareAction(Activity activity, Intent intent) {
        return new BottomSheet.Builder(activity, intent);
    }
}
