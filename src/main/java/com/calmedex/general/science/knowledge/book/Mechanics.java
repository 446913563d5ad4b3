/*
 * Shows a scrollable list of fifteen thermal quantities (temperature, heat, entropy and so on),
 * each row giving a symbol and its quantity name, with a banner ad below. Tapping a row passes its
 * position to showDetailDialog, which fills a full-screen dialog from four parallel arrays at that
 * same index. From the dialog the user can share the entry as plain text through any app that
 * accepts ACTION_SEND, or close it.
 */
package com.calmedex.general.science.knowledge.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

public class Mechanics extends Activity {

    ListView listView;
    AdRequest adRequest;
    Dialog mydialog;

    /**
     * The four arrays are parallel: index i in each describes the same entry, so they must stay
     * the same length and order; all four hold 15 items now.
     */
    String[] array_mechanics_symbols = {
            "T","α","β","Q","c","L","n","N","P","k","ε","U",
            "S","w","COP"
    };

    String[] array_mechanics_quantity={
            "temperature","linear expansivity","volume expansivity","heat","specific heat","latent heat",
            "amount of substance","number of particles","heat flow rate","thermal conductivity","emissivity","internal energy",
            "entropy","ways, number of identical microstates","coefficient of performance"

    };

    String[] array_mechanics_units = {"kelvin","inverse kelvin","inverse kelvin","joule","joule per kilogram kelvin","joule per kilogram"
            ,"mole","unitless","watt","watt per meter kelvin","unitless","joule"
            ,"joule per kelvin","unitless","unitless"

    };

    /**
     * "Nil" stands in this column wherever the unit name is "unitless".
     */
    String [] array_mechanics_unit_symbols = {"K","K−1","K−1","J","J/kg K","J/kg","mol","Nil","W","W/m K","Nil","J","J/K","Nil","Nil"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mechanics);


        listView = findViewById(R.id.vListView);
        CustomAdapter customAdapter = new CustomAdapter();
        // The adapter reads the arrays directly, so the list has exactly as many rows as
        // array_mechanics_symbols has entries.
        listView.setAdapter(customAdapter);

        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only the position is used, which is the same index the adapter used to draw the row.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                showDetailDialog(position);

            }
        });

    }

    private void showDetailDialog(final int position) {

        // A new dialog is built on each tap and stored in mydialog, which the close button below
        // dismisses.
        mydialog = new Dialog(Mechanics.this,R.style.AppTheme);
        mydialog.setContentView(R.layout.mechanics_custom);
        final TextView symbol = mydialog.findViewById(R.id.mSymbol);
        final TextView quantity = mydialog.findViewById(R.id.mQuantity);
        final TextView unit = mydialog.findViewById(R.id.mUnit);
        final TextView unitsymbol = mydialog.findViewById(R.id.mUnitSymbol);

        symbol.setText(array_mechanics_symbols[position]);
        quantity.setText(array_mechanics_quantity[position]);
        unit.setText(array_mechanics_units[position]);
        unitsymbol.setText(array_mechanics_unit_symbols[position]);


        // The values are read back into final locals so the share listener can capture them after
        // this method returns.
        final String Symbol = symbol.getText().toString();
        final String Quantity = quantity.getText().toString();
        final String Unit = unit.getText().toString();
        final String UnitSymbol = unitsymbol.getText().toString();

        // Clearing the window background leaves only the drawn parts of the layout visible.
        mydialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        mydialog.show();

        // The share and close views belong to the dialog's layout, so they are looked up on the
        // dialog rather than the activity.
        TextView share = mydialog.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // For position 0 this sends "Symbol: T", "Quantity: temperature", "Unit: kelvin"
                // and "Unit Symbol: K" on four lines.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Symbol: "+Symbol+"\nQuantity: "+Quantity+"\nUnit: "+Unit+"\nUnit Symbol: "+UnitSymbol);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
        TextView close = mydialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mydialog.dismiss();
            }
        });
    }

    /**
     * Serves rows by position straight from the outer arrays; getItem and getItemId are not used
     * by the click handler, which works from position alone.
     */
    class  CustomAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return array_mechanics_symbols.length;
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
        public View getView(int position, View view, ViewGroup viewGroup) {

            // A fresh row is inflated on every call, so the recycled view passed in is never
            // reused.
            view = getLayoutInflater().inflate(R.layout.list_mechanics,null);
            TextView headline = view.findViewById(R.id.detailh);
            TextView name = view.findViewById(R.id.detail_name);

            headline.setText(array_mechanics_symbols[position]);
            name.setText(array_mechanics_quantity[position]);

            return view;

        }
    }
}
