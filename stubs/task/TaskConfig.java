// Stand-in for the mobile-ads SDK's task request and its builder.
package task;

import java.util.UUID;

public class TaskConfig {
	public final String taskId;

	public TaskConfig(String taskId) {
		this.taskId = taskId;
	}

	public static class TaskConfigBuilder {
		public TaskConfig build() {
			return new TaskConfig(UUID.randomUUID().toString());
		}
	}
}
