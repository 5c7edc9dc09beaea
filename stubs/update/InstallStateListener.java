// Update-service stand-in (this device has no app store, so no update is ever offered):
// told the install status of a downloading update.
package update;

public interface InstallStateListener {

    void onStateUpdate(int installStatus);
}
