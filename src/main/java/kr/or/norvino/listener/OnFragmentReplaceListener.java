/*
 * Callback contract carrying a fragment index plus any number of string items.
 */
package kr.or.norvino.listener;

public interface OnFragmentReplaceListener {
    void onFragmentReplace(int fragmentIdx, String... item);
}
