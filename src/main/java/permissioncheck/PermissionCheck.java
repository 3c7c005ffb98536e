package permissioncheck;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCheck {
	private PermissionCheck() {
	}

	/** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission at run time. */
	public static int check(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission);
	}
}
