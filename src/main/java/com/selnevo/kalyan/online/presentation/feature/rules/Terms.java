/*
 * Puts the title and terms text from string resources into the shared plain layout. Its back view
 * goes through the back dispatcher, so registered back callbacks run before the activity closes.
 * pointProvider is not read in this class.
 */
package com.selnevo.kalyan.online.presentation.feature.rules;

import android.os.Bundle;
import android.widget.TextView;

import app.addpoint.PointProvider;
import app.dashboard.click.ActivityInjector;
import app.hilt.HiltActivity;

import com.selnevo.kalyan.online.R;

/** The terms and privacy page (drawer item 3): its title and the terms text. */
public final class Terms extends HiltActivity {
    public PointProvider pointProvider;

    public Terms() {
        addOnContextAvailableListener(new ActivityInjector(this, 24));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.plainTitle)).setText(R.string.termsAndPrivacy);
        ((TextView) findViewById(R.id.plainText)).setText(R.string.terms_text);
        // getOnBackPressedDispatcher runs any enabled OnBackPressedCallback first and finishes the
        // activity only if none handles it.
        findViewById(R.id.plainBack).setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }
}
