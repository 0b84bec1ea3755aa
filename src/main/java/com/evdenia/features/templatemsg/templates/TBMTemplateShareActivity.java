package com.evdenia.features.templatemsg.templates;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.evdenia.dtos.entity.TBMParamEntity;
import com.evdenia.dtos.entity.TBMTemplateEntity;
import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.features.templatemsg.TBMListAdapter;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * One template ("ITEM_ID") filled in with each saved parameter set: a tap shares that message, +
 * opens the parameter sets.
 */
public class TBMTemplateShareActivity extends TBMBaseActivity {

    private TBMTemplateEntity template;
    private TBMListAdapter<String[]> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_list);
        template = AppManager.getInstance().getDataModule().getTBMTemplateEntity(itemId);
        if (template == null) {
            showToast(getString(R.string.something_went_wrong));
            finish();
            return;
        }
        // Each row is {message, the set it was filled from}.
        adapter = new TBMListAdapter<>(this, row -> row[0], row -> row[1],
                (row, longClick) -> shareMessage(template.getTitle(), row[0]));
        findViewById(R.id.fabAdd).setOnClickListener(v -> Router.getInstance().openTemplateParamList(this,
                getString(R.string.tbm_param_sets), null, activityResultLauncher));
        load();
    }

    @Override
    protected void onChildResult(ActivityResult result) {
        load();
    }

    private void load() {
        List<String[]> rows = new ArrayList<>();
        for (TBMParamEntity set : AppManager.getInstance().getDataModule().getAllTBMParamEntities()) {
            rows.add(new String[]{
                    fillTemplate(template.getBody(), AppManager.getInstance().getDataModule().getTBMParamPairEntities(set.getId())),
                    describeParamSet(set.getId())});
        }
        showList(adapter, rows, R.string.tbm_no_param_sets);
    }
}
