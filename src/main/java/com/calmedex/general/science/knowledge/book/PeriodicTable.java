/*
 * Offers two cards, one opening a periodic table image screen and the other an elements screen,
 * with a banner ad and an interstitial ad. Both the banner and the interstitial load from the same
 * AdRequest in onCreate. A tap records which card was chosen in CHK, then shows the interstitial
 * if it is loaded, or opens the target at once if not. When the interstitial closes, the listener
 * reads CHK to open the matching screen.
 */
package com.calmedex.general.science.knowledge.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PeriodicTable extends Activity {

    CardView periodic_table,elements;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;

    /**
     * 0 means the periodic table card was tapped and 1 means the elements card; it is set before
     * the interstitial is shown so onAdClosed can route afterwards.
     */
    int CHK;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periodic_table);

        periodic_table = findViewById(R.id.p_table);
        elements = findViewById(R.id.elements);

        //start ad
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Interstitial Ads
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_interstitial));
        mInterstitialAd.loadAd(adRequest);

        // Navigation after the ad happens only here, so without this listener a loaded ad would
        // close and leave the user on this screen.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                if(CHK ==0){
                    intent = new Intent(PeriodicTable.this,PeriodicTableImage.class);
                    startActivity(intent);}
                else if(CHK ==1){
                    intent = new Intent(PeriodicTable.this,Elements.class);
                    startActivity(intent);}

            }
        });


        periodic_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CHK has to be set before show(), because the close callback reads it to decide
                // which screen to open.
                CHK = 0 ;
                // If no ad is ready, the target screen opens directly and the close listener is
                // not involved.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    intent = new Intent(PeriodicTable.this, PeriodicTableImage.class);
                    startActivity(intent);
                }
            }
        });
        elements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK =1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                intent = new Intent(PeriodicTable.this,Elements.class);
                startActivity(intent);
            }}
        });

    }
}
