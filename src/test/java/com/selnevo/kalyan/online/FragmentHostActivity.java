/*
 * A Hilt activity whose whole content is one empty frame with the id HOST_ID, so tests can add a
 * single fragment into that id.
 */
package com.selnevo.kalyan.online;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.hilt.HiltActivity;

/** A Hilt activity that only hosts one of the app's fragments, as the main screen would. */
public class FragmentHostActivity extends HiltActivity {
    public static final int HOST_ID = 0x0f000001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout host = new FrameLayout(this);
        host.setId(HOST_ID);
        setContentView(host);
    }
}
