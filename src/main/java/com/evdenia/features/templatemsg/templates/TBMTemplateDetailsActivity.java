package com.evdenia.features.templatemsg.templates;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evdenia.dtos.entity.TBMTemplateEntity;
import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

/**
 * One template ("ITEM_ID", 0 for a new one): its title and message, editable when "EDITABLE" is
 * set or after Edit. From here it is filled in and shared, or shared with every saved parameter
 * set. A save or delete reports RESULT_OK to the list.
 */
public class TBMTemplateDetailsActivity extends TBMBaseActivity {

    private TBMTemplateEntity template;
    private EditText etTitle;
    private EditText etBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_template_details);
        etTitle = findViewById(R.id.etTitle);
        etBody = findViewById(R.id.etBody);

        template = AppManager.getInstance().getDataModule().getTBMTemplateEntity(itemId);
        if (template == null) {
            template = new TBMTemplateEntity();
        }
        etTitle.setText(template.getTitle());
        etBody.setText(template.getBody());

        findViewById(R.id.btnSave).setOnClickListener(v -> save());
        findViewById(R.id.btnEdit).setOnClickListener(v -> setEditable(true));
        findViewById(R.id.btnDelete).setOnClickListener(v -> delete());
        findViewById(R.id.btnFillAndShare).setOnClickListener(v ->
                Router.getInstance().openTemplateParams(this, template.getId(), template.getTitle(), activityResultLauncher));
        findViewById(R.id.btnShareWithSets).setOnClickListener(v ->
                Router.getInstance().openTemplateShare(this, template.getId(), activityResultLauncher, template.getTitle()));
        setEditable(getIntent().getBooleanExtra("EDITABLE", false) || template.getId() == 0);
    }

    private void setEditable(boolean editable) {
        boolean saved = template.getId() != 0;
        etTitle.setEnabled(editable);
        etBody.setEnabled(editable);
        findViewById(R.id.btnSave).setVisibility(editable ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnEdit).setVisibility(editable ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnFillAndShare).setVisibility(!editable && saved ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnShareWithSets).setVisibility(!editable && saved ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnDelete).setVisibility(saved ? View.VISIBLE : View.GONE);
    }

    private void save() {
        String title = etTitle.getText().toString().trim();
        String body = etBody.getText().toString().trim();
        if (title.isEmpty() || body.isEmpty()) {
            showMessage(getString(R.string.tbm_fill_title_and_body));
            return;
        }
        template.setTitle(title);
        template.setBody(body);
        if (AppManager.getInstance().getDataModule().saveTBMTemplateEntity(template)) {
            setResult(RESULT_OK);
            showToast(getString(R.string.tbm_saved));
            screenTitle = title;
            getSupportActionBar().setTitle(title);
            setEditable(false);
        } else {
            showMessage(getString(R.string.something_went_wrong));
        }
    }

    private void delete() {
        AppManager.getInstance().getDialogHelper().showConfirmDialog(this, getString(R.string.tbm_delete_template), confirmed -> {
            if (confirmed && AppManager.getInstance().getDataModule().deleteTBMTemplateEntity(template)) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
