/*
 * Half sangam screen: the single pana flow plus a close pana field. That field is checked against
 * every pana after the parent's own check, and panel() reads it back as the bet's pana.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import app.bulk.click.BetCart;
import app.injection.ActivityInjector;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.selnevo.kalyan.online.R;

import java.util.Arrays;
import java.util.List;

/**
 * Half sangam bets: the single pana screen taking an open digit and a close pana, one bet carrying
 * both (the digit and the pana of the bet). The full sangam screen is built on it.
 */
public class HalfSangamActivity extends SinglePanaActivity {
    public HalfSangamActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 21));
        // Subclasses can overwrite this, because their constructor bodies run after this one.
        numberName = "open digit";
    }

    @Override
    public List<String> numbers() {
        return Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
    }

    public MaterialAutoCompleteTextView closePanaInput() {
        return findViewById(R.id.close_pana_input);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Capitalises the first letter, so "open digit" becomes "Open digit"; numberName must not
        // be empty.
        getBinding().searchInput.setHint(Character.toUpperCase(numberName.charAt(0)) + numberName.substring(1));
        closePanaInput().setVisibility(View.VISIBLE);
        // The dropdown only suggests panas; free text can still be typed, which is why refusal
        // checks it.
        closePanaInput().setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, BetCart.allPanas()));
    }

    @Override
    public String refusal(String number) {
        String refusal = super.refusal(number);
        // The parent's refusal wins. Only when it passes must the trimmed close pana exactly match
        // an entry of allPanas.
        return refusal != null || BetCart.allPanas().contains(panel()) ? refusal : "Please enter a valid close pana";
    }

    /** The close pana typed. */
    @Override
    public String panel() {
        return closePanaInput().getText().toString().trim();
    }
}
