package d.a.a;

/**
 * Replacement for the shrunk rate library's dialog options: which parts show, their string ids,
 * and text overrides, null unless set.
 */
public class e {

    /** The neutral "later" button shows. */
    public boolean a = true;
    /** The negative "no" button shows. */
    public boolean b = true;
    /** The title shows. */
    public boolean c = true;
    /** The dialog can be cancelled. */
    public boolean d_4 = false;
    public int f = g.rate_dialog_title;
    public int g_3 = g.rate_dialog_message;
    public int h = g.rate_dialog_ok;
    public int i_2 = g.rate_dialog_cancel;
    public int j = g.rate_dialog_no;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
}
