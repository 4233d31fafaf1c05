/*
 * Opens the preference file named by URLs.PREF_NAME and stores strings through putData, which
 * saves each write asynchronously with apply. Both preference handles open the same file, and only
 * editor is used.
 */
package app.miverex.washmitra.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;

    SharedPreferences pref, userPref;
    SharedPreferences.Editor editor,userEditor;

    public SessionManager(Context context) {
        this._context = context;
        pref = _context
                .getSharedPreferences(URLs.PREF_NAME, PRIVATE_MODE);
        userPref = _context.getSharedPreferences(URLs.PREF_NAME, PRIVATE_MODE);
        userEditor = userPref.edit();
        editor = pref.edit();
    }

    public void putData(String key, String data){
        editor.putString(key,data);
        editor.apply();
    }

}
