/*
 * Style identifiers; CustomLollipopDialogStyle themes the rate dialog on API levels 21 and 22.
 */
package d.a.a;

public final class h {
    public static final int CustomButtonBarButtonStyle = 2131624099;
    public static final int CustomButtonBarStyle = 2131624100;
    public static final int CustomLollipopDialogStyle = 2131624101;
}
