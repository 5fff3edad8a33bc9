/*
 * Callback contract that reports a clicked item by its position.
 */
package kr.or.norvino.listener;

public interface OnCommClickListener {
    void onCommClick(int position);
}
