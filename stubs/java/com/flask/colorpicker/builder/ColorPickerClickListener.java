// Stand-in for ColorPickerClickListener of QuadFlask's colorpicker (com.flask.colorpicker, not
// served here): told the picked colour when the dialog's positive button is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
