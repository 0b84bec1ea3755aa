package com.evdenia.features.texteditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.BaseActivity;
import com.google.android.ads.support.FileUriHelper;
import com.google.android.ads.support.FontQuery;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.TextPayload;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Edits a text with its colour, background, size, font and style. Types 103 (text) and 104 (date stamp)
 * return the edited TextPayload under "PAYLOAD" to the photo editor; types 101 (text card) and 102
 * (quote as image) draw the text as a card, save it to the creations folder and share it.
 */
public class TextEditorActivity extends BaseActivity {

    /**
     * Same order as R.array.text_editor_color_names; index 0 is "None" and is offered for the
     * background only.
     */
    private static final int MENU_TUTORIAL = 1;

    private static final int[] COLORS = {Color.TRANSPARENT, Color.WHITE, Color.BLACK, Color.GRAY, Color.RED,
            0xFFFF9800, Color.YELLOW, 0xFF4CAF50, Color.BLUE, 0xFF9C27B0, 0xFFE91E63};

    private String screenTitle;
    private TextPayload payload;
    private boolean cardMode;
    private int textColor;
    private int backgroundColor;
    private boolean hasBackground;
    private String fontName;
    private Typeface typeface = Typeface.DEFAULT;

    private FrameLayout cardContainer;
    private TextView txtPreview;
    private EditText etText;
    private SeekBar seekTextSize;
    private CheckBox chkBold;
    private CheckBox chkItalic;
    private CheckBox chkUnderline;
    private CheckBox chkStrikethrough;
    private CheckBox chkShadow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        screenTitle = extras.getString("BUNDLE_KEY_SCREEN_TITLE", getString(R.string.text_editor));
        payload = extras.getParcelable("PAYLOAD");
        if (payload == null) {
            payload = new TextPayload();
        }
        cardMode = payload.getType() != 103 && payload.getType() != 104;

        setContentView(R.layout.activity_text_editor);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        cardContainer = findViewById(R.id.cardContainer);
        txtPreview = findViewById(R.id.txtPreview);
        etText = findViewById(R.id.etText);
        seekTextSize = findViewById(R.id.seekTextSize);
        Button btnDateFormat = findViewById(R.id.btnDateFormat);
        chkBold = findViewById(R.id.chkBold);
        chkItalic = findViewById(R.id.chkItalic);
        chkUnderline = findViewById(R.id.chkUnderline);
        chkStrikethrough = findViewById(R.id.chkStrikethrough);
        chkShadow = findViewById(R.id.chkShadow);
        chkBold.setChecked(payload.isBold());
        chkItalic.setChecked(payload.isItalic());
        chkUnderline.setChecked(payload.isUnderlined());
        chkStrikethrough.setChecked(payload.isStrikethrough());
        chkShadow.setChecked(payload.hasShadow());
        for (CheckBox style : new CheckBox[]{chkBold, chkItalic, chkUnderline, chkStrikethrough, chkShadow}) {
            style.setOnCheckedChangeListener((buttonView, isChecked) -> updatePreview());
        }

        // -1 and 0 both mean "not set" in a fresh payload.
        textColor = payload.getColor() != -1 && payload.getColor() != 0 ? payload.getColor() : Color.WHITE;
        hasBackground = cardMode || (payload.getBackgroundColor() != -1 && payload.getBackgroundColor() != 0);
        backgroundColor = payload.getBackgroundColor() != -1 && payload.getBackgroundColor() != 0 ? payload.getBackgroundColor() : Color.BLACK;
        fontName = payload.getFontName();
        float size = payload.getTextSize();
        seekTextSize.setProgress(size > 0 ? (int) size : 28);
        etText.setText(payload.getText());

        if (cardMode) {
            // A text card is square, so the saved image is too.
            cardContainer.post(() -> {
                ViewGroup.LayoutParams params = cardContainer.getLayoutParams();
                params.height = cardContainer.getWidth();
                cardContainer.setLayoutParams(params);
            });
            ((Button) findViewById(R.id.btnDone)).setText(R.string.text_editor_save_and_share);
        } else {
            // A backdrop, so light text shows in the preview as it will on a photo.
            cardContainer.setBackgroundColor(Color.DKGRAY);
        }

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtPreview.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        seekTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        findViewById(R.id.btnTextColor).setOnClickListener(v -> chooseColor(false));
        findViewById(R.id.btnBackgroundColor).setOnClickListener(v -> chooseColor(true));
        findViewById(R.id.btnFont).setOnClickListener(v -> chooseFont());
        findViewById(R.id.btnDone).setOnClickListener(v -> onDone());
        if (payload.getType() == 104) {
            btnDateFormat.setVisibility(View.VISIBLE);
            btnDateFormat.setOnClickListener(v -> chooseDateFormat());
            if (etText.getText().length() == 0) {
                chooseDateFormat();
            }
        }

        txtPreview.setText(etText.getText());
        updatePreview();
        if (fontName != null && fontName.trim().length() > 0) {
            loadFont(fontName);
        }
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
    public boolean onCreateOptionsMenu(Menu menu) {
        if (cardMode) {
            menu.add(Menu.NONE, MENU_TUTORIAL, Menu.NONE, R.string.text_editor_tutorial);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_TUTORIAL) {
            Router.getInstance().showQuotesTutorial(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updatePreview() {
        txtPreview.setTextColor(textColor);
        txtPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(10, seekTextSize.getProgress()));
        (cardMode ? cardContainer : txtPreview).setBackgroundColor(hasBackground ? backgroundColor : Color.TRANSPARENT);
        int style = (chkBold.isChecked() ? Typeface.BOLD : 0) | (chkItalic.isChecked() ? Typeface.ITALIC : 0);
        txtPreview.setTypeface(typeface, style);
        txtPreview.setPaintFlags((txtPreview.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG))
                | (chkUnderline.isChecked() ? Paint.UNDERLINE_TEXT_FLAG : 0) | (chkStrikethrough.isChecked() ? Paint.STRIKE_THRU_TEXT_FLAG : 0));
        txtPreview.setShadowLayer(chkShadow.isChecked() ? 1.5f : 0, 8, 8, Color.LTGRAY);
    }

    private void chooseColor(boolean background) {
        String[] names = getResources().getStringArray(R.array.text_editor_color_names);
        // The text colour cannot be "None", so its list starts after that entry.
        int offset = background ? 0 : 1;
        AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(this,
                getString(background ? R.string.text_editor_background : R.string.text_editor_text_color),
                Arrays.copyOfRange(names, offset, names.length), (index, value) -> {
                    int color = COLORS[index + offset];
                    if (background) {
                        hasBackground = color != Color.TRANSPARENT;
                        backgroundColor = color;
                    } else {
                        textColor = color;
                    }
                    updatePreview();
                });
    }

    private void chooseFont() {
        String[] fonts = getResources().getStringArray(R.array.text_editor_fonts);
        AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(this, getString(R.string.text_editor_font), fonts, (index, value) -> {
            if (index == 0) {
                fontName = null;
                typeface = Typeface.DEFAULT;
                updatePreview();
            } else {
                fontName = value;
                loadFont(value);
            }
        });
    }

    private void loadFont(String name) {
        AppManager.getInstance().getAppFlowManager().loadTypeface(this, name, new FontQuery.Callback() {
            @Override
            public void onFontLoaded(boolean success, Typeface loaded) {
                if (loaded != null && !isFinishing()) {
                    typeface = loaded;
                    updatePreview();
                }
            }
        });
    }

    private void chooseDateFormat() {
        String[] formats = getResources().getStringArray(R.array.text_editor_date_formats);
        String[] dates = new String[formats.length];
        Date now = new Date();
        for (int i = 0; i < formats.length; i++) {
            dates[i] = new SimpleDateFormat(formats[i], Locale.getDefault()).format(now);
        }
        AppManager.getInstance().getDialogHelper().showSingleChoiceDialog(this, getString(R.string.text_editor_date_format), dates,
                (index, value) -> etText.setText(value));
    }

    private void onDone() {
        String text = etText.getText().toString();
        if (text.trim().length() == 0) {
            showMessage(getString(R.string.text_editor_enter_text));
            return;
        }
        payload.setText(text);
        payload.setColor(textColor);
        payload.setBackgroundColor(hasBackground ? backgroundColor : Color.TRANSPARENT);
        payload.setTextSize(Math.max(10, seekTextSize.getProgress()));
        payload.setFontName(fontName);
        payload.setBold(chkBold.isChecked());
        payload.setItalic(chkItalic.isChecked());
        payload.setUnderlined(chkUnderline.isChecked());
        payload.setStrikethrough(chkStrikethrough.isChecked());
        payload.setShadow(chkShadow.isChecked());
        Intent result = new Intent();
        result.putExtra("PAYLOAD", payload);
        if (!cardMode) {
            setResult(RESULT_OK, result);
            finish();
            return;
        }

        if (cardContainer.getWidth() == 0 || cardContainer.getHeight() == 0) {
            showMessage(getString(R.string.failed_to_save_image));
            return;
        }
        Bitmap card = Bitmap.createBitmap(cardContainer.getWidth(), cardContainer.getHeight(), Bitmap.Config.ARGB_8888);
        cardContainer.draw(new Canvas(card));
        AppManager.getInstance().getMediaShareManager().saveBitmapPng(this, AppManager.getInstance().getMediaShareManager().getTempImageName(), card, file -> {
            if (file == null) {
                showMessage(getString(R.string.failed_to_save_image));
                return;
            }
            result.putExtra("BUNDLE_KEY_URL", file.getAbsolutePath());
            setResult(RESULT_OK, result);
            showToast(getString(R.string.image_saved_successfully));
            Uri uri = FileUriHelper.getUriForFile(this, file);
            if (uri != null) {
                AppManager.getInstance().getMediaShareManager().shareContent(this,
                        new ShareContent(getString(R.string.share_via), screenTitle, null, uri.toString(), "image/*", null, null));
            }
        });
    }
}
