package dev.selmeza.oto.englizya;

/** Ids of the observable properties and layout variables the app's bindings use. */
public class BR {
    public static final int _all = 0;
    public static final int checked = 1;
    public static final int data = 2;
    public static final int title = 3;
    public static final int isLoading = 4;
    public static final int selected = 5;
    public static final int expanded = 6;
    public static final int position = 7;
    public static final int userName = 8;
    public static final int viewModel = 9;
}
