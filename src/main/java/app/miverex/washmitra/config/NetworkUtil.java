/*
 * Reports current connectivity as a small code: 0 when there is no active network or it is not
 * connected, 1 for Wi-Fi, and 2 for any other connected type.
 */
package app.miverex.washmitra.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return 0;
        }
        // A connected mobile or Ethernet network, for example, gives 2.
        return activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
