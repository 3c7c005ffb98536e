// Stand-in for the mobile-ads SDK's ad request and its builder.
package ads;

import java.util.ArrayList;
import java.util.List;

public class TaskConfig {
	public final TaskConfig request = this;
	public final TaskConfig params = this;
	public final List<String> testDevices;

	public TaskConfig(List<String> testDevices) {
		this.testDevices = testDevices;
	}

	public static class Settings {
		public final List<String> testDevices = new ArrayList<>();

		public void addTestDevice(String deviceId) {
			testDevices.add(deviceId);
		}
	}

	public static class TaskConfigBuilder {
		public final Settings settings = new Settings();
		public final Settings config = settings;

		public TaskConfig build() {
			return new TaskConfig(settings.testDevices);
		}
	}
}
