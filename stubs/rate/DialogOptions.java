// Replacement of the rate-dialog library: the dialog's theme and texts (null texts fall back to the app's strings).
package rate;

public final class DialogOptions {

    public int theme;
    public String message;
    public String negativeText;
    public String neutralText;
    public String positiveText;
    public String title;
}
