/*
 * Maps layout resource ids to generated view-binding objects for the data binding framework. The
 * static layoutIdMap turns each R.layout id into a local constant from 1 to 25. The single-view
 * getDataBinder then checks the root view's tag string and either calls a binding constructor
 * directly or, in four cases, builds the binding inline from ViewDataBinding.mapBindings. The
 * view-array overload only checks the tag of the first view and then returns null.
 * collectDependencies returns one mapper from the library's baseAdapters package as this mapper's
 * only dependency.
 */
package com.selnevo.kalyan.online;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.util.ScrollViewText;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityEnquiryBinding;
import binding.ActivityGameRatesBinding;
import app.binding.HowToPlayBinding;
import app.binding.CompactSummaryBinding;
import app.binding.DialogButtonsBinding;
import app.binding.NoticeBinding;
import app.binding.AddPointBinding;
import app.binding.BetFormBinding;
import app.binding.StarBetFormBinding;
import app.binding.ImageOverlayBinding;
import app.binding.ImageDisplayBinding;
import app.binding.UpiPaymentBinding;
import app.binding.ItemCardBinding;
import app.binding.ContactUsBinding;
import app.binding.ProfileBindingImpl;
import app.binding.StarWinHistoryBinding;
import app.binding.HistoryBinding;
import app.binding.SecurityPinBinding;
import app.binding.GameRatesBinding;
import app.binding.NotificationBinding;
import app.binding.WithdrawBinding;
import app.binding.FragmentAllBinding;
import binding.ViewWithdrawAppTransactionlBinding;
import app.binding.WebPageBinding;
import app.binding.WideSummaryBinding;

import soup.neumorphism.NeumorphCardView;

/**
 * Maps this app's layout resource ids to generated binding classes. For ids not listed in
 * layoutIdMap, both getDataBinder methods return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run 1 to 25 with no gaps and never use 0. SparseIntArray.get returns 0 for an
     * unknown key, so 0 has to stay free to mean "not handled". A new layout should take the next
     * number, 26. Reusing a number would send two layouts to the same case.
     */
    private static final int LAYOUT_ACTIVITYADDAPPPOINT = 1;
    private static final int LAYOUT_ACTIVITYCONTACTUS = 2;
    private static final int LAYOUT_ACTIVITYDASHBORADFORMAPP = 3;
    private static final int LAYOUT_ACTIVITYDASHBORADFORMAPPSTAR = 4;
    private static final int LAYOUT_ACTIVITYENQUIRY = 5;
    private static final int LAYOUT_ACTIVITYGAMERATES = 6;
    private static final int LAYOUT_ACTIVITYHISTORY = 7;
    private static final int LAYOUT_ACTIVITYHOWAPPTOPLAY = 8;
    private static final int LAYOUT_ACTIVITYIMAGEDISPLAY = 9;
    private static final int LAYOUT_ACTIVITYNOTICE = 10;
    private static final int LAYOUT_ACTIVITYNOTIFICATION = 11;
    private static final int LAYOUT_ACTIVITYPROFILE = 12;
    private static final int LAYOUT_ACTIVITYSECURITYPIN = 13;
    private static final int LAYOUT_ACTIVITYUPIPAYMENT = 14;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 15;
    private static final int LAYOUT_ACTIVITYWINHISTORYSTAR = 16;
    private static final int LAYOUT_ACTIVITYWITHDRAWFUND = 17;
    private static final int LAYOUT_BOTTOMSHEETAPPUPDATE = 18;
    private static final int LAYOUT_BOTTOMSHEETIMAGEVIEW = 19;
    private static final int LAYOUT_FRAGMENTALL = 20;
    private static final int LAYOUT_FRAGMENTGAMERATES = 21;
    private static final int LAYOUT_VIEWBID = 22;
    private static final int LAYOUT_VIEWNOTICE = 23;
    private static final int LAYOUT_VIEWWINNINGRESQUESTHISTORY = 24;
    private static final int LAYOUT_VIEWWITHDRAWAPPTRANSACTIONL = 25;

    /**
     * Translates R.layout ids into the dense local ids above so getDataBinder can switch on constants.
     * SparseIntArray.get returns 0 for an absent key, so a lookup result of 0 means the layout is
     * not handled by this class. Capacity 25 equals the number of entries put below.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(25);

    static {
        // Each layout added needs a constant, a put here and a case in getDataBinder. A mapped id with no
        // matching case falls out of the switch, and getDataBinder returns null without an error.
        layoutIdMap.put(R.layout.activity_add_app_point, LAYOUT_ACTIVITYADDAPPPOINT);
        // Entries are keyed by the generated R.layout value, so their order here has no effect on
        // lookups.
        layoutIdMap.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        layoutIdMap.put(R.layout.activity_dashborad_form_app, LAYOUT_ACTIVITYDASHBORADFORMAPP);
        layoutIdMap.put(R.layout.activity_dashborad_form_appstar, LAYOUT_ACTIVITYDASHBORADFORMAPPSTAR);
        layoutIdMap.put(R.layout.activity_enquiry, LAYOUT_ACTIVITYENQUIRY);
        layoutIdMap.put(R.layout.activity_game_rates, LAYOUT_ACTIVITYGAMERATES);
        layoutIdMap.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        layoutIdMap.put(R.layout.activity_how_app_to_play, LAYOUT_ACTIVITYHOWAPPTOPLAY);
        layoutIdMap.put(R.layout.activity_image_display, LAYOUT_ACTIVITYIMAGEDISPLAY);
        layoutIdMap.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        layoutIdMap.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        layoutIdMap.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        layoutIdMap.put(R.layout.activity_security_pin, LAYOUT_ACTIVITYSECURITYPIN);
        layoutIdMap.put(R.layout.activity_upi_payment, LAYOUT_ACTIVITYUPIPAYMENT);
        layoutIdMap.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        layoutIdMap.put(R.layout.activity_winhistorystar, LAYOUT_ACTIVITYWINHISTORYSTAR);
        layoutIdMap.put(R.layout.activity_withdrawfund, LAYOUT_ACTIVITYWITHDRAWFUND);
        layoutIdMap.put(R.layout.bottom_sheet_app_update, LAYOUT_BOTTOMSHEETAPPUPDATE);
        layoutIdMap.put(R.layout.bottom_sheet_image_view, LAYOUT_BOTTOMSHEETIMAGEVIEW);
        layoutIdMap.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
        layoutIdMap.put(R.layout.fragment_game_rates, LAYOUT_FRAGMENTGAMERATES);
        layoutIdMap.put(R.layout.view_bid, LAYOUT_VIEWBID);
        layoutIdMap.put(R.layout.view_notice, LAYOUT_VIEWNOTICE);
        layoutIdMap.put(R.layout.view_winning_resquest_history, LAYOUT_VIEWWINNINGRESQUESTHISTORY);
        // This is the 25th put, which matches the initial capacity. Adding entries past that still
        // works because SparseIntArray grows as needed.
        layoutIdMap.put(R.layout.view_withdraw_app_transactionl, LAYOUT_VIEWWITHDRAWAPPTRANSACTIONL);
    }

    /**
     * Builds a fresh one-element list on every call, so callers get a new list each time.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because this class has the same simple name, DataBinderMapperImpl.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding in three steps: map the id, check the tag, then pick a case. For example,
     * R.layout.view_bid maps to 22 (LAYOUT_VIEWBID). The tag must then equal "layout/view_bid_0",
     * and the result is new ItemCardBinding(view). An id that was never put into layoutIdMap maps
     * to 0, skips every step and returns null. The bindingComponent argument is not read in any
     * branch.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unknown layout id this gives 0, never a negative value, so the check below only
        // has to test for a positive result.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's plain tag is read. A null tag throws a RuntimeException before
            // the switch. A non-null tag that does not match the expected string throws an
            // IllegalArgumentException inside the matching case, and the message shows the tag it
            // received.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There are two kinds of case. Most compare the tag and then hand the view to a
            // binding constructor. The StarWinHistory, Withdraw, FragmentAll and GameRates cases
            // check the tag first and then build the binding here through mapBindings.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDAPPPOINT: {
                    // The comparison is an exact string match. A tag for any other variant of this
                    // layout, even with only a different suffix, falls through to the exception on
                    // the next branch.
                    if ("layout/activity_add_app_point_0".equals(tag)) {
                        return new AddPointBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_app_point is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new ContactUsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDASHBORADFORMAPP: {
                    if ("layout/activity_dashborad_form_app_0".equals(tag)) {
                        return new BetFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashborad_form_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDASHBORADFORMAPPSTAR: {
                    if ("layout/activity_dashborad_form_appstar_0".equals(tag)) {
                        return new StarBetFormBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dashborad_form_appstar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENQUIRY: {
                    if ("layout/activity_enquiry_0".equals(tag)) {
                        return new ActivityEnquiryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMERATES: {
                    if ("layout/activity_game_rates_0".equals(tag)) {
                        return new ActivityGameRatesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_rates is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORY: {
                    if ("layout/activity_history_0".equals(tag)) {
                        return new HistoryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOWAPPTOPLAY: {
                    if ("layout/activity_how_app_to_play_0".equals(tag)) {
                        return new HowToPlayBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_how_app_to_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEDISPLAY: {
                    if ("layout/activity_image_display_0".equals(tag)) {
                        return new ImageDisplayBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_display is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTICE: {
                    if ("layout/activity_notice_0".equals(tag)) {
                        return new NoticeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATION: {
                    if ("layout/activity_notification_0".equals(tag)) {
                        return new NotificationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ProfileBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSECURITYPIN: {
                    if ("layout/activity_security_pin_0".equals(tag)) {
                        return new SecurityPinBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_pin is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPIPAYMENT: {
                    if ("layout/activity_upi_payment_0".equals(tag)) {
                        return new UpiPaymentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upi_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new WebPageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWINHISTORYSTAR: {
                    // The test is inverted compared with the simple cases, so a bad tag exits
                    // before any views are looked up.
                    if (!"layout/activity_winhistorystar_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_winhistorystar is invalid. Received: " + tag);
                    }
                    // mapBindings fills an array with 13 slots, indexes 0 to 12. The count has to
                    // cover the highest index read below, which is 12. A smaller count would make
                    // bindings[12] throw an ArrayIndexOutOfBoundsException.
                    // StarWinHistoryBinding.viewIds supplies the view-id table that the slots are
                    // filled from.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 13, StarWinHistoryBinding.viewIds);
                    // Each slot is cast to the exact widget type the layout declares. If the
                    // layout changes a view's class but not this cast, the cast throws a
                    // ClassCastException when the binding is created.
                    MaterialButton button10 = (MaterialButton) bindings[10];
                    MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
                    MaterialTextView materialTextView8 = (MaterialTextView) bindings[8];
                    ImageView imageView2 = (ImageView) bindings[2];
                    ImageView imageView3 = (ImageView) bindings[3];
                    NeumorphCardView cardView9 = (NeumorphCardView) bindings[9];
                    LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                    NeumorphCardView cardView5 = (NeumorphCardView) bindings[5];
                    NeumorphCardView cardView7 = (NeumorphCardView) bindings[7];
                    RecyclerView recyclerView11 = (RecyclerView) bindings[11];
                    RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                    ImageView imageView12 = (ImageView) bindings[12];
                    SwipeRefreshLayout swipeRefreshLayout4 = (SwipeRefreshLayout) bindings[4];
                    // Arguments are matched by position, so their order must follow the
                    // StarWinHistoryBinding constructor. Swapping two views of the same type would
                    // compile and still wire the wrong widgets.
                    StarWinHistoryBinding starWinHistoryBinding = new StarWinHistoryBinding(view, button10, materialTextView6,
                            materialTextView8, imageView2, recyclerView11, relativeLayout0, imageView12,
                            swipeRefreshLayout4);
                    // -1L has every bit set in two's complement, so all dirty bits are marked
                    // while the tags are being changed.
                    starWinHistoryBinding.dirtyFlags = -1L;
                    // Removes the plain tag from the view held as rootLayout. The binding is then
                    // stored under the R.id.dataBinding key, and View keeps keyed tags separately
                    // from the plain tag.
                    starWinHistoryBinding.rootLayout.setTag(null);
                    // Tag the root view with its binding.
                    view.setTag(R.id.dataBinding, starWinHistoryBinding);
                    // The flags are narrowed to 1 inside the binding's own monitor, so any other
                    // code that locks the binding sees this value before requestRebind runs.
                    synchronized (starWinHistoryBinding) {
                        starWinHistoryBinding.dirtyFlags = 1L;
                    }
                    // Asks the data binding framework to evaluate the pending bindings for the
                    // flag just set. The binding is returned without waiting for that to happen.
                    starWinHistoryBinding.requestRebind();
                    return starWinHistoryBinding;
                }
                case  LAYOUT_ACTIVITYWITHDRAWFUND: {
                    if (!"layout/activity_withdrawfund_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_withdrawfund is invalid. Received: " + tag);
                    }
                    // Uses 44 slots, indexes 0 to 43. The highest index read below is 43
                    // (imageView43), so the count and the layout's view table have to stay in
                    // step.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 44, WithdrawBinding.viewIds);
                    // These locals are taken in the order of the array indexes, not constructor
                    // order. The constructor call below decides which ones are used.
                    MaterialButton button38 = (MaterialButton) bindings[38];
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
                    NeumorphCardView cardView9 = (NeumorphCardView) bindings[9];
                    TextInputEditText editText20 = (TextInputEditText) bindings[20];
                    ImageView imageView1 = (ImageView) bindings[1];
                    View view17 = (View) bindings[17];
                    ImageView imageView2 = (ImageView) bindings[2];
                    AppCompatImageView appCompatImageView13 = (AppCompatImageView) bindings[13];
                    MaterialTextView materialTextView14 = (MaterialTextView) bindings[14];
                    MaterialTextView materialTextView16 = (MaterialTextView) bindings[16];
                    MaterialTextView materialTextView11 = (MaterialTextView) bindings[11];
                    MaterialTextView materialTextView18 = (MaterialTextView) bindings[18];
                    MaterialTextView materialTextView12 = (MaterialTextView) bindings[12];
                    LinearLayout linearLayout21 = (LinearLayout) bindings[21];
                    LinearLayout linearLayout22 = (LinearLayout) bindings[22];
                    LinearLayout linearLayout31 = (LinearLayout) bindings[31];
                    LinearLayout linearLayout25 = (LinearLayout) bindings[25];
                    LinearLayout linearLayout28 = (LinearLayout) bindings[28];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
                    TextInputLayout inputLayout19 = (TextInputLayout) bindings[19];
                    Spinner spinner37 = (Spinner) bindings[37];
                    RelativeLayout relativeLayout34 = (RelativeLayout) bindings[34];
                    RelativeLayout relativeLayout41 = (RelativeLayout) bindings[41];
                    RelativeLayout relativeLayout36 = (RelativeLayout) bindings[36];
                    View view39 = (View) bindings[39];
                    RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
                    RecyclerView recyclerView42 = (RecyclerView) bindings[42];
                    LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                    ImageView imageView43 = (ImageView) bindings[43];
                    SwipeRefreshLayout swipeRefreshLayout40 = (SwipeRefreshLayout) bindings[40];
                    TextView textView35 = (TextView) bindings[35];
                    MaterialTextView materialTextView15 = (MaterialTextView) bindings[15];
                    MaterialTextView materialTextView10 = (MaterialTextView) bindings[10];
                    ImageView imageView24 = (ImageView) bindings[24];
                    ImageView imageView27 = (ImageView) bindings[27];
                    ImageView imageView30 = (ImageView) bindings[30];
                    TextView textView23 = (TextView) bindings[23];
                    ImageView imageView33 = (ImageView) bindings[33];
                    TextView textView32 = (TextView) bindings[32];
                    TextView textView26 = (TextView) bindings[26];
                    TextView textView29 = (TextView) bindings[29];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    // The 30 arguments after view are positional and must line up one for one with
                    // the WithdrawBinding constructor. Several locals share the same type
                    // (TextView, ImageView, LinearLayout), so a misplaced argument still compiles.
                    WithdrawBinding withdrawBinding = new WithdrawBinding(view, button38, editText20, imageView1,
                            view17, materialTextView16, materialTextView12, linearLayout22, linearLayout31,
                            linearLayout25, linearLayout28, spinner37, view39, relativeLayout3, recyclerView42,
                            linearLayout0, swipeRefreshLayout40, materialTextView15, materialTextView10, imageView24,
                            imageView27, imageView30, textView23, imageView33, textView32, textView26, textView29,
                            textView6, textView5, textView4);
                    // Same sequence as the StarWinHistoryBinding case: all bits set, plain tag
                    // cleared, keyed tag set, flags narrowed to 1 under the monitor, then rebind.
                    withdrawBinding.dirtyFlags = -1L;
                    // Unlike the other inline cases, the field cleared here is footerLayout, not
                    // rootLayout.
                    withdrawBinding.footerLayout.setTag(null);
                    // Tag the root view with its binding.
                    view.setTag(R.id.dataBinding, withdrawBinding);
                    synchronized (withdrawBinding) {
                        withdrawBinding.dirtyFlags = 1L;
                    }
                    withdrawBinding.requestRebind();
                    // The same binding object is also stored on the root view under
                    // R.id.dataBinding, so it can be reached from both places.
                    return withdrawBinding;
                }
                // Bottom-sheet layouts go through the same tag-check-then-construct path as
                // activity layouts.
                case  LAYOUT_BOTTOMSHEETAPPUPDATE: {
                    if ("layout/bottom_sheet_app_update_0".equals(tag)) {
                        return new DialogButtonsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_app_update is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETIMAGEVIEW: {
                    if ("layout/bottom_sheet_image_view_0".equals(tag)) {
                        return new ImageOverlayBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_image_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALL: {
                    if (!"layout/fragment_all_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
                    }
                    // Five slots, indexes 0 to 4. That is enough for bindings[4], the highest
                    // index read here.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 5, FragmentAllBinding.viewIds);
                    RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
                    RecyclerView recyclerView3 = (RecyclerView) bindings[3];
                    RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                    ImageView imageView4 = (ImageView) bindings[4];
                    SwipeRefreshLayout swipeRefreshLayout1 = (SwipeRefreshLayout) bindings[1];
                    // Only the root view and bindings[0] go into the constructor. The other
                    // looked-up views are not passed on.
                    FragmentAllBinding fragmentAllBinding = new FragmentAllBinding(view, relativeLayout0);
                    // Same flag, tag and rebind sequence as the StarWinHistoryBinding case.
                    fragmentAllBinding.dirtyFlags = -1L;
                    fragmentAllBinding.rootLayout.setTag(null);
                    // Tag the root view with its binding.
                    view.setTag(R.id.dataBinding, fragmentAllBinding);
                    synchronized (fragmentAllBinding) {
                        fragmentAllBinding.dirtyFlags = 1L;
                    }
                    fragmentAllBinding.requestRebind();
                    return fragmentAllBinding;
                }
                case  LAYOUT_FRAGMENTGAMERATES: {
                    if (!"layout/fragment_game_rates_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_game_rates is invalid. Received: " + tag);
                    }
                    // 39 slots, indexes 0 to 38. The highest index read below is 38 (textView38),
                    // so lowering the count would break that cast.
                    Object[] bindings = ViewDataBinding.mapBindings(view, 39, GameRatesBinding.viewIds);
                    CardView cardView26 = (CardView) bindings[26];
                    CardView cardView28 = (CardView) bindings[28];
                    CardView cardView30 = (CardView) bindings[30];
                    CardView cardView32 = (CardView) bindings[32];
                    CardView cardView35 = (CardView) bindings[35];
                    LinearLayout linearLayout34 = (LinearLayout) bindings[34];
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
                    MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
                    CardView cardView5 = (CardView) bindings[5];
                    CardView cardView7 = (CardView) bindings[7];
                    CardView cardView11 = (CardView) bindings[11];
                    CardView cardView13 = (CardView) bindings[13];
                    CardView cardView15 = (CardView) bindings[15];
                    CardView cardView17 = (CardView) bindings[17];
                    CardView cardView19 = (CardView) bindings[19];
                    CardView cardView21 = (CardView) bindings[21];
                    CardView cardView23 = (CardView) bindings[23];
                    LinearLayout linearLayout25 = (LinearLayout) bindings[25];
                    RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
                    LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                    CardView cardView9 = (CardView) bindings[9];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView10 = (TextView) bindings[10];
                    TextView textView12 = (TextView) bindings[12];
                    TextView textView14 = (TextView) bindings[14];
                    TextView textView16 = (TextView) bindings[16];
                    TextView textView18 = (TextView) bindings[18];
                    TextView textView20 = (TextView) bindings[20];
                    TextView textView22 = (TextView) bindings[22];
                    TextView textView24 = (TextView) bindings[24];
                    // This slot is cast to the app's own ScrollViewText class, so that view in the
                    // layout has to be declared with exactly that class.
                    ScrollViewText scrollViewText3 = (ScrollViewText) bindings[3];
                    TextView textView36 = (TextView) bindings[36];
                    TextView textView37 = (TextView) bindings[37];
                    TextView textView38 = (TextView) bindings[38];
                    TextView textView27 = (TextView) bindings[27];
                    TextView textView29 = (TextView) bindings[29];
                    TextView textView31 = (TextView) bindings[31];
                    TextView textView33 = (TextView) bindings[33];
                    // Fifteen arguments are passed in constructor order: the root view,
                    // relativeLayout0, then thirteen TextViews. The text views are not in
                    // ascending index order (textView36 comes before textView27), so this order
                    // has to follow the constructor, not the indexes.
                    GameRatesBinding gameRatesBinding = new GameRatesBinding(view, relativeLayout0, textView6, textView8,
                            textView10, textView12, textView14, textView16, textView18, textView20, textView36,
                            textView27, textView29, textView31, textView33);
                    // Same flag, tag and rebind sequence as the StarWinHistoryBinding case.
                    gameRatesBinding.dirtyFlags = -1L;
                    gameRatesBinding.rootLayout.setTag(null);
                    // Tag the root view with its binding.
                    view.setTag(R.id.dataBinding, gameRatesBinding);
                    synchronized (gameRatesBinding) {
                        gameRatesBinding.dirtyFlags = 1L;
                    }
                    gameRatesBinding.requestRebind();
                    return gameRatesBinding;
                }
                // The last four cases are the simple kind: the tag must equal the "_0" variant, or
                // an exception names the layout.
                case  LAYOUT_VIEWBID: {
                    if ("layout/view_bid_0".equals(tag)) {
                        return new ItemCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_bid is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNOTICE: {
                    if ("layout/view_notice_0".equals(tag)) {
                        return new CompactSummaryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWWINNINGRESQUESTHISTORY: {
                    if ("layout/view_winning_resquest_history_0".equals(tag)) {
                        return new WideSummaryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_winning_resquest_history is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWWITHDRAWAPPTRANSACTIONL: {
                    if ("layout/view_withdraw_app_transactionl_0".equals(tag)) {
                        return new ViewWithdrawAppTransactionlBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_withdraw_app_transactionl is invalid. Received: " + tag);
                }
            }
        }
        // Reached in two ways: for a layout id with no local id, or for a mapped id whose local id
        // has no case in the switch. Callers cannot tell these two results apart.
        return null;
    }

    /**
     * Handles layouts whose root is several views. An empty array returns null at once. For a
     * mapped id, only views[0] must have a non-null tag, and a null tag throws. After that, every
     * path returns null, so no binding is ever built from a view array here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        // Uses the same lookup rule as the single-view method, where 0 means the layout is not
        // handled.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is checked. The tags of any later views are not looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
