// Replacement of the rate-dialog library: told which of the dialog's buttons was pressed.
package rate;

public interface OnClickButtonListener {

    void onClickButton(int which);
}
