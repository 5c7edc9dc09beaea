// Update-service stand-in (this device has no app store, so no update is ever offered):
// the component that provides the update manager.
package update;

public final class UpdateComponent {

    public final UpdateManagerProvider managerProvider;

    public UpdateComponent(ContextModule module) {
        managerProvider = new UpdateManagerProvider(module);
    }
}
