package com.evdenia.features.templatemsg.templates;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.dtos.entity.TBMTemplateEntity;
import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills in the parameters of one template ("ITEM_ID"), by hand or from a saved parameter set, shows
 * the message and shares it.
 */
public class TBMTemplateParamsActivity extends TBMBaseActivity {

    private TBMTemplateEntity template;
    private final Map<String, EditText> fields = new LinkedHashMap<>();
    private TextView txtPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_template_params);
        template = AppManager.getInstance().getDataModule().getTBMTemplateEntity(itemId);
        if (template == null) {
            showToast(getString(R.string.something_went_wrong));
            finish();
            return;
        }
        txtPreview = findViewById(R.id.txtPreview);
        LinearLayout paramsContainer = findViewById(R.id.paramsContainer);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePreview();
            }
        };
        for (String name : getParamNames(template.getBody())) {
            EditText field = new EditText(this);
            field.setHint(name);
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            field.addTextChangedListener(watcher);
            paramsContainer.addView(field);
            fields.put(name, field);
        }
        if (fields.isEmpty()) {
            TextView noParams = new TextView(this);
            noParams.setText(R.string.tbm_template_has_no_params);
            paramsContainer.addView(noParams);
            findViewById(R.id.btnUseParamSet).setVisibility(View.GONE);
        }
        findViewById(R.id.btnUseParamSet).setOnClickListener(v -> Router.getInstance().openTemplateParamList(this,
                getString(R.string.tbm_param_sets), template.getId(), activityResultLauncher));
        findViewById(R.id.btnShare).setOnClickListener(v -> shareMessage(template.getTitle(), buildMessage()));
        updatePreview();
    }

    /** The parameter list returns the picked set's id under "ITEM_ID"; its values fill the fields. */
    @Override
    protected void onChildResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) {
            return;
        }
        List<TBMParamPairEntity> pairs = AppManager.getInstance().getDataModule().getTBMParamPairEntities(data.getLongExtra("ITEM_ID", 0));
        if (pairs != null) {
            for (TBMParamPairEntity pair : pairs) {
                EditText field = fields.get(pair.getParamName());
                if (field != null) {
                    field.setText(pair.getParamValue());
                }
            }
        }
    }

    private String buildMessage() {
        List<TBMParamPairEntity> pairs = new ArrayList<>();
        for (Map.Entry<String, EditText> field : fields.entrySet()) {
            String value = field.getValue().getText().toString();
            // An empty field keeps its "{name}", so the gap shows.
            if (value.trim().length() > 0) {
                TBMParamPairEntity pair = new TBMParamPairEntity();
                pair.setParamName(field.getKey());
                pair.setParamValue(value);
                pairs.add(pair);
            }
        }
        return fillTemplate(template.getBody(), pairs);
    }

    private void updatePreview() {
        txtPreview.setText(buildMessage());
    }
}
