/*
 * Inflates dialog_load, writes the text into its text_tv and shows it in an AlertDialog. The
 * caller keeps the returned dialog and is responsible for dismissing it.
 */
package com.solmetro.english.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solmetro.english.R;

public class LoadDialog {

    /**
     * Shows a dialog with the text, and returns it shown.
     */
    public static AlertDialog show(Context context, String text) {
        // The null root means the layout root's own layout parameters are dropped, and the dialog
        // window sizes the view instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load, null);
        TextView textTv = view.findViewById(R.id.text_tv);
        textTv.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        return dialog;
    }
}
