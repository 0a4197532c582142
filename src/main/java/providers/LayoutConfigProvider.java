/*
 * Supplies size caps, position fractions, gravity, window flags, layout sizes and animation and
 * dismiss settings for an in-app message window, one preset per selector. Each call reads the
 * screen through MetricsProvider and turns it into pixel caps, so the caps follow the display at
 * that moment. The module passed to the constructor is not stored and plays no part in get.
 * Presets group by flag value: 0 and 1 are top-aligned, animated and dismissible, 2 and 3 are
 * centered with one flag value, and 4 to 6 plus the default are centered with another.
 */
package providers;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;

import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterConfigModule;

import javax.inject.Provider;

/**
 * Builds a fresh InAppMessageLayoutConfig on each get() from current display metrics; selector is fixed at
 * construction and any value outside 0-6 takes the default branch.
 */
public final class LayoutConfigProvider implements Provider {
    /**
     * Fixed for the provider's life; each get returns the same preset shape scaled to the current
     * screen.
     */
    public final int selector;
    /**
     * Source of DisplayMetrics, read once per get.
     */
    public final MetricsProvider metricsProvider;

    public LayoutConfigProvider(InflaterConfigModule scopeModule, MetricsProvider metricsProvider, int selector) {
        this.selector = selector;
        this.metricsProvider = metricsProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Boolean valueOf;
        Boolean valueOf2;
        Boolean valueOf3;
        Boolean valueOf4;
        Boolean valueOf5;
        DisplayMetrics displayMetrics;
        switch (this.selector) {
            case 0:
                // Cases 0 and 1 set identical values, field for field.
                DisplayMetrics displayMetrics2 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig = new InAppMessageLayoutConfig();
                layoutConfig.xFraction = 0.3f;
                layoutConfig.yFraction = 0.3f;
                // Half the screen height, truncated by the int cast; e.g. a screen 2400 pixels
                // tall gives a cap of 1200.
                layoutConfig.maxHeight = (int) (displayMetrics2.heightPixels * 0.5f);
                layoutConfig.maxWidth = (int) (displayMetrics2.widthPixels * 0.9f);
                // Only cases 0 and 1 pin the window to the top; every other case centers it.
                layoutConfig.gravity = Gravity.TOP;
                layoutConfig.flags = 65824;
                // Width fills the parent while height follows content.
                layoutConfig.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutConfig.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Cases 0 and 1 are the only presets with animations on and dismissing allowed.
                valueOf5 = Boolean.TRUE;
                layoutConfig.showAnimation = valueOf5;
                layoutConfig.hideAnimation = valueOf5;
                layoutConfig.dismissible = valueOf5;
                return layoutConfig;
            case 1:
                DisplayMetrics displayMetrics3 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig2 = new InAppMessageLayoutConfig();
                layoutConfig2.xFraction = 0.3f;
                layoutConfig2.yFraction = 0.3f;
                layoutConfig2.maxHeight = (int) (displayMetrics3.heightPixels * 0.5f);
                layoutConfig2.maxWidth = (int) (displayMetrics3.widthPixels * 0.9f);
                layoutConfig2.gravity = Gravity.TOP;
                layoutConfig2.flags = 65824;
                layoutConfig2.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutConfig2.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                valueOf4 = Boolean.TRUE;
                layoutConfig2.showAnimation = valueOf4;
                layoutConfig2.hideAnimation = valueOf4;
                layoutConfig2.dismissible = valueOf4;
                return layoutConfig2;
            case 2:
                DisplayMetrics displayMetrics4 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig3 = new InAppMessageLayoutConfig();
                // The 0.8 is a double, so the product is computed in double before truncation;
                // e.g. 2400 pixels tall gives 1920.
                layoutConfig3.maxHeight = (int) (displayMetrics4.heightPixels * 0.8);
                // Full screen width, with no scaling.
                layoutConfig3.maxWidth = displayMetrics4.widthPixels;
                // Cases 2 and 5 share full width and xFraction 1.0, and differ in yFraction, 0.5
                // here against 0.4, and in flags and layout sizes.
                layoutConfig3.xFraction = 1.0f;
                layoutConfig3.yFraction = 0.5f;
                layoutConfig3.gravity = Gravity.CENTER;
                layoutConfig3.flags = 327970;
                layoutConfig3.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutConfig3.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                // From here on, every preset has animations off and cannot be dismissed.
                valueOf3 = Boolean.FALSE;
                layoutConfig3.showAnimation = valueOf3;
                layoutConfig3.hideAnimation = valueOf3;
                layoutConfig3.dismissible = valueOf3;
                return layoutConfig3;
            case 3:
                DisplayMetrics displayMetrics5 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig4 = new InAppMessageLayoutConfig();
                layoutConfig4.maxHeight = (int) (displayMetrics5.heightPixels * 0.8);
                // 70% of width after truncation, e.g. 1000 pixels wide gives 700.
                layoutConfig4.maxWidth = (int) (displayMetrics5.widthPixels * 0.7f);
                layoutConfig4.xFraction = 0.6f;
                layoutConfig4.yFraction = 1.0f;
                layoutConfig4.gravity = Gravity.CENTER;
                layoutConfig4.flags = 327970;
                layoutConfig4.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutConfig4.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                valueOf2 = Boolean.FALSE;
                layoutConfig4.showAnimation = valueOf2;
                layoutConfig4.hideAnimation = valueOf2;
                layoutConfig4.dismissible = valueOf2;
                return layoutConfig4;
            // Case 4 and the default branch set identical values, so any selector outside 0 to 6
            // gets this same preset.
            case 4:
                DisplayMetrics displayMetrics6 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig5 = new InAppMessageLayoutConfig();
                // Height cap at 90%, above the 80% used by cases 2, 3, 5 and 6.
                layoutConfig5.maxHeight = (int) (displayMetrics6.heightPixels * 0.9f);
                layoutConfig5.maxWidth = (int) (displayMetrics6.widthPixels * 0.9f);
                layoutConfig5.yFraction = 0.8f;
                layoutConfig5.xFraction = 0.8f;
                layoutConfig5.gravity = Gravity.CENTER;
                // Cases 4, 5, 6 and the default share this flags value, which differs from the one
                // in cases 2 and 3.
                layoutConfig5.flags = 327938;
                layoutConfig5.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutConfig5.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                valueOf = Boolean.FALSE;
                layoutConfig5.showAnimation = valueOf;
                layoutConfig5.hideAnimation = valueOf;
                layoutConfig5.dismissible = valueOf;
                return layoutConfig5;
            case 5:
                DisplayMetrics displayMetrics7 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig6 = new InAppMessageLayoutConfig();
                layoutConfig6.maxHeight = (int) (displayMetrics7.heightPixels * 0.8);
                // Full width uncapped, as in case 2.
                layoutConfig6.maxWidth = displayMetrics7.widthPixels;
                layoutConfig6.xFraction = 1.0f;
                layoutConfig6.yFraction = 0.4f;
                layoutConfig6.gravity = Gravity.CENTER;
                layoutConfig6.flags = 327938;
                // Unlike cases 2 and 3, both layout sizes here are MATCH_PARENT.
                layoutConfig6.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutConfig6.layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT;
                valueOf = Boolean.FALSE;
                layoutConfig6.showAnimation = valueOf;
                layoutConfig6.hideAnimation = valueOf;
                layoutConfig6.dismissible = valueOf;
                return layoutConfig6;
            case 6:
                DisplayMetrics displayMetrics8 = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig7 = new InAppMessageLayoutConfig();
                layoutConfig7.maxHeight = (int) (displayMetrics8.heightPixels * 0.8);
                layoutConfig7.maxWidth = (int) (displayMetrics8.widthPixels * 0.7f);
                layoutConfig7.xFraction = 0.6f;
                layoutConfig7.yFraction = 0.9f;
                layoutConfig7.gravity = Gravity.CENTER;
                layoutConfig7.flags = 327938;
                // Same caps and fractions style as case 3, but yFraction 0.9 and layoutWidth MATCH_PARENT.
                layoutConfig7.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutConfig7.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                valueOf = Boolean.FALSE;
                layoutConfig7.showAnimation = valueOf;
                layoutConfig7.hideAnimation = valueOf;
                layoutConfig7.dismissible = valueOf;
                return layoutConfig7;
            default:
                // Reached for any selector other than 0 to 6, negatives included.
                displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                InAppMessageLayoutConfig layoutConfig8 = new InAppMessageLayoutConfig();
                layoutConfig8.maxHeight = (int) (displayMetrics.heightPixels * 0.9f);
                layoutConfig8.maxWidth = (int) (displayMetrics.widthPixels * 0.9f);
                layoutConfig8.yFraction = 0.8f;
                layoutConfig8.xFraction = 0.8f;
                layoutConfig8.gravity = Gravity.CENTER;
                layoutConfig8.flags = 327938;
                layoutConfig8.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutConfig8.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                valueOf = Boolean.FALSE;
                layoutConfig8.showAnimation = valueOf;
                layoutConfig8.hideAnimation = valueOf;
                layoutConfig8.dismissible = valueOf;
                return layoutConfig8;
        }
    }
}
