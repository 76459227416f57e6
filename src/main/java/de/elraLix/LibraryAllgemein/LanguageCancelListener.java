package de.elraLix.LibraryAllgemein;

import android.content.DialogInterface;

/**
 * "Abbrechen" in the language dialog: closes it and changes nothing.
 */
public class LanguageCancelListener implements DialogInterface.OnClickListener {

    public LanguageCancelListener(BaseActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
