package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class InternetCheckTask extends AsyncTask {
    public SharedPreferences.Editor editor;
    public Context context;

    // Probes connectivity by opening a TCP connection to a public DNS server.
    @Override
    public final Object doInBackground(Object[] objArr) {
        boolean z;
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(System.getProperty("internet.check.host", "8.8.8.8"), Integer.getInteger("internet.check.port", 53)), 1500);
            socket.close();
            z = true;
        } catch (IOException unused) {
            z = false;
        }
        Boolean valueOf = Boolean.valueOf(z);
        return valueOf;
    }

    @Override
    public final void onPostExecute(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Context context2 = this.context;
        if (booleanValue) {
            Toast.makeText(context2, "Internet Connection Available.", 0).show();
            SharedPreferences.Editor editor2 = this.editor;
            if (editor2 != null) {
                // The flag is stored only when online and an editor was supplied; with a null
                // editor only the toast is shown.
                editor2.putBoolean("dontshowagain_lite_version", true);
                editor2.commit();
            }
        } else {
            Toast.makeText(context2, "Internet Connection Required.", 0).show();
        }
    }
}
