// Update-service stand-in (this device has no app store, so no update is ever offered):
// makes the one update manager.
package X2;

import B1.e_2;
import W2.d_2;

public final class c_2 {

    private final e_2 module;
    private d_2 manager;

    public c_2(e_2 module) {
        this.module = module;
    }

    public synchronized d_2 a() {
        if (manager == null) {
            manager = new d_2(module.a);
        }
        return manager;
    }
}
