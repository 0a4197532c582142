package providers;

import android.util.DisplayMetrics;

import config.SnackbarConfig;

import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterConfigModule;

import javax.inject.Provider;

/**
 * Builds a fresh SnackbarConfig on each get() from current display metrics; selector is fixed at
 * construction and any value outside 0-6 takes the default branch.
 */
public final class LayoutConfigProvider implements Provider {
    public final int selector;
    public final MetricsProvider metricsProvider;

    public LayoutConfigProvider(InflaterConfigModule scopeModule, MetricsProvider metricsProvider, int selector) {
        this.selector = selector;
        this.metricsProvider = metricsProvider;
    }

    @Override // inject.Provider
    public final Object get() {
        Boolean valueOf;
        Boolean valueOf2;
        Boolean valueOf3;
        Boolean valueOf4;
        Boolean valueOf5;
        DisplayMetrics displayMetrics;
        switch (this.selector) {
            case 0:
                // Cases 0 and 1 build identical configs.
                DisplayMetrics displayMetrics2 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig = new SnackbarConfig();
                snackbarConfig.xFraction = 0.3f;
                snackbarConfig.yFraction = 0.3f;
                // Casts truncate toward zero. With 2000 x 1081 px: maxHeight 2000 * 0.5 = 1000,
                // maxWidth 1081 * 0.9 = 972.9, so 972.
                snackbarConfig.maxHeight = (int) (displayMetrics2.heightPixels * 0.5f);
                snackbarConfig.maxWidth = (int) (displayMetrics2.widthPixels * 0.9f);
                snackbarConfig.gravity = 48;
                snackbarConfig.flags = 65824;
                snackbarConfig.layoutWidth = -1;
                snackbarConfig.layoutHeight = -2;
                valueOf5 = Boolean.TRUE;
                // One Boolean is shared by show, hide and dismiss, so all three are always equal
                // in every branch.
                snackbarConfig.showAnimation = valueOf5;
                snackbarConfig.hideAnimation = valueOf5;
                snackbarConfig.dismissible = valueOf5;
                return snackbarConfig;
            case 1:
                DisplayMetrics displayMetrics3 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig2 = new SnackbarConfig();
                snackbarConfig2.xFraction = 0.3f;
                snackbarConfig2.yFraction = 0.3f;
                snackbarConfig2.maxHeight = (int) (displayMetrics3.heightPixels * 0.5f);
                snackbarConfig2.maxWidth = (int) (displayMetrics3.widthPixels * 0.9f);
                snackbarConfig2.gravity = 48;
                snackbarConfig2.flags = 65824;
                snackbarConfig2.layoutWidth = -1;
                snackbarConfig2.layoutHeight = -2;
                valueOf4 = Boolean.TRUE;
                snackbarConfig2.showAnimation = valueOf4;
                snackbarConfig2.hideAnimation = valueOf4;
                snackbarConfig2.dismissible = valueOf4;
                return snackbarConfig2;
            case 2:
                DisplayMetrics displayMetrics4 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig3 = new SnackbarConfig();
                // This uses a double factor, not a float; at 2000 px the height cap is 1600.
                snackbarConfig3.maxHeight = (int) (displayMetrics4.heightPixels * 0.8);
                // Full screen width, with no scaling.
                snackbarConfig3.maxWidth = displayMetrics4.widthPixels;
                snackbarConfig3.xFraction = 1.0f;
                snackbarConfig3.yFraction = 0.5f;
                snackbarConfig3.gravity = 17;
                snackbarConfig3.flags = 327970;
                snackbarConfig3.layoutWidth = -2;
                snackbarConfig3.layoutHeight = -2;
                valueOf3 = Boolean.FALSE;
                snackbarConfig3.showAnimation = valueOf3;
                snackbarConfig3.hideAnimation = valueOf3;
                snackbarConfig3.dismissible = valueOf3;
                return snackbarConfig3;
            case 3:
                DisplayMetrics displayMetrics5 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig4 = new SnackbarConfig();
                snackbarConfig4.maxHeight = (int) (displayMetrics5.heightPixels * 0.8);
                // At 1080 px wide this caps at 756.
                snackbarConfig4.maxWidth = (int) (displayMetrics5.widthPixels * 0.7f);
                snackbarConfig4.xFraction = 0.6f;
                snackbarConfig4.yFraction = 1.0f;
                snackbarConfig4.gravity = 17;
                snackbarConfig4.flags = 327970;
                snackbarConfig4.layoutWidth = -2;
                snackbarConfig4.layoutHeight = -2;
                valueOf2 = Boolean.FALSE;
                snackbarConfig4.showAnimation = valueOf2;
                snackbarConfig4.hideAnimation = valueOf2;
                snackbarConfig4.dismissible = valueOf2;
                return snackbarConfig4;
            case 4:
                DisplayMetrics displayMetrics6 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig5 = new SnackbarConfig();
                // Case 4 and the default branch build identical configs: 90% of both dimensions,
                // with fractions of 0.8.
                snackbarConfig5.maxHeight = (int) (displayMetrics6.heightPixels * 0.9f);
                snackbarConfig5.maxWidth = (int) (displayMetrics6.widthPixels * 0.9f);
                snackbarConfig5.yFraction = 0.8f;
                snackbarConfig5.xFraction = 0.8f;
                snackbarConfig5.gravity = 17;
                snackbarConfig5.flags = 327938;
                snackbarConfig5.layoutWidth = -2;
                snackbarConfig5.layoutHeight = -2;
                valueOf = Boolean.FALSE;
                snackbarConfig5.showAnimation = valueOf;
                snackbarConfig5.hideAnimation = valueOf;
                snackbarConfig5.dismissible = valueOf;
                return snackbarConfig5;
            case 5:
                DisplayMetrics displayMetrics7 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig6 = new SnackbarConfig();
                snackbarConfig6.maxHeight = (int) (displayMetrics7.heightPixels * 0.8);
                snackbarConfig6.maxWidth = displayMetrics7.widthPixels;
                snackbarConfig6.xFraction = 1.0f;
                snackbarConfig6.yFraction = 0.4f;
                snackbarConfig6.gravity = 17;
                snackbarConfig6.flags = 327938;
                // Unlike cases 2 and 3, both layout sizes here are -1.
                snackbarConfig6.layoutWidth = -1;
                snackbarConfig6.layoutHeight = -1;
                valueOf = Boolean.FALSE;
                snackbarConfig6.showAnimation = valueOf;
                snackbarConfig6.hideAnimation = valueOf;
                snackbarConfig6.dismissible = valueOf;
                return snackbarConfig6;
            case 6:
                DisplayMetrics displayMetrics8 = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig7 = new SnackbarConfig();
                snackbarConfig7.maxHeight = (int) (displayMetrics8.heightPixels * 0.8);
                snackbarConfig7.maxWidth = (int) (displayMetrics8.widthPixels * 0.7f);
                snackbarConfig7.xFraction = 0.6f;
                snackbarConfig7.yFraction = 0.9f;
                snackbarConfig7.gravity = 17;
                snackbarConfig7.flags = 327938;
                // Same caps and fractions style as case 3, but yFraction 0.9 and layoutWidth -1.
                snackbarConfig7.layoutWidth = -1;
                snackbarConfig7.layoutHeight = -2;
                valueOf = Boolean.FALSE;
                snackbarConfig7.showAnimation = valueOf;
                snackbarConfig7.hideAnimation = valueOf;
                snackbarConfig7.dismissible = valueOf;
                return snackbarConfig7;
            default:
                displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                SnackbarConfig snackbarConfig8 = new SnackbarConfig();
                snackbarConfig8.maxHeight = (int) (displayMetrics.heightPixels * 0.9f);
                snackbarConfig8.maxWidth = (int) (displayMetrics.widthPixels * 0.9f);
                snackbarConfig8.yFraction = 0.8f;
                snackbarConfig8.xFraction = 0.8f;
                snackbarConfig8.gravity = 17;
                snackbarConfig8.flags = 327938;
                snackbarConfig8.layoutWidth = -2;
                snackbarConfig8.layoutHeight = -2;
                valueOf = Boolean.FALSE;
                snackbarConfig8.showAnimation = valueOf;
                snackbarConfig8.hideAnimation = valueOf;
                snackbarConfig8.dismissible = valueOf;
                return snackbarConfig8;
        }
    }
}
