/*
 * Shows a request screen whose budget label depends on the stored user type and whose toolbar
 * greets the stored user. onCreate reads the "ServiceUser" preferences, sets a titled toolbar and
 * configures the budget label. CustomToolbarTitle then swaps the title for an inflated view
 * holding the name and photo. Tapping the label opens NewSecondActvity, and tapping the name or
 * photo opens ProfileInfoActivity. pref must be set before CustomToolbarTitle runs, because that
 * method reads from it.
 */
package app.miverex.washmitra.newdata;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.miverex.washmitra.R;
import app.miverex.washmitra.activities.ProfileInfoActivity;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewActvity extends AppCompatActivity {

    private Toolbar mToolbar;
    SharedPreferences pref ;
    TextView tv_empName;
    CircleImageView iv_userPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
        mToolbar = findViewById(R.id.toolbarMainHome);
        // The keys read below match URLs.USER_TYPE, USER_NAME and USER_PHOTO.
        pref = getSharedPreferences("ServiceUser", MODE_PRIVATE);

        final Toolbar toolbar = findViewById(R.id.toolbarMainHome);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Request");
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.holo_blue_dark));

        TextView tvAddBudget = findViewById(R.id.tvAddBudget);

        // A missing user_type gives "", which takes the else branch. The match ignores case, so
        // "school" also shows the fixed, disabled "Rs.200" label.
        if (pref.getString("user_type","").equalsIgnoreCase("School")){
            tvAddBudget.setText("Rs.200");
            tvAddBudget.setEnabled(false);
        }else {
            tvAddBudget.setText(Html.fromHtml("<u>Accept &amp; Add Budget</u>"));
            tvAddBudget.setEnabled(true);
        }

        // A disabled view does not perform clicks, so this listener reaches NewSecondActvity only
        // in the non-School branch.
        tvAddBudget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(NewActvity.this, NewSecondActvity.class);
                startActivity(intent);
            }
        });

        // This runs after the "Request" title is set, and turning off the title display there
        // hides that title behind the custom view.
        CustomToolbarTitle();
    }


    private void CustomToolbarTitle() {

        setSupportActionBar(mToolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayShowCustomEnabled(true);
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View mCustomView = mInflater.inflate(R.layout.toolbar_home, null);
        tv_empName = mCustomView.findViewById(R.id.tv_userName);
        iv_userPhoto = mCustomView.findViewById(R.id.iv_userPhoto);

        // A missing name leaves just "Hi, ".
        tv_empName.setText("Hi, " + pref.getString("user_name", ""));
        Picasso.with(this)
                .load(pref.getString("user_photo", null))
                .into(iv_userPhoto);

        tv_empName.setOnClickListener(view -> {
            Intent intent = new Intent(NewActvity.this, ProfileInfoActivity.class);
            startActivity(intent);
        });

        iv_userPhoto.setOnClickListener(view -> {
            Intent intent = new Intent(NewActvity.this, ProfileInfoActivity.class);
            startActivity(intent);
        });

        getSupportActionBar().setCustomView(mCustomView);
    }


}
