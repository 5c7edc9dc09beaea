// Update-service stand-in (this device has no app store, so no update is ever offered):
// the update service.
package W2;

import L1.E_2;
import X2.p_2;

public final class i_2 {

    public static final E_2 e = new E_2("AppUpdateService");

    /** The connection to the store, null because this device has none. */
    public p_2 a;
}
