// Stand-in for Play services tasks OnCompleteListener: onComplete(task) runs when the task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
