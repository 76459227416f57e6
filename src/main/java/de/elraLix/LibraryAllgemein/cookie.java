/*
 * Screen showing the cookie layout under its title, with the Up arrow from setActionBarTitle.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

public class cookie extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cookie);
        setActionBarTitle(R.string.cookie_titel);
    }


}
