/*
 * Shows the Add Budget screen that the request screen's budget label opens. It sets only the
 * toolbar and its blue title, and it reads no data and handles no actions.
 */
package app.miverex.washmitra.newdata;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.miverex.washmitra.R;

public class NewSecondActvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_second);

        final Toolbar toolbar = findViewById(R.id.toolbarMainHome);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Add Budget");
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.holo_blue_dark));
    }
}
