// Update-service stand-in (this device has no app store, so no update is ever offered):
// holds the context the update service is made for.
package B1;

import android.content.Context;

public final class e_2 {

    public final Context a;

    public e_2(Context context) {
        a = context;
    }
}
