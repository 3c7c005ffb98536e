// Stand-in for the mobile-ads SDK's task request and its builder.
package task;

public class TaskConfig {
	public String taskId;

	public static class TaskConfigBuilder {
		public TaskConfig build() {
			return new TaskConfig();
		}
	}
}
