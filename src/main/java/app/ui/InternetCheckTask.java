/*
 * Checks whether the network is reachable off the main thread and reports the result with a toast.
 * When the check succeeds it also sets a preference flag through the optional editor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class InternetCheckTask extends AsyncTask {
    /**
     * Optional. When it is null, a successful check only shows the toast.
     */
    public SharedPreferences.Editor editor;
    public Context context;

    // Probes connectivity by opening a TCP connection to a public DNS server.
    @Override
    public final Object doInBackground(Object[] params) {
        boolean online;
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(System.getProperty("internet.check.host", "8.8.8.8"), Integer.getInteger("internet.check.port", 53)), 1500);
            socket.close();
            online = true;
        } catch (IOException unused) {
            // Any IOException, such as a timeout or a refused connection, counts as offline.
            online = false;
        }
        return online;
    }

    @Override
    public final void onPostExecute(Object online) {
        // Unboxes the Boolean returned by doInBackground. This runs on the main thread, which is
        // what allows the toast.
        if ((Boolean) online) {
            Toast.makeText(context, "Internet Connection Available.", Toast.LENGTH_SHORT).show();
            if (editor != null) {
                editor.putBoolean("dontshowagain_lite_version", true);
                editor.commit();
            }
        } else {
            Toast.makeText(context, "Internet Connection Required.", Toast.LENGTH_SHORT).show();
        }
    }
}
