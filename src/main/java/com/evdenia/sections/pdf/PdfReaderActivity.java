package com.evdenia.sections.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.services.ads.AdmobAdsModule;
import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.BaseRecyclerAdapter;
import com.google.android.ads.support.MediaPayload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded PDF of a MediaPayload ("PAYLOAD", its file path): every page rendered by the
 * platform's PdfRenderer, one under the other.
 */
public class PdfReaderActivity extends BaseActivity {

    private final String tag = "PdfReaderActivity";
    private MediaPayload payload;
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        payload = getIntent().getParcelableExtra("PAYLOAD");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        RecyclerView pages = findViewById(R.id.RecyclerView_pages);
        pages.setLayoutManager(new LinearLayoutManager(this));
        try {
            fileDescriptor = ParcelFileDescriptor.open(new File(payload.getFilePath()), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
            List<Integer> pageNumbers = new ArrayList<>();
            for (int i = 0; i < renderer.getPageCount(); i++) {
                pageNumbers.add(i);
            }
            PageAdapter adapter = new PageAdapter(this);
            pages.setAdapter(adapter);
            adapter.setItems(pageNumbers);
        } catch (IOException | SecurityException e) {
            AppManager.getInstance().getAppLogger().logError(tag, "PDF cannot be opened", e);
            showMessage(Gravity.CENTER, getString(R.string.pdf_cannot_be_opened));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException e) {
            AppManager.getInstance().getAppLogger().logError(tag, "PDF close failed", e);
        }
        super.onDestroy();
    }

    @Override
    public String getDescription() {
        return payload != null && payload.getTitle() != null ? payload.getTitle() : getString(R.string.pdf);
    }

    @Override
    public int getAdContainerId() {
        return R.id.LinearLayout_adViewContainer;
    }

    /** Renders one page as wide as the screen; PdfRenderer opens one page at a time. */
    private Bitmap renderPage(int index) {
        PdfRenderer.Page page = renderer.openPage(index);
        int width = getResources().getDisplayMetrics().widthPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        return bitmap;
    }

    private class PageAdapter extends BaseRecyclerAdapter<Integer, RecyclerView.ViewHolder> {

        PageAdapter(AppActivity activity) {
            super(activity, false, AdmobAdsModule.NativeAdType.SMALL);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Integer pageIndex, int position) {
            ((ImageView) holder.itemView).setImageBitmap(renderPage(pageIndex));
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            ImageView pageView = new ImageView(parent.getContext());
            pageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pageView.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(pageView) {
            };
        }
    }
}
