/*
 * Screen showing the credits layout under its title, then handing an AdLoadListener to the
 * adManager that BaseActivity.onCreate prepared.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

public class credits extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credits);
        setActionBarTitle(R.string.info_credits);
        adManager.b(new AdLoadListener(this));
    }


}
