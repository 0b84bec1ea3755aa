/*
 * Shows the details of one contact inside a host AppActivity and turns each filled-in field into
 * an action. onCreateView binds the views, reads the section and contact from the fragment
 * arguments, and builds a ContactDetailPresenter from them. If no contact was passed, the
 * presenter is asked to load one and hands it back through showContact; otherwise the views are
 * filled at once. populateViews hides every row, then shows and wires only the rows whose data is
 * non-empty, and each button throttles itself, logs an analytics event, then opens an intent or
 * hands the phone list to the presenter. The like and share menu items also go through the
 * presenter, and a like tap sets an activity result for the caller.
 */
package com.evdenia.sections.contacts.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.ads.support.ContactDetailPresenter;
import com.google.android.ads.support.AppActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseFragment;
import com.google.android.ads.support.ErrorReporter;
import com.google.android.ads.support.ContactDetailView;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sleeprelaxingmusic.R;

import java.util.ArrayList;

public class ContactDetailFragment extends BaseFragment implements ContactDetailView {

    @BindView(R.id.ImageView_logo)
    ImageView ImageView_logo;
    @BindView(R.id.TextView_title)
    TextView TextView_title;
    @BindView(R.id.TextView_detail)
    TextView TextView_detail;

    @BindView(R.id.TextView_address)
    TextView TextView_address;

    @BindView(R.id.TextView_phone)
    TextView TextView_phone;

    @BindView(R.id.TextView_email)
    TextView TextView_email;

    @BindView(R.id.TextView_website)
    TextView TextView_website;

    @BindView(R.id.Button_openMap)
    ImageButton Button_openMap;
    @BindView(R.id.Button_phoneCall)
    ImageButton Button_phoneCall;

    @BindView(R.id.Button_msg)
    ImageButton Button_msg;
    @BindView(R.id.Button_sendEmail)
    ImageButton Button_sendEmail;
    @BindView(R.id.Button_openWebsite)
    ImageButton Button_openWebsite;

    @BindView(R.id.LinearLayout_website)
    LinearLayout LinearLayout_website;
    @BindView(R.id.LinearLayout_email)
    LinearLayout LinearLayout_email;
    @BindView(R.id.LinearLayout_phone)
    LinearLayout LinearLayout_phone;
    @BindView(R.id.LinearLayout_address)
    LinearLayout LinearLayout_address;
    @BindView(R.id.LinearLayout_detail)
    LinearLayout LinearLayout_detail;
    @BindView(R.id.LinearLayout_title)
    LinearLayout LinearLayout_title;
    @BindView(R.id.LinearLayout_logo)
    LinearLayout LinearLayout_logo;


    private final String tag = "EditBrandingActivity";
    /**
     * Read from the arguments; used for the like permission check and for the fallback detail
     * text, so it must be present whenever a contact has no detail.
     */
    private Section section = null;
    private boolean favSection = false;
    /**
     * Title used by getScreenTitle when the contact has no title; readArguments makes it "" if the
     * argument is absent.
     */
    private String screenTitle = null;
    /**
     * Null until it arrives in the arguments or through showContact; populateViews does nothing
     * while it is null.
     */
    private Contact contact = null;
    /**
     * Assigned in onCreateOptionsMenu; setLiked dereferences it, so setLiked must not run before
     * the menu has been created.
     */
    MenuItem likeMenuItem;
    AppActivity activity;
    private ContactDetailPresenter presenter;

    /**
     * The bundle should carry the keys that readArguments reads, since that method runs from
     * onCreateView.
     */
    public static Fragment newInstance(Bundle argsBundle) {
        Fragment fragment = new ContactDetailFragment();
        fragment.setArguments(argsBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment would never receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);// to show menu icons in toolbar

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources are inflated into the same menu, the like/share items first and then
        // the common app links.
        inflater.inflate(R.menu.optionmenu_like_share, menu);
        inflater.inflate(R.menu.optionmenu_app_links_common, menu);

        likeMenuItem = menu.findItem(R.id.menu_item_like);
        // When likes are disabled for this section the item is only hidden, not removed, so
        // setLiked can still change its icon.
        boolean canLikeSection =
                AppManager.getInstance().getAppFlowManager().areLikesEnabled(this.activity, section);
        if (!canLikeSection) {
            likeMenuItem.setVisible(false);
        }

        // A contact that has not been loaded yet shows the unliked icon.
        setLiked(contact != null && contact.isLiked());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is not declared in this class; it is assigned here and returned at the end.
        rootView = inflater.inflate(R.layout.fragment_contact_details, container, false);
        // The host must be an AppActivity or this cast throws ClassCastException.
        activity = (AppActivity) getActivity();
        // Binding must come before populateViews, which writes to the bound views.
        ButterKnife.bind(this, rootView);

        // Arguments are read first because the presenter constructor takes the section and contact
        // as they stand at this point.
        readArguments();
        presenter = new ContactDetailPresenter(activity, section, this, contact);
        // No contact in the arguments means it is fetched through the presenter; the result comes
        // back through showContact, which fills the views.
        if (contact == null) {
            reload(false);
        } else {
            populateViews();
        }
        return rootView;
    }

    /**
     * Only swaps the icon; whether the item is visible is decided in onCreateOptionsMenu.
     */
    @Override
    public void setLiked(boolean isCurrentSubjectLiked) {
        if (isCurrentSubjectLiked) {
            likeMenuItem.setIcon(R.drawable.ic_action_favorite_liked);
        } else {
            likeMenuItem.setIcon(R.drawable.ic_action_favorite);
        }
    }

    /**
     * View callback that stores the contact, so later clicks, sharing and getScreenTitle all use
     * it, then redraws every row.
     */
    @Override
    public void showContact(Contact contact) {
        this.activity.hideProgress();
        this.contact = contact;
        populateViews();
    }

    @Override
    public void onViewCreated(
            final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and like pass the current contact, which is still null if loading has not
        // finished.
        if (R.id.menu_item_share == item.getItemId()) {
            presenter.share(this.contact);
        } else if (R.id.menu_item_like == item.getItemId()) {
            // The result is set on every like tap, whether the like was added or removed, so the
            // caller can refresh its favourites page.
            presenter.toggleLike(this.contact);
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true);
            activity.setResult(Activity.RESULT_OK, intent);
        }

        // Always returns the superclass result, so this method never reports the item as handled
        // itself.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getScreenTitle() {
        // Any non-null title wins, even an empty one: a contact titled "" returns "" rather than
        // screenTitle.
        if (this.contact != null && this.contact.getTitle() != null) return this.contact.getTitle();
        return this.screenTitle;
    }

    private void populateViews() {
        // Every row is reset to GONE first so that a second call, for example after showContact,
        // does not leave rows from an earlier contact visible.
        if (contact != null) {
            this.LinearLayout_website.setVisibility(View.GONE);
            this.LinearLayout_email.setVisibility(View.GONE);
            this.LinearLayout_phone.setVisibility(View.GONE);
            this.LinearLayout_address.setVisibility(View.GONE);
            this.LinearLayout_detail.setVisibility(View.GONE);
            this.LinearLayout_title.setVisibility(View.GONE);
            this.LinearLayout_logo.setVisibility(View.GONE);

            // The logo row becomes visible whenever the logo string is non-empty, even if no URL
            // or context comes back and Glide is never called.
            if (contact.getLogo() != null && contact.getLogo().length() > 0) {
                this.LinearLayout_logo.setVisibility(View.VISIBLE);
                String compressImageUrl = AppManager.getInstance().getMediaShareManager().getImageUrl(this.activity, contact.getLogo());
                if (compressImageUrl != null) {
//set glide image
                    Context myActLoadMyAdd = AppManager.getInstance().getAppFlowManager().getSafeContext(activity);
                    if (myActLoadMyAdd != null) {
                        // The placeholder icon shows until the image has loaded;
                        // DiskCacheStrategy.AUTOMATIC lets Glide choose what it caches on disk.
                        Glide
                                .with(myActLoadMyAdd)
                                .load(compressImageUrl)
                                .placeholder(R.drawable.ic_supervisor_account)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(ImageView_logo);
                    }
                }
            }
            if (contact.getTitle() != null && contact.getTitle().length() > 0) {
                this.LinearLayout_title.setVisibility(View.VISIBLE);
                this.TextView_title.setText(contact.getTitle());
            }

            if (contact.getDetail() != null && contact.getDetail().length() > 0) {
                this.LinearLayout_detail.setVisibility(View.VISIBLE);

                // The detail text goes through ErrorReporter.fromHtml, and the resulting text is
                // trimmed of leading and trailing whitespace before display.
                this.TextView_detail.setText(ErrorReporter.fromHtml(contact.getDetail()).toString().trim());
            } else {
                //show default
                this.LinearLayout_detail.setVisibility(View.VISIBLE);
                // The detail row is shown even when the contact has no detail, using the section
                // title instead; a section titled Doctors gives Category 'Doctors'.
                this.TextView_detail.setText("Category '" + section.getTitle() + "'");
            }

            if (contact.getAddress() != null && contact.getAddress().length() > 0) {
                this.LinearLayout_address.setVisibility(View.VISIBLE);
                this.TextView_address.setText(contact.getAddress());
                // Listeners read the contact through getContact() when clicked, not when created,
                // so they always act on the contact stored at that moment.
                this.Button_openMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button is disabled briefly with the value 5 to damp repeated taps,
                        // then the tap is logged with the contact's uuid.
                        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(Button_openMap, 5);
                        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Contacts->open map", "Id=" + getContact().getUuid());

                        // The address is appended to the query string as it is stored, without
                        // encoding.
                        String map =
                                "http://maps.google.co.in/maps?q="
                                        + (getContact()).getAddress();
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(map));
                        (activity).startActivity(intent);
                    }
                });
            }
            if (contact.getPhoneNumber() != null && contact.getPhoneNumber().length() > 0) {
                this.LinearLayout_phone.setVisibility(View.VISIBLE);
                this.TextView_phone.setText(contact.getPhoneNumber());
                this.Button_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(Button_msg, 5);
                        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Contacts->send sms", "Id=" + getContact().getUuid());

                        // The presenter turns the stored phone string into a list of numbers; the
                        // SMS and call buttons both go through this same step.
                        ArrayList<String> uniqNumberList = getPresenter().getPhoneNumbers((getContact()).getPhoneNumber());
                        getPresenter().sendSms(uniqNumberList);
                    }
                });

                this.Button_phoneCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(Button_phoneCall, 5);
                        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Contacts->initiate call", "Id=" + getContact().getUuid());

                        ArrayList<String> uniqNumberList = getPresenter().getPhoneNumbers((getContact()).getPhoneNumber());
                        getPresenter().makeCall(uniqNumberList);
                    }
                });
            }
            if (contact.getEmail() != null && contact.getEmail().length() > 0) {
                this.LinearLayout_email.setVisibility(View.VISIBLE);
                this.TextView_email.setText(contact.getEmail());
                this.Button_sendEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(Button_sendEmail, 5);
                        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Contacts->send email", "Id=" + getContact().getUuid());
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                        // The bare mailto: data together with ACTION_SENDTO limits the chooser to
                        // mail apps; the recipient goes in EXTRA_EMAIL instead.
                        emailIntent.setData(Uri.parse("mailto:"));

                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{(getContact()).getEmail()});
                        emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT, "Contact : " + (getContact()).getTitle());

                        // If no installed app can handle the intent, the tap is logged but nothing
                        // is launched.
                        if (emailIntent.resolveActivity(activity.getPackageManager()) != null) {
                            startActivity(emailIntent);
                        }
                    }
                });
            }
            if (contact.getWebsite() != null && contact.getWebsite().length() > 0) {
                this.LinearLayout_website.setVisibility(View.VISIBLE);
                this.TextView_website.setText(contact.getWebsite());
                this.Button_openWebsite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().getMediaShareManager().disableClickTemporarily(Button_openWebsite, 5);
                        AppManager.getInstance().getAnalyticsTracker().logEvent(activity, "Contacts->open website", "Id=" + getContact().getUuid());

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A website string given without a scheme is opened as an http address.
                        String website = (getContact()).getWebsite();
                        if (Uri.parse(website).getScheme() == null) {
                            website = "http://" + website;
                        }
                        intent.setData(Uri.parse(website));
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * getArguments() must be non-null, which newInstance guarantees; keys that are absent leave
     * section and contact null, favSection false and screenTitle empty.
     */
    public void readArguments() {
        Bundle args = getArguments();

        section = (Section) args.getParcelable("BUNDLE_KEY_CURRENT_SECTION");
        favSection = false;
        favSection =
                args.getBoolean("BUNDLE_KEY_IS_FAV_SECTION", favSection);
        screenTitle = args.getString("BUNDLE_KEY_SCREEN_TITLE", "");
        // A missing contact here sends onCreateView down the reload path.
        contact = (Contact) args.getParcelable("BUNDLE_KEY_HTMLPAGE_SELECTED");
    }

    /**
     * Delegates to the presenter's loadContact, whose result comes back through showContact.
     */
    public void reload(boolean pullToRefresh) {

        presenter.loadContact();
    }

    /**
     * These accessors let the anonymous click listeners read the fields as they are at click time.
     */
    private Contact getContact() {
        return contact;
    }

    private ContactDetailPresenter getPresenter() {
        return presenter;
    }
}
