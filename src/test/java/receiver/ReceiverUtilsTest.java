/*
 * Registers a receiver through ReceiverUtils with RECEIVER_NOT_EXPORTED, then checks that a
 * broadcast aimed at the app's own package reaches it exactly once.
 */
package receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverUtilsTest {

    @Test
    public void notExportedReceiverRegistersAndGetsTheAppsBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        ReceiverUtils.registerReceiver(context, receiver, new IntentFilter("app.TICK"), null, null, Context.RECEIVER_NOT_EXPORTED);
        // setPackage limits the broadcast to this package, which is the kind of broadcast a
        // not-exported receiver still gets.
        context.sendBroadcast(new Intent("app.TICK").setPackage(context.getPackageName()));
        // Delivery is posted to the main looper, so nothing is received until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing whole lists proves there was exactly one delivery, with the expected action.
        assertEquals(List.of("app.TICK"), received);
    }
}
