package com.evdenia.features.templatemsg.templates;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.evdenia.dtos.entity.TBMTemplateEntity;
import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.features.templatemsg.TBMListAdapter;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

/**
 * The saved templates: + adds one, a tap opens it, a long press deletes it.
 */
public class TBMTemplateListActivity extends TBMBaseActivity {

    private TBMListAdapter<TBMTemplateEntity> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_list);
        adapter = new TBMListAdapter<>(this, TBMTemplateEntity::getTitle, TBMTemplateEntity::getBody, this::onTemplateClick);
        findViewById(R.id.fabAdd).setOnClickListener(v -> Router.getInstance().openTemplateDetails(this,
                activityResultLauncher, 0L, true, getString(R.string.tbm_new_template)));
        load();
    }

    @Override
    protected void onChildResult(ActivityResult result) {
        load();
    }

    private void load() {
        showList(adapter, AppManager.getInstance().getDataModule().getAllTBMTemplateEntities(), R.string.tbm_no_templates);
    }

    private void onTemplateClick(TBMTemplateEntity template, boolean longClick) {
        if (!longClick) {
            Router.getInstance().openTemplateDetails(this, activityResultLauncher, template.getId(), false, template.getTitle());
            return;
        }
        AppManager.getInstance().getDialogHelper().showConfirmDialog(this, getString(R.string.tbm_delete_template), confirmed -> {
            if (confirmed) {
                AppManager.getInstance().getDataModule().deleteTBMTemplateEntity(template);
                load();
            }
        });
    }
}
