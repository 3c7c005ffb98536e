package app.popup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of every screen: AppCompat's fragment managers, and the back dispatcher whose
 * onBackPressed() does the default back when no callback is registered.
 */
public class BaseActivity extends AppCompatActivity {
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
}
