// Update-service stand-in (this device has no app store, so no update is ever offered):
// the source of a task.
package update;

public final class TaskSource {

    public final Task task = new Task();
}
