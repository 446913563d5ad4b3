/*
 * Drives three list screens through one path: tapLastRow checks the banner and row count, renders
 * every row, taps the last one, checks the sharing intent and closes the dialog. Each test then
 * reads fields from the returned dialog. Row text is flattened with ScreensTest.textOf, so a row
 * made of several TextViews compares as their texts joined by newlines. The Mechanics test also
 * taps a second row to check that the dialog follows the tapped position.
 */
package com.calmedex.general.science.knowledge.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** Checks the row count and that every row renders, taps the last row, shares it and closes. */
    static Dialog tapLastRow(Activity activity, int list, int rows, String lastRow, String shared) {
        assertNotNull(activity.findViewById(R.id.adView));
        ListView listView = activity.findViewById(list);
        assertEquals(rows, listView.getAdapter().getCount());
        View row = null;
        // getView with a null convertView inflates a fresh row for each position, so a row that
        // fails to bind throws here. Only the last row is kept for the text check.
        for (int i = 0; i < rows; i++) {
            row = listView.getAdapter().getView(i, null, listView);
        }
        assertEquals(lastRow, ScreensTest.textOf(row).trim());
        // Position rows - 1 is the last row, for example 14 for the 15 minerals. The id argument 0
        // is not checked.
        listView.performItemClick(row, rows - 1, 0);
        // getLatestDialog returns the most recently shown dialog, so the tap must have opened a
        // new one for the next assertion to hold.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(shared, share.getStringExtra(Intent.EXTRA_TEXT));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // The dialog is returned already closed. Its views still hold the tapped entry, and the
        // callers read that entry.
        return dialog;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * dialog has no view with that id.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void mineralsShowFifteenAndShareTheTappedOne() {
        Activity activity = Robolectric.setupActivity(MineralsAndNeutrients.class);
        Dialog dialog = tapLastRow(activity, R.id.vListView, 15, "Zinc (Neutrients)",
                "Name: Zinc (Neutrients)\nFunction: Helps wounds to heal and aids taste and smell sensory."
                        + "\nSource: Red meat, poultry, oysters and some other seafood, fortified cereals, beans, nuts");
        assertEquals("Zinc (Neutrients)", text(dialog, R.id.name));
        assertEquals("Helps wounds to heal and aids taste and smell sensory.", text(dialog, R.id.functionss));
    }

    @Test
    public void biologicalInstrumentsShowThirtySixAndShareTheTappedOne() {
        Activity activity = Robolectric.setupActivity(BiologicalInstruments.class);
        Dialog dialog = tapLastRow(activity, R.id.Abbrevationslist, 36,
                "36.\nCrocodile Forceps\nto remove foreign bodies from ear or nasal cavities",
                "Serial No:: 36.\nname: Crocodile Forceps\nUsage: to remove foreign bodies from ear or nasal cavities");
        assertEquals("36.", text(dialog, R.id.serial));
        assertEquals("Crocodile Forceps", text(dialog, R.id.name));
    }

    @Test
    public void mechanicsShowFifteenAndShareTheTappedOne() {
        Activity activity = Robolectric.setupActivity(Mechanics.class);
        Dialog dialog = tapLastRow(activity, R.id.vListView, 15, "COP\ncoefficient of performance",
                "Symbol: COP\nQuantity: coefficient of performance\nUnit: unitless\nUnit Symbol: Nil");
        assertEquals("coefficient of performance", text(dialog, R.id.mQuantity));
        assertEquals("Nil", text(dialog, R.id.mUnitSymbol));
        ((ListView) activity.findViewById(R.id.vListView)).performItemClick(null, 6, 0);
        assertEquals("mol", text(ShadowDialog.getLatestDialog(), R.id.mUnitSymbol));
    }
}
