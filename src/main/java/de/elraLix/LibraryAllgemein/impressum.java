/*
 * Screen showing the impressum layout under its title, with the Up arrow from setActionBarTitle.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

public class impressum extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.impressum);
        setActionBarTitle(R.string.info_impressum);
    }

}
