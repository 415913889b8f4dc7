// Stand-in for the bottom-sheet library's sheet builder: the context, theme and intent that the share sheet (com.cocosw.bottomsheet.g_2) shows.
package share;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {
    public Object context;
    public int theme;
    public Intent intent;

    public ShareHelper(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }
}
