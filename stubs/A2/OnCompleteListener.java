// Update-service stand-in (this device has no app store, so no update is ever offered):
// told when a task is done.
package A2;

public interface OnCompleteListener {

    void onComplete(q_2 task);
}
