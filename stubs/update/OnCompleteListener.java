// Update-service stand-in (this device has no app store, so no update is ever offered):
// told when a task is done.
package update;

public interface OnCompleteListener {

    void onComplete(Task task);
}
