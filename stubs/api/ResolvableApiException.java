// Stand-in for Google Play services: a failed call whose status carries a resolution to start.
package api;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiException {
	public ResolvableApiException(Status status) {
		super(status);
	}
}
