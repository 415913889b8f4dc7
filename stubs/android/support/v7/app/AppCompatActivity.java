// Stand-in for the support library's AppCompatActivity (the older screens): the AndroidX stand-in.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
