// Replacement of the rate-dialog library: the dialog's theme and texts (null texts fall back to the app's strings).
package F3;

public final class h {

    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f_3;
}
