// Replacement of the rate-dialog library: told which of the dialog's buttons was pressed.
package s3;

public interface d_2 {

    void a(int which);
}
