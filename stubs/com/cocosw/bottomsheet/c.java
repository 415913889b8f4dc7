// Stand-in for the cocosw BottomSheet and its Builder (c.a); b() hands the builder on to the share sheet g_2.
package com.cocosw.bottomsheet;

import android.content.Context;
import android.content.Intent;

import share.ShareHelper;

public class c {
    public static class a extends ShareHelper {
        public a(Context context, Intent intent) {
            super(context, intent);
        }

        public g_2 b() {
            g_2 sheet = new g_2((Context) context, theme);
            sheet.C = this;
            return sheet;
        }
    }
}
