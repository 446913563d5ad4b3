/*
 * Lists fifteen minerals and nutrients by name above a banner ad, and opens a detail dialog for
 * whichever row is tapped. The row position indexes three parallel arrays (names, functions, food
 * sources) to fill the dialog. The dialog offers a share button that sends the three fields as
 * plain text through ACTION_SEND, and a close button that dismisses it. Rows show only the name,
 * drawn in a typeface loaded from the app's assets.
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

public class MineralsAndNeutrients extends Activity {

    ListView listView;
    AdRequest adRequest;
    Dialog mydialog;

    /**
     * Index i of this array, array_mineral_functions and array_mineral_sources together describe
     * one item, so all three must keep the same order and length; each holds 15 entries now.
     */
    String [] array_mineral_names = {
            "Boron (Mineral)",
            "Calcium (Mineral)"  ,
            "Chlorine (Mineral)" ,
            "Chromium (Mineral)" ,
            "Copper (Mineral)" ,
            "Fluoride (Neutrients)"  ,
            "Iodine (Neutrients)"  ,
            "Iron (Neutrients)"  ,
            "Magnesium (Neutrients)"  ,
            "Manganese (Neutrients)"  ,
            "Molybdenum (Neutrients)"  ,
            "Phosphorus (Neutrients)"  ,
            "Potassium (Neutrients)"  ,
            "Sodium (Neutrients)"  ,
            "Zinc (Neutrients)"
    };

    /**
     * Text here is shown and shared exactly as written, so any edit appears verbatim in the dialog
     * and in shared messages.
     */
    String [] array_mineral_functions = {
            "Bone health, prevention of osteoporosis."  ,
            "The principal mineral of bones and teeth, also involved in normal muscle contraction (including heart muscle)."   ,
            "An electrolyte that maintains normal fluid balance and proper acid-base balance, part of hydrochloric acid found in the stomach." ,
            "Associated with insulin and required for the release of energy from glucose.",
            "I Supports healthy bones, muscles, and blood vessels. Assists in iron absorption."  ,
            "Involved in the formation of bones and teeth."  ,
            "Essential component of thyroid hormones that regulate tissue growth and cell activity."  ,
            "art of the protein hemoglobin which carries O2 in the body. Part of the protein myoglobin in muscle which makes O2 available for muscle contraction",
            "Involved in bone mineralization, the building of protein, enzyme action, normal muscular contraction, and transmission of nerve impulses " ,
            "Involved in the formation of bone, as well as in enzymes involved in amino acid, cholesterol, and carbohydrate metabolism."  ,
            "Important in a variety of enzyme systems."  ,
            "A principal mineral of the bones and teeth; part of every cell; maintains acid-base balance."  ,
            "Potassium is used in baking, photography and tanning leather, and to make iodize salts."  ,
            "Balances fluids in the body. Helps send nerve impulses. Needed for muscle contractions."  ,
            "Helps wounds to heal and aids taste and smell sensory."
    };

    /**
     * Sources line up by index with the names; entry 0 belongs to Boron and entry 14 to Zinc.
     */
    String [] array_mineral_sources = {
            "Non-citrus fruits, leafy vegetables."  ,
            "Milk products, small fish with bones, tofu, broccoli, chard and legumes."   ,
            "Salt, soy sauce, moderate quantities in whole, unprocessed foods and processed foods."  ,
            "Brewer's yeast, unrefined whole grain cereals, fats"  ,
            "Liver, legumes, nuts, seeds, raisins, whole grains, shellfish, shrimp."   ,
            "Drinking water (if fluoridated) tea, seafood"  ,
            "Iodized salt, seafood, plants" ,
            "Red meats, liver, poultry, fish, shellfish, beans, peas, dried fruit, eggs"  ,
            "Nuts, legumes, whole grains, beans, green leafy vegetables, seafood, chocolate." ,
            "Nuts, whole grain cereals, beans, rice, dried fruits, green leafy vegetables"   ,
            "Legumes, grains, organ meats." ,
            "Abundant in all animal foods."  ,
            "vegetables, fruit, potatoes, meat, bread, milk and nuts"  ,
            "Salt, soy sauce, processed foods,"  ,
            "Red meat, poultry, oysters and some other seafood, fortified cereals, beans, nuts"
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minerals);

        listView = findViewById(R.id.vListView);
        CustomAdapter customAdapter = new CustomAdapter();
        // The adapter reads the outer arrays, so the row count follows array_mineral_names.
        listView.setAdapter(customAdapter);

        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The tapped position is passed through unchanged and used as the array index in
        // showDetailDialog.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                showDetailDialog(position);

            }
        });

    }

    /**
     * Fills a new dialog from the three arrays at index i and wires its share and close buttons; i
     * must lie within the array bounds, which holds for positions coming from the list.
     */
    private void showDetailDialog(int i) {


        // Each call creates a new dialog and overwrites mydialog, which the close listener reads
        // when it runs.
        mydialog = new Dialog(MineralsAndNeutrients.this,R.style.Theme_AppCompat);
        mydialog.setContentView(R.layout.mineral_custom);
        final TextView name = mydialog.findViewById(R.id.name);
        final TextView function = mydialog.findViewById(R.id.functionss);
        final TextView source = mydialog.findViewById(R.id.source);

        name.setText(array_mineral_names[i]);
        function.setText(array_mineral_functions[i]);
        source.setText(array_mineral_sources[i]);

        // The texts are copied into final locals so the share listener can still reach them after
        // this method has returned.
        final String Name = name.getText().toString();
        final String Function= function.getText().toString();
        final String Source = source.getText().toString();

        // A transparent window background lets the layout's own shapes show without a default
        // frame behind them.
        mydialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mydialog.show();


        // The buttons live in the dialog's layout, so they are found through the dialog, after
        // setContentView has inflated it.
        TextView share = mydialog.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // For position 0 the message reads "Name: Boron (Mineral)", then "Function: Bone
                // health, prevention of osteoporosis.", then "Source: Non-citrus fruits, leafy
                // vegetables." on separate lines.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Name: "+Name+"\nFunction: "+Function+"\nSource: "+Source);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        TextView close = mydialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mydialog.dismiss();
            }
        });

    }

    /**
     * Supplies one row per mineral name; getItem and getItemId return fixed values, and the click
     * handler relies only on the position.
     */
    class CustomAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return array_mineral_names.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // Each call inflates a new row rather than reusing the view handed in.
            view = getLayoutInflater().inflate(R.layout.list_custom,null);
            TextView textview_name = view.findViewById(R.id.detailh);
            // The typeface is created from the asset on every row that is drawn, then applied to
            // the name text.
            Typeface font = Typeface.createFromAsset(getAssets(), "aaa.ttf");
            textview_name.setTypeface(font);

            textview_name.setText(array_mineral_names[position]);

            return view;

        }
    }
}
