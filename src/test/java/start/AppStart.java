package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.MakerServer;

/**
 * Starts the app as a launcher does, under Robolectric: the manifest's LAUNCHER activity, then
 * each screen of this app that a screen opens, printing each screen's class, texts and buttons.
 * The maker's server stand-in answers the screens' requests.
 * Run it with the README's start command; plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** URL fields on the maker's host are pointed at the maker's server stand-in. */
	private static final String MAKER = "https://apps.example";

	@Test
	public void start() throws Exception {
		MakerServer server = MakerServer.start(MakerServer.DATA);
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		for (int screens = 0; intent != null && screens < 10; screens++) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
			for (Field field : screen.getFields()) {
				if (field.getType() == String.class && String.valueOf(field.get(controller.get())).startsWith(MAKER)) {
					field.set(controller.get(), server.url(((String) field.get(controller.get())).substring(MAKER.length())));
				}
			}
			Activity activity = controller.setup().get();
			for (int i = 0; i < 20; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
				Thread.sleep(50);
			}
			System.out.println("== " + screen.getName());
			print(activity.getWindow().getDecorView());
			intent = shadowOf(activity).getNextStartedActivity();
			while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(packageName))) {
				System.out.println("   opens " + intent);
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
		server.stop();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Button) {
			System.out.println("   [button] " + ((Button) view).getText());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		} else if (view.isClickable() && view.getContentDescription() != null) {
			System.out.println("   [button] " + view.getContentDescription());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
