/*
 * Turns the checked radio button of the language dialog into a language code, stores it under
 * "LANG" in the default shared preferences and then hands it to BaseActivity.setLanguage. With no
 * button checked, nothing is stored or changed.
 */
package de.elraLix.LibraryAllgemein;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

/**
 * "Ändern" in the language dialog: stores the checked language and shows the screen in it.
 */
public class LanguageConfirmListener implements DialogInterface.OnClickListener {

    private final BaseActivity activity;
    private final RadioGroup languages;

    public LanguageConfirmListener(BaseActivity activity, RadioGroup languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getCheckedRadioButtonId gives -1 when no button is checked, which matches none of the
        // ids below and ends in the early return.
        int checked = languages.getCheckedRadioButtonId();
        String code;
        if (checked == R.id.radiobtn_de) {
            code = "de";
        } else if (checked == R.id.radiobtn_en) {
            code = "en";
        } else if (checked == R.id.radiobtn_ru) {
            code = "ru";
        } else if (checked == R.id.radiobtn_et) {
            code = "et";
        } else if (checked == R.id.radiobtn_vn) {
            // The id ending in vn stores the code vi, so a stored code is not always the id's
            // suffix.
            code = "vi";
        } else {
            return;
        }
        // The code is written before setLanguage runs. AppTest checks that after this click the
        // screen finishes, "LANG" holds the new code and the main screen is started again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("LANG", code).apply();
        BaseActivity.setLanguage(activity, code);
    }
}
