package com.evdenia.features.templatemsg;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.ShareContent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the template-message screens: the title ("SCREEN_TITLE") and item id ("ITEM_ID") Router
 * puts, the toolbar, and the template helpers. A template names its parameters in braces, e.g.
 * "Hello {name}"; a parameter set holds a value for each name.
 */
public abstract class TBMBaseActivity extends BaseActivity {

    private static final Pattern PARAM = Pattern.compile("\\{([^{}]+)\\}");

    protected String screenTitle;
    protected long itemId;

    protected void setupScreen(int layoutId) {
        screenTitle = getIntent().getStringExtra("SCREEN_TITLE");
        Object id = getIntent().getExtras() != null ? getIntent().getExtras().get("ITEM_ID") : null;
        itemId = id instanceof Long ? (Long) id : 0L;
        setContentView(layoutId);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The screens opened from here through activityResultLauncher report back to this one.
        setActivityResultCallback(this::onChildResult);
    }

    /** A screen opened from this one has closed. */
    protected void onChildResult(ActivityResult result) {
    }

    @Override
    public String getDescription() {
        return screenTitle;
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected <T> void showList(TBMListAdapter<T> adapter, List<T> items, int emptyTextId) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
        adapter.setItems(items);
        TextView txtEmpty = findViewById(R.id.txtEmpty);
        txtEmpty.setText(emptyTextId);
        txtEmpty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void shareMessage(String title, String message) {
        AppManager.getInstance().getMediaShareManager().shareContent(this,
                new ShareContent(title, title, message, null, "text/plain", null, null));
    }

    /** A parameter set as "name: value" pairs, e.g. "name: Asha, order: 1021". */
    protected String describeParamSet(long paramSetId) {
        StringBuilder text = new StringBuilder();
        List<TBMParamPairEntity> pairs = AppManager.getInstance().getDataModule().getTBMParamPairEntities(paramSetId);
        if (pairs != null) {
            for (TBMParamPairEntity pair : pairs) {
                text.append(text.length() > 0 ? ", " : "").append(pair.getParamName()).append(": ").append(pair.getParamValue());
            }
        }
        return text.toString();
    }

    /** The parameter names of a template body, in order of first use. */
    public static List<String> getParamNames(String body) {
        List<String> names = new ArrayList<>();
        Matcher matcher = PARAM.matcher(body != null ? body : "");
        while (matcher.find()) {
            if (!names.contains(matcher.group(1))) {
                names.add(matcher.group(1));
            }
        }
        return names;
    }

    /** The body with each "{name}" that has a pair replaced by that pair's value. */
    public static String fillTemplate(String body, List<TBMParamPairEntity> pairs) {
        String message = body != null ? body : "";
        if (pairs != null) {
            for (TBMParamPairEntity pair : pairs) {
                if (pair.getParamName() != null && pair.getParamValue() != null) {
                    message = message.replace("{" + pair.getParamName() + "}", pair.getParamValue());
                }
            }
        }
        return message;
    }
}
