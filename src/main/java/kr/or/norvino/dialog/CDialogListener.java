/*
 * Receives the string a CDialog button reports when clicked.
 */
package kr.or.norvino.dialog;

public interface CDialogListener {
    void onDialogClick(String ... value);
}
