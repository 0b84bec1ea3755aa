package com.evdenia.sections.photoeditor.editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evdenia.sleeprelaxingmusic.R;

/**
 * The eraser's size; showing it turns the editor's eraser on through the callback.
 */
public class EraserPresenter extends DialogFragment {

    /** Gets the chosen eraser size. */
    public interface Callback {
        void setEraserSize(int size);
    }

    private Callback callback;
    private int eraserSize = 10;

    public EraserPresenter() {
    }

    public EraserPresenter(Context context) {
    }

    public void attach(Callback callback, int eraserSize) {
        this.callback = callback;
        this.eraserSize = eraserSize;
    }

    /** Whether this eraser panel is already showing. */
    public boolean isEraserActive() {
        return isAdded();
    }

    /** Whether the emoji panel is showing in the same screen. */
    public boolean isTextActive() {
        return isShowing(EditorPresenter.class);
    }

    /** Whether the brush/shape panel is showing in the same screen. */
    public boolean isShapeActive() {
        return isShowing(ShapePresenter.class);
    }

    private boolean isShowing(Class<? extends DialogFragment> type) {
        if (callback instanceof androidx.fragment.app.FragmentActivity) {
            Fragment fragment = ((androidx.fragment.app.FragmentActivity) callback).getSupportFragmentManager()
                    .findFragmentByTag(type.getSimpleName());
            return fragment != null && fragment.isAdded();
        }
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(ShapePresenter.label(context, R.string.eraser_size));
        SeekBar size = new SeekBar(context);
        size.setMax(100);
        size.setProgress(eraserSize);
        size.setOnSeekBarChangeListener(new ShapePresenter.SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    eraserSize = progress;
                    if (callback != null) {
                        callback.setEraserSize(progress);
                    }
                }
            }
        });
        content.addView(size);
        if (callback != null) {
            callback.setEraserSize(eraserSize);
        }
        return new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
