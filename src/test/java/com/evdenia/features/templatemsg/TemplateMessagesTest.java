package com.evdenia.features.templatemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.TBMParamPairEntity;
import com.evdenia.features.templatemsg.home.TBMHomeActivity;
import com.evdenia.features.templatemsg.params.TBMParamListActivity;
import com.evdenia.features.templatemsg.params.pairs.TBMParamDetailsActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateDetailsActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateListActivity;
import com.evdenia.features.templatemsg.templates.TBMTemplateParamsActivity;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Template messages — templates with {parameters}, parameter sets, fill in and share. */
@RunWith(RobolectricTestRunner.class)
public class TemplateMessagesTest {

    private static TBMParamPairEntity pair(String name, String value) {
        TBMParamPairEntity pair = new TBMParamPairEntity();
        pair.setParamName(name);
        pair.setParamValue(value);
        return pair;
    }

    @Test
    public void parametersAreTheBracedNamesAndFillingLeavesMissingOnesShowing() {
        String body = "Hi {name}, order {order} is ready. Thanks {name}! {}";
        assertEquals(Arrays.asList("name", "order"), TBMBaseActivity.getParamNames(body));
        assertEquals("Hi Asha, order {order} is ready. Thanks Asha! {}",
                TBMBaseActivity.fillTemplate(body, Arrays.asList(pair("name", "Asha"), pair("city", "Pune"))));
    }

    @Test
    public void homeOpensTheTemplatesAndTheParameterSets() throws Exception {
        EditorTestSupport.Host host = EditorTestSupport.host();
        Router.getInstance().openTemplateMessages(host);
        TBMHomeActivity home = EditorTestSupport.open(host, TBMHomeActivity.class);
        home.findViewById(R.id.btnTemplates).performClick();
        assertEquals(TBMTemplateListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnParamSets).performClick();
        assertEquals(TBMParamListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void templateIsCreatedFilledFromAParameterSetAndShared() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        EditorTestSupport.host();

        // A new template from the list's "+".
        TBMTemplateListActivity list = Robolectric.buildActivity(TBMTemplateListActivity.class,
                new Intent().putExtra("SCREEN_TITLE", "Templates")).setup().get();
        list.findViewById(R.id.fabAdd).performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        TBMTemplateDetailsActivity details = Robolectric.buildActivity(TBMTemplateDetailsActivity.class, create).setup().get();
        ((EditText) details.findViewById(R.id.etTitle)).setText("Order ready");
        ((EditText) details.findViewById(R.id.etBody)).setText("Hi {name}, order {order} is ready.");
        details.findViewById(R.id.btnSave).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("the list shows the new template", 1, rows.getAdapter().getItemCount());
        long templateId = AppManager.getInstance().getDataModule().getAllTBMTemplateEntities().get(0).getId();

        // A parameter set: a new set gets its id with its first pair.
        Intent newSet = new Intent().putExtra("SCREEN_TITLE", "New set").putExtra("EDITABLE", true).putExtra("ITEM_ID", 0L);
        TBMParamDetailsActivity set = Robolectric.buildActivity(TBMParamDetailsActivity.class, newSet).setup().get();
        for (String[] value : new String[][]{{"name", "Asha"}, {"order", "1021"}}) {
            ((EditText) set.findViewById(R.id.etParamName)).setText(value[0]);
            ((EditText) set.findViewById(R.id.etParamValue)).setText(value[1]);
            set.findViewById(R.id.btnAdd).performClick();
        }
        assertEquals(1, AppManager.getInstance().getDataModule().getAllTBMParamEntities().size());
        long setId = AppManager.getInstance().getDataModule().getAllTBMParamEntities().get(0).getId();
        assertEquals(2, AppManager.getInstance().getDataModule().getTBMParamPairEntities(setId).size());

        // Fill in: one field per parameter, then the set's values, then share.
        Router.getInstance().openTemplateParams(details, templateId, "Order ready", details.activityResultLauncher);
        TBMTemplateParamsActivity fill = EditorTestSupport.open(details, TBMTemplateParamsActivity.class);
        LinearLayout fields = fill.findViewById(R.id.paramsContainer);
        assertEquals(2, fields.getChildCount());
        ((EditText) fields.getChildAt(0)).setText("Ravi");
        assertEquals("Hi Ravi, order {order} is ready.", ((TextView) fill.findViewById(R.id.txtPreview)).getText().toString());
        fill.findViewById(R.id.btnUseParamSet).performClick();
        Intent pickSet = shadowOf(fill).getNextStartedActivity();
        TBMParamListActivity sets = Robolectric.buildActivity(TBMParamListActivity.class, pickSet).setup().get();
        AppRun.layOut(sets);
        ((RecyclerView) sets.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(sets.isFinishing());
        shadowOf(fill).receiveResult(pickSet, Activity.RESULT_OK, shadowOf(sets).getResultIntent());
        assertEquals("Hi Asha, order 1021 is ready.", ((TextView) fill.findViewById(R.id.txtPreview)).getText().toString());

        fill.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(fill).getNextStartedActivity();
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("Hi Asha, order 1021 is ready.", ((ShareContent) share.getParcelableExtra("PAYLOAD")).getText());
    }
}
