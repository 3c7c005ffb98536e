// Stand-in for Google Play services: a call that failed with a status.
package api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
	public final Status a;

	public ApiException(Status status) {
		super(status.g + ": " + status);
		a = status;
	}
}
