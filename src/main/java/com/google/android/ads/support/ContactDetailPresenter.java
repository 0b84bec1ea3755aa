package com.google.android.ads.support;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one contact: loads it afresh from its section (server, else store), likes and
 * shares it, and hands its phone numbers to the dialler or the messaging app.
 */
public class ContactDetailPresenter {

    private final AppActivity activity;
    private final ContactDetailView view;
    private final ContactListPresenter items;
    private Contact contact;

    public ContactDetailPresenter(AppActivity activity, Section section, ContactDetailView view, Contact contact) {
        this.activity = activity;
        this.view = view;
        this.contact = contact;
        this.items = new ContactListPresenter(activity, section, contacts -> { }, false);
    }

    /** The contact again, or the section's first contact when none was given. */
    public void loadContact() {
        items.reloadItem(contact != null ? contact.getUuid() : null, loaded -> {
            if (loaded != null) {
                contact = loaded;
            }
            view.showContact(contact);
        });
    }

    /** Flips the contact's like, stores it and shows the new state. */
    public void toggleLike(Contact contact) {
        contact.setLiked(!contact.isLiked());
        AppManager.getInstance().getDataModule().insertContact(contact);
        items.onLikeChanged(contact.isLiked(), "Contact", contact.getUuid());
        view.setLiked(contact.isLiked());
    }

    /** Opens the share screen with the contact's details as text. */
    public void share(Contact contact) {
        StringBuilder text = new StringBuilder();
        appendLine(text, contact.getTitle());
        if (contact.getDetail() != null) {
            appendLine(text, ErrorReporter.fromHtml(contact.getDetail()).toString());
        }
        appendLine(text, contact.getAddress());
        appendLine(text, contact.getPhoneNumber());
        appendLine(text, contact.getEmail());
        appendLine(text, contact.getWebsite());
        items.shareText("Share Contact", contact.getTitle() != null ? contact.getTitle() : items.shareSubject(), text.toString());
    }

    private static void appendLine(StringBuilder text, String value) {
        if (value != null && value.trim().length() > 0) {
            text.append(value.trim()).append('\n');
        }
    }

    /**
     * The distinct numbers in a phone field that may hold several, separated by commas,
     * semicolons, slashes or new lines: "98765 43210, 0123-456" gives two numbers.
     */
    public ArrayList<String> getPhoneNumbers(String phoneNumbers) {
        ArrayList<String> numbers = new ArrayList<>();
        if (phoneNumbers == null) {
            return numbers;
        }
        for (String part : phoneNumbers.split("[,;/\\n]")) {
            String number = part.replaceAll("[^0-9+*#]", "");
            if (number.length() > 0 && !numbers.contains(number)) {
                numbers.add(number);
            }
        }
        return numbers;
    }

    /** Opens the messaging app with all the numbers as recipients. */
    public void sendSms(List<String> numbers) {
        if (numbers.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", numbers)));
        startIfHandled(intent);
    }

    /** Opens the dialler with the number; with several, the user first picks one. */
    public void makeCall(final List<String> numbers) {
        if (numbers.isEmpty()) {
            return;
        }
        if (numbers.size() == 1) {
            dial(numbers.get(0));
            return;
        }
        AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(activity,
                contact != null && contact.getTitle() != null ? contact.getTitle() : items.shareSubject(),
                numbers.toArray(new String[0]), (index, value) -> dial(value));
    }

    private void dial(String number) {
        startIfHandled(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    private void startIfHandled(Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            activity.showMessage(Gravity.CENTER_VERTICAL, activity.getString(com.evdenia.sleeprelaxingmusic.R.string.something_went_wrong));
        }
    }
}
