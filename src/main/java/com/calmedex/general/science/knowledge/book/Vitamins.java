/*
 * Shows the vitamins page straight from its layout and loads a banner ad into its adView.
 */
package com.calmedex.general.science.knowledge.book;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Vitamins extends Activity {

    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamins);

        // Depends on setContentView above; with no inflated layout this would be null.
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
