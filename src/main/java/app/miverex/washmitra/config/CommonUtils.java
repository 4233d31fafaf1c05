/*
 * Checks the device's connectivity through NetworkUtil and, when the status is 0, shows an
 * indefinite Snackbar over the activity's content view. Its RETRY action dismisses the bar and
 * runs the check again, which can show a fresh bar.
 */
package app.miverex.washmitra.config;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class CommonUtils extends AppCompatActivity {
    Snackbar snackbar;

    public int connectivityStatus(final Activity mActivity) {
        final int status = NetworkUtil.getConnectivityStatus(mActivity);
        // Any nonzero status goes straight back to the caller, and only 0 triggers the Snackbar.
        if (status != 0) {
            return status;
        }
        // The bar stays until RETRY. A retry's result never reaches the original caller.
        snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "No internet connection!", Snackbar.LENGTH_INDEFINITE).setAction("RETRY", new View.OnClickListener() {
            public void onClick(View view) {
                snackbar.dismiss();
                connectivityStatus(mActivity);
            }
        });
        snackbar.show();
        return status;
    }
}
