// Update-service stand-in (this device has no app store, so no update is ever offered):
// the source of a task.
package A2;

public final class i_2 {

    public final q_2 a = new q_2();
}
