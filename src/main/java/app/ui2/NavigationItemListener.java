/*
 * Handles the navigation drawer and the Firestore fetch of audio links for MainFlipActivity. A
 * menu selection vibrates, then either opens a chapter at once and closes the drawer, or closes
 * the drawer and runs a MenuActionRunnable 300 ms later. The Firestore callback reads two lists
 * from a document and appends their URLs to the activity's audioUrls and fallbackAudioUrls.
 * ToolbarClickListener later hands these to PlayerHolder as its songs and fallback lists.
 */
package app.ui2;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;

import com.belriren.banglageeta.MainFlipActivity;
import com.belriren.banglageeta.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance serves both interfaces, and both write into the same activity.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener, OnCompleteListener {

    public final MainFlipActivity activity;
    public NavigationItemListener(MainFlipActivity mainFlipActivity) {
        this.activity = mainFlipActivity;
    }

    @Override
    public final void onNavigationItemSelected(MenuItem menuItem) {
        MainFlipActivity mainFlipActivity = this.activity;
        // Every selection vibrates, including ids that match no branch.
        mainFlipActivity.vibrate(90);
        int itemId = menuItem.getItemId();
        // Chapter items mark themselves checked and open page 0 of a chapter. The chapter index is
        // the item number minus one, so nav_sloka_001 opens 0 and nav_sloka_020 opens 19.
        if (itemId == R.id.nav_sloka_001) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(0, 0);
            // The chapter is opened before the drawer is told to close.
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_002) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(1, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_003) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(2, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_004) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(3, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_005) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(4, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_006) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(5, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_007) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(6, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_008) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(7, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_009) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(8, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_010) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(9, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_011) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(10, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_012) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(11, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_013) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(12, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_014) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(13, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_015) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(14, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_016) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(15, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_017) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(16, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_018) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(17, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_019) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(18, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_020) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(19, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_021) {
            menuItem.setChecked(true);
            // Items 021 and 022 break that pattern and open chapters 30 and 31, not 20 and 21.
            mainFlipActivity.openChapter(30, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.nav_sloka_022) {
            menuItem.setChecked(true);
            mainFlipActivity.openChapter(31, 0);
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
        } else if (itemId == R.id.action_settings) {
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
            // new Handler() binds to the looper of the calling thread, so the action runs on
            // whichever thread delivered the selection.
            new Handler().postDelayed(new MenuActionRunnable(this, 0), 300);
        } else if (itemId == R.id.nav_developer) {
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
            new Handler().postDelayed(new MenuActionRunnable(this, 1), 300);
        } else if (itemId == R.id.nav_share) {
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
            new Handler().postDelayed(new MenuActionRunnable(this, 2), 300);
        } else if (itemId == R.id.nav_rate_us) {
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
            new Handler().postDelayed(new MenuActionRunnable(this, 3), 300);
        } else if (itemId == R.id.nav_policy) {
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
            new Handler().postDelayed(new MenuActionRunnable(this, 4), 300);
        } else if (itemId == R.id.nav_help) {
            mainFlipActivity.drawerLayout.closeDrawer(Gravity.START);
            new Handler().postDelayed(new MenuActionRunnable(this, 5), 300);
        }
    }

    /**
     * Called once the Firestore document read finishes. A failed task, a missing document or a
     * missing list field leaves the URL lists as they were. The two lists are read independently,
     * so one can load without the other.
     */
    @Override
    public final void onComplete(Task task) {
        MainFlipActivity mainFlipActivity;
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            if (snapshot.exists()) {
                // Each List_1 entry must be a Map whose Name and URL values are Strings, or a cast
                // throws ClassCastException; only URL is stored, and Name is only logged.
                List list = (List) snapshot.get("List_1");
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Map map = (Map) it.next();
                        String str = (String) map.get("Name");
                        String str2 = (String) map.get("URL");
                        mainFlipActivity = this.activity;
                        // URLs are appended in list order to whatever the list already holds, so
                        // an entry's position in List_1 becomes its index in audioUrls.
                        mainFlipActivity.audioUrls.add(str2);
                        Log.d("Firestore", "Audio Name: " + str + ", URL: " + str2);
                    }
                }
                List list2 = (List) snapshot.get("List_2");
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        Map map2 = (Map) it2.next();
                        String str3 = (String) map2.get("Name");
                        String str4 = (String) map2.get("URL");
                        mainFlipActivity = this.activity;
                        // PlaybackErrorListener looks up the fallback by the same track index, so
                        // List_2 must keep List_1's order for a retry to fetch the matching track.
                        mainFlipActivity.fallbackAudioUrls.add(str4);
                        Log.d("Firestore Dropbox", "Audio Name: " + str3 + ", URL: " + str4);
                    }
                }
            } else {
                // A missing document is only logged. If audioUrls was empty it stays empty, and
                // ToolbarClickListener calls loadAudioUrls again on the next audio press.
                Log.d("Firestore", "No such document");
            }
        } else {
            // task.getException() is passed to Log.d, so the failure cause is logged with its
            // stack trace.
            Log.d("Firestore", "Failed to fetch document: ", task.getException());
        }
    }
}
