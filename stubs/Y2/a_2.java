// Update-service stand-in (this device has no app store, so no update is ever offered):
// the error of a failed request, with its code (-9: no store on this device).
package Y2;

public final class a_2 extends Exception {

    public final int a;

    public a_2(int code) {
        super("Update service error " + code);
        a = code;
    }
}
