// Stand-in for the cocosw BottomSheet: a dialog at the bottom listing the activities that take C's intent; picking one starts it.
package com.cocosw.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import share.ShareHelper;

public class g_2 extends Dialog {
    public ShareHelper C;

    public g_2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(C.intent, 0);
        List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : apps) labels.add(app.loadLabel(pm));
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ActivityInfo info = apps.get(position).activityInfo;
            getContext().startActivity(new Intent(C.intent).setClassName(info.packageName, info.name));
            dismiss();
        });
        setContentView(list);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
