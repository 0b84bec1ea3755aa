package com.evdenia.sections.photoeditor.editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evdenia.sleeprelaxingmusic.R;
import com.google.android.ads.support.OnShapeSelectedListener;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/**
 * Brush and shape settings: size, opacity and colour. Opening it and each change send the
 * callback the ShapeBuilder the editor draws with.
 */
public class ShapePresenter extends DialogFragment {

    /** Gets the changed brush or shape settings. */
    public interface Callback extends OnShapeSelectedListener {
    }

    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA};

    private Callback callback;
    private ShapeBuilder shapeBuilder;

    public ShapePresenter() {
    }

    public ShapePresenter(Context context) {
    }

    public void attach(Callback callback, ShapeBuilder shapeBuilder) {
        this.callback = callback;
        this.shapeBuilder = shapeBuilder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        if (shapeBuilder == null) {
            shapeBuilder = new ShapeBuilder();
        }
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        content.addView(label(context, R.string.brush_size));
        SeekBar size = new SeekBar(context);
        size.setMax(100);
        size.setProgress(Math.round(shapeBuilder.getShapeSize()));
        size.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    notifyChanged(shapeBuilder.withShapeSize(Math.max(1, progress)));
                }
            }
        });
        content.addView(size);

        content.addView(label(context, R.string.opacity));
        SeekBar opacity = new SeekBar(context);
        opacity.setMax(255);
        opacity.setProgress(shapeBuilder.getShapeOpacity() == null ? 255 : shapeBuilder.getShapeOpacity());
        opacity.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    notifyChanged(shapeBuilder.withShapeOpacity(progress));
                }
            }
        });
        content.addView(opacity);

        content.addView(label(context, R.string.choose_color));
        LinearLayout colors = new LinearLayout(context);
        colors.setOrientation(LinearLayout.HORIZONTAL);
        int swatchSize = Math.round(32 * context.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            circle.setStroke(2, Color.GRAY);
            swatch.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(4, 4, 4, 4);
            swatch.setOnClickListener(v -> notifyChanged(shapeBuilder.withShapeColor(color)));
            colors.addView(swatch, params);
        }
        content.addView(colors);

        // the shape chosen before the panel opened takes effect at once
        notifyChanged(shapeBuilder);
        return new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    private void notifyChanged(ShapeBuilder builder) {
        if (callback != null) {
            callback.onShapeSelected(builder);
        }
    }

    static TextView label(Context context, int textId) {
        TextView label = new TextView(context);
        label.setText(textId);
        return label;
    }

    /** A SeekBar listener that only cares about progress. */
    abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
