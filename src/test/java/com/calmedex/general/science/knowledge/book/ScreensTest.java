/*
 * Checks the screens whose text comes straight from their layouts by flattening all their text
 * into lines. textOf walks the view tree, linesOf builds a screen and splits its text, and
 * assertShows checks the line count and the first and last lines. The Elements screen is checked
 * against atomic numbers. The periodic table menu is checked to open its two screens both with and
 * without the interstitial.
 */
package com.calmedex.general.science.knowledge.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Walks the tree depth first. A TextView gives its text plus a newline, a ViewGroup gives its
     * children's text in order, and any other view gives an empty string. For a layout holding
     * TextViews a and b, the result is a, newline, b, newline. A TextView whose text has its own
     * newlines yields several lines.
     */
    static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    static String[] linesOf(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        assertNotNull(activity.findViewById(R.id.adView));
        // trim drops the final newline, so split gives one entry per line with no empty entry at
        // the end. The banner is not a TextView, so it adds nothing.
        return textOf(activity.findViewById(android.R.id.content)).trim().split("\n");
    }

    static void assertShows(Class<? extends Activity> screen, String first, String last) {
        String[] lines = linesOf(screen);
        // At least 10 lines are required. On failure, the message names the screen and its line
        // count.
        assertTrue(screen.getSimpleName() + " shows " + lines.length, lines.length >= 10);
        assertEquals(first, lines[0]);
        assertEquals(last, lines[lines.length - 1]);
    }

    @Test
    public void textScreensShowTheirEntriesOneALine() {
        assertShows(BranchesOfSceinces.class, "Anatomy: the structure of living bodies", "Zoology: animals");
        assertShows(MedicalAbbrevations.class, "BMI: body mass index", "WBC: white blood cells");
        assertShows(Phobia.class, "Acrophobia: heights", "Xenophobia: strangers or foreigners");
        assertShows(Vitamins.class, "Vitamin A (retinol): eyesight and skin. Sources: liver, carrots, milk",
                "Vitamin K (phylloquinone): blood clotting. Sources: leafy greens, broccoli");
        assertShows(UniversalConstants.class, "Speed of light in vacuum (c): 299 792 458 m/s",
                "Stefan–Boltzmann constant (σ): 5.670 × 10⁻⁸ W/(m² K⁴)");
        assertShows(UniversalMeasurements.class, "Length: metre (m)", "Resistance: ohm (Ω)");
        assertShows(PhysicsInstruments.class, "Ammeter: measures electric current",
                "Voltmeter: measures potential difference");
        assertShows(ChemistryInstruments.class, "Beaker: holds, mixes and heats liquids",
                "Wire gauze: spreads heat evenly under glassware");
    }

    @Test
    public void elementsShowsAllHundredAndEighteenInOrder() {
        String[] lines = linesOf(Elements.class);
        // There must be exactly 118 lines, with element n at index n - 1. For example, 26 Fe Iron
        // is at index 25.
        assertEquals(118, lines.length);
        assertEquals("1 H Hydrogen", lines[0]);
        assertEquals("26 Fe Iron", lines[25]);
        assertEquals("118 Og Oganesson", lines[117]);
    }

    @Test
    public void periodicTableImageShowsItsPlaceholder() {
        Activity activity = Robolectric.setupActivity(PeriodicTableImage.class);
        // The picture must be the first child of the content view and must have a drawable set.
        ImageView picture = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void periodicTableOpensPictureAndElementsThroughTheInterstitialThenDirectly() {
        PeriodicTable activity = Robolectric.setupActivity(PeriodicTable.class);
        int[] cards = {R.id.p_table, R.id.elements};
        Class<?>[] screens = {PeriodicTableImage.class, Elements.class};
        for (int i = 0; i < cards.length; i++) {
            // Loading the interstitial before each first click keeps the test independent of when
            // the activity reloads one. loadAd throws if the activity has not set an ad unit id.
            activity.mInterstitialAd.loadAd(activity.adRequest);
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertFalse(activity.mInterstitialAd.isLoaded());
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
