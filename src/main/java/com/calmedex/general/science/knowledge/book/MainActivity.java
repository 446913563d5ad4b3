/*
 * Serves as the home menu: twelve cards each lead to a topic screen, and an interstitial ad is
 * shown before the navigation when one is ready. A tap writes its topic index into CHK, then
 * either shows the loaded interstitial, leaving the navigation to onAdClosed, or starts the topic
 * screen at once and requests a new interstitial. CHK is the only state shared between the card
 * listeners and the ad listener, so each card writes it before calling show(). Back presses open a
 * dialog offering exit, staying, or the store rating page.
 */
package com.calmedex.general.science.knowledge.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity  {
    /**
     * One card per topic, each looked up by id in onCreate and given a click listener there.
     */
    CardView brancesOfScience,medicalAbbrevations,phobias,vitamins,minerals,universal_constants,periodic_table,uni_meas, bio_instru, che_instru, phy_instru, mechanics;
    /**
     * A single request object is reused for the banner and for every interstitial load.
     */
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    boolean isBackPressed = false;
    int count=0;

    /**
     * Topic index 0 to 11, written by each card click and read in onAdClosed; it is 0 until the
     * first tap, and a value outside 0 to 11 would start nothing.
     */
    int CHK ;
    /**
     * Holds the last navigation intent; each tap or ad close replaces it.
     */
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ads SDK is initialised with the app ID from resources before any ad is loaded below.
        MobileAds.initialize(this, getString(R.string.AdMobAppId));

        brancesOfScience=findViewById(R.id.branches);
        medicalAbbrevations=findViewById(R.id.medical_abbrevations);
        phobias=findViewById(R.id.phobia);
        vitamins=findViewById(R.id.vitamins);
        minerals=findViewById(R.id.minerals);
        universal_constants=findViewById(R.id.universal);
        uni_meas=findViewById(R.id.universal_measu);
        periodic_table=findViewById(R.id.periodic);
        bio_instru=findViewById(R.id.bio_instruments);
        phy_instru=findViewById(R.id.phy_instruments);
        che_instru=findViewById(R.id.che_instruments);
        mechanics=findViewById(R.id.mechanics);


        AdView mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        // The banner is requested once per creation of this screen.
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_interstitial));
        // The first interstitial load starts here; isLoaded stays false until it completes, so
        // taps before then open their screen directly.
        mInterstitialAd.loadAd(adRequest);

            // Once the interstitial is closed, open the screen chosen before it was shown
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    // Each CHK value maps to the card that assigns it below, e.g. tapping vitamins
                    // sets 3, the ad is shown, and closing it opens Vitamins; a new card needs the
                    // same number here and in its listener.
                    if (CHK == 0) {
                        intent = new Intent(MainActivity.this, BranchesOfSceinces.class);
                        startActivity(intent);
                    }
                    else if (CHK == 1) {
                        intent = new Intent(MainActivity.this, MedicalAbbrevations.class);
                        startActivity(intent);
                    }
                    else if (CHK == 2) {
                        intent = new Intent(MainActivity.this, Phobia.class);
                        startActivity(intent);
                    }
                    else if (CHK == 3) {
                        intent = new Intent(MainActivity.this, Vitamins.class);
                        startActivity(intent);
                    }
                    else if (CHK == 4) {
                        intent = new Intent(MainActivity.this, MineralsAndNeutrients.class);
                        startActivity(intent);
                    }
                    else if (CHK == 5) {
                        intent = new Intent(MainActivity.this, UniversalConstants.class);
                        startActivity(intent);
                    }
                    else if (CHK == 6) {
                        intent = new Intent(MainActivity.this, UniversalMeasurements.class);
                        startActivity(intent);
                    }
                    else if (CHK == 7) {
                        intent = new Intent(MainActivity.this, PeriodicTable.class);
                        startActivity(intent);
                    }
                    else if (CHK == 8) {
                        intent = new Intent(MainActivity.this, BiologicalInstruments.class);
                        startActivity(intent);
                    }
                    else if (CHK == 9) {
                        intent = new Intent(MainActivity.this, PhysicsInstruments.class);
                        startActivity(intent);
                    }
                    else if (CHK == 10) {
                        intent = new Intent(MainActivity.this, ChemistryInstruments.class);
                        startActivity(intent);
                    }
                    else if (CHK == 11) {
                        intent = new Intent(MainActivity.this, Mechanics.class);
                        startActivity(intent);
                    }



                }

            });
        // All twelve card listeners follow this pattern; only the CHK value and the target screen
        // differ.
        brancesOfScience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK =0;
                // When an ad is ready, the listener only shows it and returns; the screen opens
                // later in onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent= new Intent(MainActivity.this,BranchesOfSceinces.class);
                    startActivity(intent);
                    // Besides the load in onCreate, only these else branches request an
                    // interstitial, so after an ad has been shown the next load starts on a later
                    // tap that finds none ready.
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

        medicalAbbrevations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 1;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, MedicalAbbrevations.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        phobias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 2;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, Phobia.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        vitamins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 3;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, Vitamins.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        minerals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 4;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, MineralsAndNeutrients.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }

        });
        universal_constants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 5;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, UniversalConstants.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        uni_meas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 6;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, UniversalMeasurements.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        periodic_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CHK = 7;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, PeriodicTable.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        bio_instru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index 8 matches the BiologicalInstruments branch in onAdClosed.
                CHK = 8;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, BiologicalInstruments.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

        phy_instru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CHK = 9;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, PhysicsInstruments.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

        che_instru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CHK = 10;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, ChemistryInstruments.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        mechanics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 11 is the highest index onAdClosed handles.
                CHK = 11;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else {
                    intent = new Intent(MainActivity.this, Mechanics.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });

    }

    /**
     * Back is never handled directly here; every press opens the Exit dialog, and the activity
     * closes only through its Yes button.
     */
    @Override
    public void onBackPressed() {
            Exit();
    }
    /**
     * Builds and shows a three-button confirmation dialog: Yes leaves the app, No dismisses the
     * dialog, and Rate Us opens the store listing.
     */
    public void Exit()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit?");
        builder.setMessage("Do you really want to exit.");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialogInterface, int i) {
                // Calling the superclass method runs the default back handling without re-entering
                // this override, which would only open another dialog.
                MainActivity.super.onBackPressed();
                // finishAffinity then finishes this activity and those below it in the same task
                // that share its affinity; the annotation above marks this call as needing API 16.
                MainActivity.this.finishAffinity();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling closes only the dialog; the menu stays open.
                dialogInterface.cancel();
            }
        });

        builder.setNeutralButton("Rate Us",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The market scheme URI names this app's own package, so it opens this app's store
                // page; it needs an installed app that handles that scheme.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.calmedex.general.science.knowledge.book"));
                startActivity(browse);

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
        // The dialog's buttons exist only after show(), which is why their colours are set after
        // it rather than on the builder.
        alert.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.DKGRAY);
        alert.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.DKGRAY);
        alert.getButton(Dialog.BUTTON_NEUTRAL).setTextColor(Color.DKGRAY);
    }

}
