// Update-service stand-in (this device has no app store, so no update is ever offered):
// holds the update component, and makes failed tasks.
package update;

public final class Updates {

    public static UpdateComponent component;

    public static Task failedTask(Exception exception) {
        Task task = new Task();
        task.finish(null, exception);
        return task;
    }
}
