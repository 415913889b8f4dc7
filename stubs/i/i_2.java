// Stand-in for AndroidX AppCompatActivity: a framework Activity; E() gives its fragment manager.
package i;

import android.app.Activity;

import androidx.fragment.app.G_2;

public class i_2 extends Activity {
    public G_2 E() {
        return new G_2(this);
    }
}
