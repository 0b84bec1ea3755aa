package com.evdenia.features.templatemsg.params.pairs;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.features.templatemsg.TBMListAdapter;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The name/value pairs of one parameter set ("ITEM_ID", 0 for a new set, which is created with its
 * first pair). When "EDITABLE": Add saves a pair (a name already in the set gets the new value), a
 * tap loads a pair into the fields, a long press deletes it. Any change reports RESULT_OK.
 */
public class TBMParamDetailsActivity extends TBMBaseActivity {

    private TBMListAdapter<TBMParamPairEntity> adapter;
    private AutoCompleteTextView etParamName;
    private EditText etParamValue;
    private boolean editable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_param_details);
        editable = getIntent().getBooleanExtra("EDITABLE", false);
        etParamName = findViewById(R.id.etParamName);
        etParamValue = findViewById(R.id.etParamValue);
        adapter = new TBMListAdapter<>(this, TBMParamPairEntity::getParamName, TBMParamPairEntity::getParamValue, this::onPairClick);
        findViewById(R.id.inputRow).setVisibility(editable ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnAdd).setOnClickListener(v -> savePair());
        load();
    }

    private void load() {
        List<TBMParamPairEntity> pairs = AppManager.getInstance().getDataModule().getTBMParamPairEntities(itemId);
        showList(adapter, pairs != null ? pairs : new ArrayList<>(), R.string.tbm_no_params);
        // Names used in the other sets are offered while typing.
        etParamName.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                AppManager.getInstance().getDataModule().getParamNames(itemId)));
    }

    private void savePair() {
        String name = etParamName.getText().toString().trim();
        String value = etParamValue.getText().toString().trim();
        if (name.isEmpty() || value.isEmpty()) {
            showMessage(getString(R.string.tbm_fill_name_and_value));
            return;
        }
        TBMParamPairEntity pair = null;
        for (TBMParamPairEntity item : adapter.getItems()) {
            if (name.equals(item.getParamName())) {
                pair = item;
            }
        }
        if (pair == null) {
            pair = new TBMParamPairEntity();
            pair.setParamEntityId(itemId);
            pair.setParamName(name);
        }
        pair.setParamValue(value);
        if (AppManager.getInstance().getDataModule().saveTBMParamPairWithParent(pair)) {
            // A new set gets its id with its first pair.
            itemId = pair.getParamEntityId();
            setResult(RESULT_OK);
            etParamName.setText(null);
            etParamValue.setText(null);
            load();
        } else {
            showMessage(getString(R.string.something_went_wrong));
        }
    }

    private void onPairClick(TBMParamPairEntity pair, boolean longClick) {
        if (!editable) {
            return;
        }
        if (!longClick) {
            etParamName.setText(pair.getParamName());
            etParamValue.setText(pair.getParamValue());
            return;
        }
        AppManager.getInstance().getDialogHelper().showConfirmDialog(this, getString(R.string.tbm_delete_param), confirmed -> {
            // saveTBMParamPairEntity removes the pair.
            if (confirmed && AppManager.getInstance().getDataModule().saveTBMParamPairEntity(pair)) {
                setResult(RESULT_OK);
                load();
            }
        });
    }
}
