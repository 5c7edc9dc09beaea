// Update-service stand-in (this device has no app store, so no update is ever offered):
// holds the update component, and makes failed tasks.
package W2;

import A2.q_2;
import I0.j_2;

public final class b_2 {

    public static j_2 o;

    public static q_2 o(Exception exception) {
        q_2 task = new q_2();
        task.finish(null, exception);
        return task;
    }
}
