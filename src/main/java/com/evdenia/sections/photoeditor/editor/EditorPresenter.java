package com.evdenia.sections.photoeditor.editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evdenia.sleeprelaxingmusic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji picker: a grid of emoji; the one tapped goes to the callback and the picker closes.
 */
public class EditorPresenter extends DialogFragment {

    /** Gets the picked emoji. */
    public interface Callback {
        void addEmoji(String emoji);
    }

    private Callback callback;

    public void attach(Callback callback) {
        this.callback = callback;
    }

    /** The emoticons and a block of common pictographs. */
    static List<String> emojis() {
        List<String> list = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            list.add(new String(Character.toChars(codePoint)));
        }
        int[] more = {0x2764, 0x1F44D, 0x1F44F, 0x1F64C, 0x1F389, 0x1F381, 0x1F382, 0x1F31F, 0x1F525, 0x1F4AF,
                0x1F308, 0x1F33A, 0x1F339, 0x1F337, 0x1F340, 0x1F31E, 0x1F319, 0x2B50, 0x1F3B5, 0x1F3B6};
        for (int codePoint : more) {
            list.add(new String(Character.toChars(codePoint)));
        }
        return list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        final List<String> emojis = emojis();
        GridView grid = new GridView(context);
        grid.setNumColumns(6);
        grid.setGravity(Gravity.CENTER);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojis);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.addEmoji(emojis.get(position));
            }
            dismiss();
        });
        return new AlertDialog.Builder(context)
                .setTitle(R.string.emoji)
                .setView(grid)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
