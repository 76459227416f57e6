/*
 * Five fixed integer identifiers for the rate dialog's cancel, message, no, ok and title texts.
 */
package d.a.a;

public final class g {
    public static final int rate_dialog_cancel = 2131558517;
    public static final int rate_dialog_message = 2131558518;
    public static final int rate_dialog_no = 2131558519;
    public static final int rate_dialog_ok = 2131558520;
    public static final int rate_dialog_title = 2131558521;
}
