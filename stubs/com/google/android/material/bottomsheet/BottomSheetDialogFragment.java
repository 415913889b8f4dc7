// Stand-in for Material BottomSheetDialogFragment: show() puts the view from onCreateView() in a
// Dialog at the bottom of the screen, then calls onResume(); dismissing the dialog calls onPause()
// and onDestroy().
package com.google.android.material.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends DialogFragment {
    /** The activity this fragment is shown in; null until show(). */
    AppCompatActivity mActivity;
    Bundle mArguments;
    /** The view made by onCreateView(). */
    View mView;

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    /** The dialog's theme; 0 for the default. */
    public int getTheme() {
        return 0;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public View getView() {
        return mView;
    }

    /** The activity this fragment is shown in, or null. */
    public Activity getActivity() {
        return mActivity;
    }

    public Context requireContext() {
        return mActivity;
    }

    public Resources getResources() {
        return mActivity.getResources();
    }

    public void show(FragmentManager manager, String tag) {
        mActivity = manager.activity;
        mDialog = new Dialog(mActivity, getTheme());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout sheet = new FrameLayout(mDialog.getContext());
        mView = onCreateView(LayoutInflater.from(mDialog.getContext()), sheet);
        sheet.addView(mView);
        mDialog.setContentView(sheet, new ViewGroup.LayoutParams(-1, -2));
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(-1, -2);
        mDialog.setOnDismissListener(d -> {
            onPause();
            onDestroy();
        });
        mDialog.show();
        onResume();
    }
}
