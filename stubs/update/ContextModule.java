// Update-service stand-in (this device has no app store, so no update is ever offered):
// holds the context the update service is made for.
package update;

import android.content.Context;

public final class ContextModule {

    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
