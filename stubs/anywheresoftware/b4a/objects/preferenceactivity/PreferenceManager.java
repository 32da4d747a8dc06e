// Stand-in for B4A's preference manager library: strings kept in the app's SharedPreferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class PreferenceManager {
    private static SharedPreferences preferences() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    /** The stored string, or "" when the key is unset. */
    public String GetString(String key) {
        return preferences().getString(key, "");
    }

    public void SetString(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }
}
