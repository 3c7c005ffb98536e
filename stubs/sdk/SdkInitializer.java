// Stand-in for the mobile-ads SDK's initializer with an application id.
package sdk;

import android.content.Context;

public class SdkInitializer {
	private static final SdkInitializer INSTANCE = new SdkInitializer();
	public String appId;

	public static SdkInitializer getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context, String appId, Object options, Object listener) {
		this.appId = appId;
	}
}
