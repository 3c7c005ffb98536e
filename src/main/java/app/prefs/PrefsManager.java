/*
 * Lazily creates one shared holder of the private "Prefs" preferences; the first caller's context
 * opens the file and later calls return that same instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    public SharedPreferences prefs;

    public static PrefsManager instance;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

}
