/*
 * Checks every data-binding layout the app's mapper knows: each one is inflated through
 * DataBindingUtil and must give exactly the expected generated binding class, registered on its
 * root view, with every public view field and included-layout binding filled in. The expected map
 * and the mapper's own layout table must be the same size, so a layout added to only one side
 * fails the test. Each binding must also start with pending bindings, which end once the main
 * looper runs the rebind the binding has posted.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.IncludedLayoutBinding;

/** Data-binding layouts: each layout the mapper knows inflates to its binding with its views bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsTest {

    /**
     * Maps each layout resource to the binding class its inflation must produce; a LinkedHashMap
     * keeps insertion order, so layouts are checked, and fail, in the same order on every run. The
     * map holds 25 entries, and that count must equal the mapper's.
     */
    private static Map<Integer, Class<?>> expectedBindings() {
        Map<Integer, Class<?>> m = new LinkedHashMap<>();
        m.put(R.layout.activity_add_app_point, app.binding.AddPointBinding.class);
        m.put(R.layout.activity_contact_us, app.binding.ContactUsBinding.class);
        m.put(R.layout.activity_dashborad_form_app, app.binding.BetFormBinding.class);
        m.put(R.layout.activity_dashborad_form_appstar, app.binding.StarBetFormBinding.class);
        m.put(R.layout.activity_enquiry, binding.ActivityEnquiryBinding.class);
        m.put(R.layout.activity_game_rates, binding.ActivityGameRatesBinding.class);
        m.put(R.layout.activity_history, app.binding.HistoryBinding.class);
        m.put(R.layout.activity_how_app_to_play, app.binding.HowToPlayBinding.class);
        m.put(R.layout.activity_image_display, app.binding.ImageDisplayBinding.class);
        m.put(R.layout.activity_notice, app.binding.NoticeBinding.class);
        m.put(R.layout.activity_notification, app.binding.NotificationBinding.class);
        // For this layout the expected class is the Impl class itself, and the test compares
        // classes with assertSame, so a different subclass would fail.
        m.put(R.layout.activity_profile, app.binding.ProfileBindingImpl.class);
        m.put(R.layout.activity_security_pin, app.binding.SecurityPinBinding.class);
        m.put(R.layout.activity_upi_payment, app.binding.UpiPaymentBinding.class);
        m.put(R.layout.activity_web_view, app.binding.WebPageBinding.class);
        m.put(R.layout.activity_winhistorystar, app.binding.StarWinHistoryBinding.class);
        m.put(R.layout.activity_withdrawfund, app.binding.WithdrawBinding.class);
        m.put(R.layout.bottom_sheet_app_update, app.binding.DialogButtonsBinding.class);
        m.put(R.layout.bottom_sheet_image_view, app.binding.ImageOverlayBinding.class);
        m.put(R.layout.fragment_all, app.binding.FragmentAllBinding.class);
        m.put(R.layout.fragment_game_rates, app.binding.GameRatesBinding.class);
        m.put(R.layout.view_bid, app.binding.ItemCardBinding.class);
        m.put(R.layout.view_notice, app.binding.CompactSummaryBinding.class);
        m.put(R.layout.view_winning_resquest_history, app.binding.WideSummaryBinding.class);
        m.put(R.layout.view_withdraw_app_transactionl, binding.ViewWithdrawAppTransactionlBinding.class);
        return m;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // The app theme is applied so that theme attributes used by the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params: inflation passes false for attaching, so no
        // inflated view is added to it.
        FrameLayout parent = new FrameLayout(context);
        Map<Integer, Class<?>> expected = expectedBindings();
        // Both maps must hold 25 layouts; a layout known to the mapper but not listed here, or the
        // other way round, changes one count and fails.
        assertEquals(DataBinderMapperImpl.layoutIdMap.size(), expected.size());
        for (Map.Entry<Integer, Class<?>> e : expected.entrySet()) {
            // The layout's resource name is used as the message of each assertion, so a failure
            // names the layout.
            String layout = context.getResources().getResourceEntryName(e.getKey());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getKey(), parent, false);
            assertNotNull(layout, binding);
            assertSame(layout, e.getValue(), binding.getClass());
            // The binding is expected to store itself as the root view's tag under the dataBinding
            // id.
            assertSame(layout, binding, binding.getRoot().getTag(R.id.dataBinding));
            // Walks from the binding's class up through its superclasses, stopping at Object,
            // because the view fields are declared on generated base classes and not only on the
            // concrete class.
            for (Class<?> c = binding.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only public instance fields whose type is a View, or is
                    // IncludedLayoutBinding, are checked; static fields and other types are
                    // skipped.
                    if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                            && (View.class.isAssignableFrom(f.getType()) || f.getType() == IncludedLayoutBinding.class)) {
                        assertNotNull(layout + "." + f.getName(), f.get(binding));
                    }
                }
            }
            // Right after inflation the binding still has bindings pending; idling the main looper
            // runs the rebind it posted, after which none remain.
            assertTrue(layout, binding.hasPendingBindings());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(layout, binding.hasPendingBindings());
        }
    }
}
