/*
 * Displays a single static layout holding the periodic table image; it has no state or logic of
 * its own.
 */
package com.calmedex.general.science.knowledge.book;

import android.app.Activity;
import android.os.Bundle;

public class PeriodicTableImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periodic_table_image);
    }
}
