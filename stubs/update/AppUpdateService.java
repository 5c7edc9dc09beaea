// Update-service stand-in (this device has no app store, so no update is ever offered):
// the update service.
package update;

public final class AppUpdateService {

    public static final Logger logger = new Logger("AppUpdateService");

    /** The connection to the store, null because this device has none. */
    public StoreConnection connection;
}
