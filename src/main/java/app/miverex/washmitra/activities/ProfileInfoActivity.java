/*
 * Shows a profile screen with a blue-titled toolbar and fills two text views with the user name
 * and user type read from the app's private shared preferences under the keys held in URLs; a
 * missing key shows as empty text.
 */
package app.miverex.washmitra.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.miverex.washmitra.R;
import app.miverex.washmitra.config.URLs;

public class ProfileInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_info);

        final Toolbar toolbar = findViewById(R.id.toolbarMainHome);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar here only because setSupportActionBar ran on
        // the line above.
        getSupportActionBar().setTitle("Profile");
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.holo_blue_dark));

        SharedPreferences pref = getSharedPreferences(URLs.PREF_NAME, MODE_PRIVATE);
        ((TextView) findViewById(R.id.tvName)).setText(pref.getString(URLs.USER_NAME, ""));
        ((TextView) findViewById(R.id.tvUserType)).setText(pref.getString(URLs.USER_TYPE, ""));
    }
}
