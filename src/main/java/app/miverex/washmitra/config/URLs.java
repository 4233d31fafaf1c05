/*
 * Holds endpoint URLs built on one base address, plus the preference file name and the keys used
 * inside it.
 */
package app.miverex.washmitra.config;

public class URLs {
    private static final String BASE_URL = "https://service.example/api/";
    public static final String LOGIN = BASE_URL + "user_login";
    /**
     * NewActvity opens the same "ServiceUser" file by its literal name.
     */
    public static final String PREF_NAME = "ServiceUser";
    public static final String M_KEY = "M_KEY";
    public static final String FIREBASE_TOKEN = "firebase_token";
    public static final String CHECK_KEY = BASE_URL + "check_key";
    public static final String USER_TYPE = "user_type";
    public static final String USER_NAME = "user_name";
    public static final String USER_PHOTO = "user_photo";

}
