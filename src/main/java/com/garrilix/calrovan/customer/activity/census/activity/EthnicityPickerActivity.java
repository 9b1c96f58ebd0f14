package com.garrilix.calrovan.customer.activity.census.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.census.picker.EthnicityPickerFragment;

/**
 * Hosts the ethnicity picker for the census form; the fragment returns the choice as "minzu".
 */
public class EthnicityPickerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new EthnicityPickerFragment())
                    .commit();
        }
    }
}
