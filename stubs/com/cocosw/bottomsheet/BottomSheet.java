// Stand-in for the cocosw BottomSheet: a dialog at the bottom listing the activities that take its
// builder's intent; picking one starts it.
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

public class BottomSheet extends Dialog {
    public Builder builder;

    public BottomSheet(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(builder.intent, 0);
        List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : apps) labels.add(app.loadLabel(pm));
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ActivityInfo info = apps.get(position).activityInfo;
            getContext().startActivity(new Intent(builder.intent).setClassName(info.packageName, info.name));
            dismiss();
        });
        setContentView(list);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** The context, theme and intent that the sheet shows. */
    public static class Builder {
        public Context context;
        public int theme;
        public Intent intent;

        public Builder(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(context, theme);
            sheet.builder = this;
            return sheet;
        }
    }
}
