package com.evdenia.features.templatemsg.home;

import android.os.Bundle;

import com.evdenia.features.templatemsg.TBMBaseActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.Router;

/**
 * Start of the template-based messages: the templates, the parameter sets and the tutorial.
 */
public class TBMHomeActivity extends TBMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.activity_tbm_home);
        findViewById(R.id.btnTemplates).setOnClickListener(v ->
                Router.getInstance().openTemplateList(this, activityResultLauncher));
        findViewById(R.id.btnParamSets).setOnClickListener(v ->
                Router.getInstance().openTemplateParamList(this, getString(R.string.tbm_param_sets), null, activityResultLauncher));
        findViewById(R.id.btnTutorial).setOnClickListener(v -> Router.getInstance().showTemplateTutorial(this));
    }
}
