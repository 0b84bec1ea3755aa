package com.evdenia.features.templatemsg.params;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.evdenia.dtos.entity.TBMParamEntity;
import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.features.templatemsg.TBMListAdapter;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import java.util.List;

/**
 * The saved parameter sets: + adds one, a long press deletes one. Opened for a template
 * ("ITEM_ID" set), a tap returns the set's id under "ITEM_ID"; otherwise a tap opens the set.
 */
public class TBMParamListActivity extends TBMBaseActivity {

    private TBMListAdapter<TBMParamEntity> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_list);
        adapter = new TBMListAdapter<>(this, set -> describeParamSet(set.getId()), TBMParamEntity::getCreatedOn, this::onSetClick);
        findViewById(R.id.fabAdd).setOnClickListener(v -> Router.getInstance().openTemplateParamDetails(this,
                activityResultLauncher, 0L, getString(R.string.tbm_new_param_set), true));
        load();
    }

    @Override
    protected void onChildResult(ActivityResult result) {
        load();
    }

    private void load() {
        showList(adapter, AppManager.getInstance().getDataModule().getAllTBMParamEntities(), R.string.tbm_no_param_sets);
    }

    private void onSetClick(TBMParamEntity set, boolean longClick) {
        if (longClick) {
            AppManager.getInstance().getDialogHelper().showConfirmDialog(this, getString(R.string.tbm_delete_param_set), confirmed -> {
                if (confirmed) {
                    List<TBMParamPairEntity> pairs = AppManager.getInstance().getDataModule().getTBMParamPairEntities(set.getId());
                    if (pairs != null) {
                        // saveTBMParamPairEntity removes the pair.
                        for (TBMParamPairEntity pair : pairs) {
                            AppManager.getInstance().getDataModule().saveTBMParamPairEntity(pair);
                        }
                    }
                    AppManager.getInstance().getDataModule().deleteTBMParamEntity(set);
                    setResult(RESULT_OK);
                    load();
                }
            });
        } else if (itemId != 0) {
            Intent intent = new Intent();
            intent.putExtra("ITEM_ID", set.getId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Router.getInstance().openTemplateParamDetails(this, activityResultLauncher, set.getId(), screenTitle, true);
        }
    }
}
