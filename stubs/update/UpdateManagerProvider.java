// Update-service stand-in (this device has no app store, so no update is ever offered):
// makes the one update manager.
package update;

public final class UpdateManagerProvider {

    private final ContextModule module;
    private AppUpdateManager manager;

    public UpdateManagerProvider(ContextModule module) {
        this.module = module;
    }

    public synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(module.context);
        }
        return manager;
    }
}
