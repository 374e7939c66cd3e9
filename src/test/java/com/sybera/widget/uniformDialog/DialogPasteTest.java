/*
 * Puts "cd" on the clipboard and then goes through four dialog types one after another. Each
 * dialog is shown and its edit box enabled by reflection. A long press on the empty box must paste
 * "cd", and a long press after "ab" is typed must append it, giving "abcd".
 */
package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogPasteTest {

    @Test
    public void longPressOnEditBoxPastesIntoEmptyFieldAndAppendsToText() throws Exception {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        ((ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("code", "cd"));
        for (Dialog dialog : List.of(new UniformDialog(act), new UnCloseUniformDialog(act),
                new ThreeChoseUniformDialog(act), new AdDialog(act))) {
            dialog.show();
            // The four share no type that declares setIsShowEditText.
            dialog.getClass().getMethod("setIsShowEditText", boolean.class).invoke(dialog, true);
            EditText edit = dialog.findViewById(R.id.uniform_dialog_edittext);

            edit.performLongClick();
            // The failure message is the dialog's class name, so a failing case shows which dialog
            // broke.
            assertEquals(dialog.getClass().getSimpleName(), "cd", edit.getText().toString());
            edit.setText("ab");
            edit.performLongClick();
            assertEquals(dialog.getClass().getSimpleName(), "abcd", edit.getText().toString());
            // Dismissed before the loop builds the next dialog.
            dialog.dismiss();
        }
    }
}
