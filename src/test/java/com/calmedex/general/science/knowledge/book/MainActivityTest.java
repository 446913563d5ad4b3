/*
 * Checks the home screen: each of the twelve cards carries a label, each card opens its own
 * screen, and the back key brings up an exit dialog with three outcomes. CARDS and SCREENS are
 * parallel arrays, so the card at index i must open the screen at index i. Every test starts from
 * a fresh activity built by start. The dialog tests go through exitDialog and press.
 */
package com.calmedex.general.science.knowledge.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order matters: universal maps to UniversalConstants and universal_measu maps to
     * UniversalMeasurements. Both arrays must keep the same length.
     */
    static final int[] CARDS = {R.id.branches, R.id.medical_abbrevations, R.id.phobia, R.id.vitamins,
            R.id.minerals, R.id.universal, R.id.universal_measu, R.id.periodic, R.id.bio_instruments,
            R.id.phy_instruments, R.id.che_instruments, R.id.mechanics};
    static final Class<?>[] SCREENS = {BranchesOfSceinces.class, MedicalAbbrevations.class, Phobia.class,
            Vitamins.class, MineralsAndNeutrients.class, UniversalConstants.class, UniversalMeasurements.class,
            PeriodicTable.class, BiologicalInstruments.class, PhysicsInstruments.class,
            ChemistryInstruments.class, Mechanics.class};

    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void homeShowsTwelveLabelledCardsAndBanner() {
        for (int card : CARDS) {
            CardView view = activity.findViewById(card);
            // The first child of each card must be a TextView with non-empty text. Any other child
            // type fails the cast.
            assertFalse(((TextView) view.getChildAt(0)).getText().toString().isEmpty());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void eachCardOpensItsScreenThroughTheInterstitialThenDirectly() {
        // The first click is expected to show the interstitial, which uses it up, and still open
        // the screen. The second click finds no ad loaded and opens the screen directly. The check
        // at the top of the loop requires the activity to have a loaded interstitial again before
        // the next card.
        for (int i = 0; i < CARDS.length; i++) {
            assertTrue(activity.mInterstitialAd.isLoaded());
            activity.findViewById(CARDS[i]).performClick();
            assertOpened(SCREENS[i]);
            assertFalse(activity.mInterstitialAd.isLoaded());
            activity.findViewById(CARDS[i]).performClick();
            assertOpened(SCREENS[i]);
        }
    }

    void assertOpened(Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each call checks a separate
        // start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // A non-null resolveActivity result means the screen is declared in the manifest and can
        // be launched.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
    }

    Dialog exitDialog() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    void press(Dialog dialog, int button) {
        ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        // AlertDialog button clicks are handled through a posted message. Idling the main looper
        // runs that message before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogNoOnlyClosesIt() {
        Dialog dialog = exitDialog();
        press(dialog, Dialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogYesClosesTheApp() {
        press(exitDialog(), Dialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogRateUsOpensTheMarket() {
        press(exitDialog(), Dialog.BUTTON_NEUTRAL);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        assertFalse(activity.isFinishing());
    }
}
