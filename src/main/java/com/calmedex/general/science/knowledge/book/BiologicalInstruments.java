/*
 * Shows a scrollable list of 36 medical instruments, each with a serial label, a name and its use,
 * and opens a detail dialog for whichever row is tapped. Three parallel string arrays hold the
 * data, and the adapter and the dialog both read them by the same list position, so index i in
 * each array describes one instrument. onCreate sets the adapter, loads a banner ad and installs
 * the click listener that passes the tapped position to showDetailDialog. The dialog fills the
 * same three fields and adds a plain-text share action and a close button.
 */
package com.calmedex.general.science.knowledge.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BiologicalInstruments extends Activity {
    ListView instrumentList;
    AdRequest adRequest;
    /**
     * Holds the most recent detail dialog; showDetailDialog creates a new one on every tap, and
     * the close button of the visible dialog reads this field.
     */
    Dialog mydialog;
    /**
     * Row labels from "1." to "36."; getCount returns this array's length, so both arrays below
     * need at least as many entries, or getView and showDetailDialog index past their ends.
     */
    String serial[] = {
            "1.",
            "2.",
            "3.",
            "4.",
            "5.",
            "6.",
            "7.",
            "8.",
            "9.",
            "10.",
            "11.",
            "12.",
            "13.",
            "14.",
            "15.",
            "16.",
            "17.",
            "18.",
            "19.",
            "20.",
            "21.",
            "22.",
            "23.",
            "24.",
            "25.",
            "26.",
            "27.",
            "28.",
            "29.",
            "30.",
            "31.",
            "32.",
            "33.",
            "34.",
            "35.",
            "36."
    };
    /**
     * Names in the same index order as serial, e.g. index 0 pairs "1." with "Bedpan".
     */
    String[] array_Biological_Instrument_Names = {
            "Bedpan",
            "Cannula",
            "Cardioverter / Defibrillator",
            "Catheter",
            "Dialyser",
            "Electrocardiograph machine",
            "Enema equipment",
            "Endoscope",
            "Gas cylinder",
            "Gauze sponge",
            "Surgical scissors",
            "Hypodermic needle / Syringe",
            "Infection control equipment",
            "Instrument sterilizer",
            "Kidney dish",
            "Measuring tape",
            "Medical halogen penlight",
            "Nasogastric tube",
            "Nebulizer",
            "Ophthalmoscope",
            "Otoscope",
            "Oxygen mask and tubes",
            "Pipette or dropper",
            "Proctoscope",
            "Reflex hammer",
            "Sphygmomanometer",
            "Stethoscope",
            "Suction device",
            "Thermometer",
            "Tongue depressor",
            "Transfusion kit",
            "Tuning fork",
            "Ventilator",
            "Watch / Stopwatch",
            "Weighing scale",
            "Crocodile Forceps"
    };

    /**
     * Uses in the same index order; index 35 pairs "36." and "Crocodile Forceps" with the
     * foreign-body removal text.
     */
    String[] array_Use_Of_Biological_Instrument = {
            "for patients who are unconscious or too weak to sit up or walk to the toilet to defecate",
            "to create a permanent pathway to a vein (or artery) for the purpose of repeated injections or infusion of intravenous fluids",
            "to correct arrhythmias of the heart or to start up a heart that is not beating",
            "to drain and collect urine directly from the bladder (primary use); also to act as a makeshift oxygen tube, etc",
            "to remove toxic materials from the blood that are generally removed by the kidneys; used in case of renal failure",
            "to record the electrical activity of the heart over a period of time",
            "to passively evacuate the rectum of faeces",
            "to look inside the gastrointestinal tract, used mainly in surgery or by surgical consultants",
            "as a supply of oxygen, nitrous oxide, carbon dioxide, etc",
            "to absorb blood and other fluids as well as clean wounds",
            "used for dissecting or cutting",
            "for injections and aspiration of blood or fluid from the body",
            "as in gloves, gowns, bonnets, shoe covers, face shields, goggles, and surgical masks for preventing nosocomial or healthcare-associated infection",
            "to sterilize instruments in absence of an autoclave",
            "as a tray for instruments, gauze, tissue, etc",
            "for length, height, head circumference and girth measurements",
            "to see into the eye, natural orifices, etc. and to test for pupillary light reflex, etc",
            "for nasogastric suction or the introduction of food or drugs into the body",
            "to produce aerosols of drugs to be administered by respiratory route",
            "to look at the retina",
            "to look into the external ear cavity",
            "to deliver gases to the mouth/nostrils to assist in oxygen intake or to administer aerosolized or gaseous drugs",
            "to measure out doses of liquid, specially in children",
            "to look inside the anal canal and lower part of the rectum",
            "to test motor reflexes of the body",
            "to measure the patient's blood pressure",
            "to hear sounds from movements within the body like heart beats, intestinal movement, breath sounds, etc",
            "to suck up blood or secretions",
            "to record body temperature",
            "for use in oral examination",
            "to transfuse blood and blood products",
            "to test for deafness and to categorize it",
            "to assist or carry out the mechanical act of inspiration and expiration so the non-respiring patient can do so; a common component of 'life support'",
            "for recording rates like heart rate, respiratory rate, etc.; for certain hearing tests",
            "to measure weight",
            "to remove foreign bodies from ear or nasal cavities"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.bio_instruments);
        instrumentList = findViewById(R.id.Abbrevationslist);
        // The adapter is an inner class, so it reads this instance's arrays directly rather than
        // receiving them.
        CustomAdapter adapter = new CustomAdapter();
        instrumentList.setAdapter(adapter);

        AdView mAdView = findViewById(R.id.adView);

        adRequest = new AdRequest.Builder().build();
        // The banner is requested once, when the screen is created.
        mAdView.loadAd(adRequest);

        instrumentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the row index, and it is valid for all three arrays because the
                // row count comes from serial.length.
                showDetailDialog(position);

            }
        });

    }

    /**
     * Builds a fresh full-theme dialog for the given index, fills serial, name and use, shows it,
     * then wires the share and close buttons inside it.
     */
    private void showDetailDialog(int position) {
        mydialog = new Dialog(this, R.style.AppTheme);
        mydialog.setContentView(R.layout.common_custom);
        TextView serealno = mydialog.findViewById(R.id.serial);
        TextView name = mydialog.findViewById(R.id.name);
        TextView usage = mydialog.findViewById(R.id.use);
        serealno.setText(serial[position]);
        name.setText(array_Biological_Instrument_Names[position]);
        usage.setText(array_Use_Of_Biological_Instrument[position]);

        // The texts are copied into final locals because the anonymous share listener can capture
        // only final or effectively final values; they equal the three array entries at this
        // position.
        final String Serial = serealno.getText().toString();
        final String Title = name.getText().toString();
        final String Desp = usage.getText().toString();

        // A transparent window background leaves only the dialog layout's own drawing visible.
        mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mydialog.show();
        TextView share = mydialog.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // For position 1 the extra reads "Serial No:: 2." then "name: Cannula" then
                // "Usage: to create a permanent pathway…", one line each.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Serial No:: " + Serial + "\nname: " + Title + "\nUsage: " + Desp);
                shareIntent.setType("text/plain");
                // The intent is started directly without a chooser; the text/plain type decides
                // which apps can receive it.
                startActivity(shareIntent);

            }
        });
        TextView close = mydialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dismisses whatever dialog the field holds when tapped. Each call to
                // showDetailDialog replaces it with a new one.
                mydialog.dismiss();
            }
        });
    }


    /**
     * Supplies one row per serial entry, built from the three arrays at the row's position.
     */
    class CustomAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            // Returns 36 with the arrays as shown.
            return serial.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return constants; the row click handler works from the
            // position argument alone, so neither value is read there.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and the passed-in convertView is overwritten,
            // so no recycled row is reused.
            convertView = getLayoutInflater().inflate(R.layout.abbre, null);
            TextView serial_No = convertView.findViewById(R.id.serealno);
            TextView name = convertView.findViewById(R.id.abrevations);
            TextView usage = convertView.findViewById(R.id.abbrevationsdetails);

            // The font is loaded from assets each time a row is built, and only the name view
            // receives it.
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "HelveticaNeueLTPro-Roman.otf");
            name.setTypeface(font);

            serial_No.setText(serial[position]);
            name.setText(array_Biological_Instrument_Names[position]);
            usage.setText(array_Use_Of_Biological_Instrument[position]);
            return convertView;
        }

    }

}
