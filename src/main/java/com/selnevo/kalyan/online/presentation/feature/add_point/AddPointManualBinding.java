/*
 * Hand-written view binding. inflate builds the layout with no parent and looks up the back
 * button, image and text once.
 */
package com.selnevo.kalyan.online.presentation.feature.add_point;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnevo.kalyan.online.R;

/** View binding of the manual-deposit screen (activity_add_point_manual). */
public final class AddPointManualBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ImageView image;
    public final TextView text;

    private AddPointManualBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws.
        this.root = (LinearLayout) root;
        this.backButton = root.findViewById(R.id.manual_back);
        this.image = root.findViewById(R.id.manual_image);
        this.text = root.findViewById(R.id.manual_text);
    }

    public static AddPointManualBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is detached until setContentView
        // adds it.
        return new AddPointManualBinding(inflater.inflate(R.layout.activity_add_point_manual, null, false));
    }
}
