/*
 * Contact screen. It wires every tap in onCreate, then shows a progress dialog and requests the
 * contact details. The answer goes through ForwardingObserver to ResponseHandler with CONTACT_KIND
 * and this activity, so that handler can fill the string fields the taps read. Each tap reads its
 * field only when clicked.
 */
package com.selnevo.kalyan.online.presentation.feature.contact_us;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.ContactUsBindingBase;
import app.contactus.ContactRepository;
import app.dashboard.gamestatus.ForwardingObserver;
import app.hilt.HiltActivity;
import app.injection.ActivityInjector;
import app.kalyan.callbacks.ResponseHandler;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;

/**
 * The operator's contact details (ResponseHandler's last kind): the two phone rows dial, the
 * icons open WhatsApp and the social pages the server gives.
 */
public final class ContactusActivity extends HiltActivity {
    /**
     * The same kind goes to both ResponseHandler and ForwardingObserver.
     */
    public static final int CONTACT_KIND = 24;
    public ContactRepository contactRepository;
    public ContactUsBindingBase binding;
    public ProgressDialog pDialog;
    /**
     * The fields start as "". Before any value arrives, the social icons do nothing, but the phone
     * rows still build "tel:" and the WhatsApp row builds a URL with no number, so both open.
     */
    public String whatsappNo = "";
    public String facebook = "";
    public String mobile1 = "";
    public String mobile2 = "";
    public String googlePlus = "";
    public String instagram = "";
    public String twitter = "";
    public String youtube = "";

    public ContactusActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 9));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        binding.backIcon.setOnClickListener(v -> finish());
        binding.firstRow.setOnClickListener(v -> open("tel:" + mobile1, Intent.ACTION_DIAL));
        binding.secondRow.setOnClickListener(v -> open("tel:" + mobile2, Intent.ACTION_DIAL));
        binding.whatsappView.setOnClickListener(v -> open("https://api.whatsapp.com/send?phone=" + whatsappNo, Intent.ACTION_VIEW));
        binding.facebookIcon.setOnClickListener(v -> open(facebook, Intent.ACTION_VIEW));
        binding.googlePlusIcon.setOnClickListener(v -> open(googlePlus, Intent.ACTION_VIEW));
        binding.instagramIcon.setOnClickListener(v -> open(instagram, Intent.ACTION_VIEW));
        binding.twitterIcon.setOnClickListener(v -> open(twitter, Intent.ACTION_VIEW));
        binding.youtubeIcon.setOnClickListener(v -> open(youtube, Intent.ACTION_VIEW));
        pDialog = new ProgressDialog(this);
        pDialog.show();
        contactRepository.contactDetails(new CommonRequest())
                .observe(this, new ForwardingObserver(new ResponseHandler(CONTACT_KIND, this), CONTACT_KIND));
    }

    /**
     * Only null or empty strings are skipped. Any other text is parsed and started as given.
     */
    private void open(String uri, String action) {
        if (uri != null && !uri.isEmpty()) {
            startActivity(new Intent(action, Uri.parse(uri)));
        }
    }
}
