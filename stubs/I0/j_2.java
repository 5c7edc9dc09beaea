// Update-service stand-in (this device has no app store, so no update is ever offered):
// the component that provides the update manager.
package I0;

import B1.e_2;
import X2.c_2;

public final class j_2 {

    public final c_2 o;

    public j_2(e_2 module) {
        o = new c_2(module);
    }
}
