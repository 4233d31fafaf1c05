/*
 * Robolectric tests for the NewActvity screen. Each test stores a user type and name through
 * SessionManager, builds the activity, and reads views through find, which first drains the main
 * looper. The tests check the budget label and whether tapping it starts a screen, that the
 * greeting and photo lead to a profile screen showing the same stored values, and that a
 * connectivity snackbar appears only when offline. The connect helper swaps the shadow
 * connectivity manager's active network between steps.
 */
package app.miverex.washmitra.newdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.miverex.washmitra.R;
import app.miverex.washmitra.activities.ProfileInfoActivity;
import app.miverex.washmitra.config.CommonUtils;
import app.miverex.washmitra.config.SessionManager;
import app.miverex.washmitra.config.URLs;

@RunWith(RobolectricTestRunner.class)
public class NewActvityTest {

    /**
     * Values are stored before the activity is built so that anything it reads while starting
     * already sees them; the fixed name lets later tests expect "Asha".
     */
    private NewActvity start(String userType) {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.putData(URLs.USER_TYPE, userType);
        session.putData(URLs.USER_NAME, "Asha");
        return Robolectric.buildActivity(NewActvity.class).setup().get();
    }

    private static TextView find(Activity activity, int id) {
        // Pending main-looper tasks run first so views added by posted work, such as a snackbar,
        // exist before the lookup.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(id);
    }

    // A finger's tap, which a disabled view ignores.
    private static Intent tapBudget(Activity activity) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Dispatching down then up at point 0,0 goes through the view's touch handling, unlike
            // performClick, which calls the listener directly.
            find(activity, R.id.tvAddBudget).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        }
        ShadowLooper.idleMainLooper();
        // Null means the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void schoolUserSeesFixedBudgetThatOpensNothing() {
        // The mixed-case value expects the activity to match the school type regardless of case.
        NewActvity activity = start("sCHOOL");
        assertEquals("Rs.200", find(activity, R.id.tvAddBudget).getText().toString());
        assertNull(tapBudget(activity));
    }

    @Test
    public void otherUserAcceptsAndAddsBudget() {
        NewActvity activity = start("Parent");
        Spanned budget = (Spanned) find(activity, R.id.tvAddBudget).getText();
        assertEquals("Accept & Add Budget", budget.toString());
        // Exactly one underline span is expected across the whole label.
        assertEquals(1, budget.getSpans(0, budget.length(), UnderlineSpan.class).length);
        // The intent from the tap is handed on so the second screen starts with whatever extras it
        // carries.
        NewSecondActvity second = Robolectric.buildActivity(NewSecondActvity.class, tapBudget(activity)).setup().get();
        assertEquals("Add Budget", second.getSupportActionBar().getTitle());
    }

    @Test
    public void greetingAndPhotoOpenTheProfile() {
        NewActvity activity = start("Parent");
        TextView name = find(activity, R.id.tv_userName);
        assertEquals("Hi, Asha", name.getText().toString());
        activity.findViewById(R.id.iv_userPhoto).performClick();
        assertEquals(ProfileInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The name is clicked after the photo's intent was consumed, so the next started intent
        // belongs to this click.
        name.performClick();
        // The profile screen reads the preferences that SessionManager is expected to have
        // written, so it should show the stored values.
        Activity profile = Robolectric.buildActivity(ProfileInfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Asha", find(profile, R.id.tvName).getText().toString());
        assertEquals("Parent", find(profile, R.id.tvUserType).getText().toString());
    }

    // No active network when state is null.
    private static void connect(Activity activity, int type, State state) {
        // The type and state go into a ShadowNetworkInfo with subtype 0 and available set to true.
        shadowOf(activity.getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
    }

    @Test
    public void snackbarShowsOnlyOfflineAndAgainOnRetry() {
        NewActvity activity = start("Parent");
        CommonUtils utils = new CommonUtils();
        assertEquals(2, utils.connectivityStatus(activity)); // Robolectric's default: mobile
        connect(activity, ConnectivityManager.TYPE_WIFI, State.CONNECTED);
        assertEquals(1, utils.connectivityStatus(activity));
        // No snackbar view exists while connected.
        assertNull(find(activity, R.id.snackbar_text));

        // With no active network the status becomes 0 and the snackbar appears with a retry
        // action.
        connect(activity, 0, null);
        assertEquals(0, utils.connectivityStatus(activity));
        assertEquals("No internet connection!", find(activity, R.id.snackbar_text).getText().toString());
        TextView retry = find(activity, R.id.snackbar_action);
        assertEquals("RETRY", retry.getText().toString());

        // A Wi-Fi entry that is not connected is expected to count as offline, so pressing retry
        // should bring the snackbar back.
        connect(activity, ConnectivityManager.TYPE_WIFI, State.DISCONNECTED);
        retry.performClick();
        // Advancing the looper by a second lets delayed retry work and the snackbar's show
        // animation finish before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(find(activity, R.id.snackbar_text).isShown());
    }
}
