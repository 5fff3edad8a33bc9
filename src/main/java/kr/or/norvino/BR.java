package kr.or.norvino;

/**
 * Ids of the bindable properties, as the data-binding compiler numbers them for this app's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int listModel = 1;
    public static final int viewModel = 2;
}
