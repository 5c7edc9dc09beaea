// Update-service stand-in (this device has no app store, so no update is ever offered):
// the error of a failed request, with its code (-9: no store on this device).
package update;

public final class InstallException extends Exception {

    public final int errorCode;

    public InstallException(int code) {
        super("Update service error " + code);
        errorCode = code;
    }
}
