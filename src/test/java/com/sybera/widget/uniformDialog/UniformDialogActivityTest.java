package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybera.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniformDialogActivityTest {
    private final List<String> calls = new ArrayList<>();

    @After
    public void clearListener() {
        UniformDialogActivity.setClickListener(null);
    }

    private UniformDialogActivity start() {
        UniformDialogActivity.setClickListener(new UniformDialogActivity.UniformActClickListener() {
            public void cancelClick() { calls.add("cancel"); }
            public void oKClick() { calls.add("ok"); }
            public void checked() { calls.add("checked"); }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniformDialogActivity.class)
                .putExtra(UniformDialogActivity.KEY_TITLE, "Update")
                .putExtra(UniformDialogActivity.KEY_CONTENT, "New version")
                .putExtra(UniformDialogActivity.KEY_OK_BUTTON, "Install")
                .putExtra(UniformDialogActivity.KEY_CANCEL_BUTTON, "Later")
                .putExtra(UniformDialogActivity.KEY_SHOW_CHECK, true)
                .putExtra(UniformDialogActivity.KEY_SHOW_EDIT, true);
        return Robolectric.buildActivity(UniformDialogActivity.class, intent).setup().get();
    }

    @Test
    public void showsIntentExtrasAndOkReachesListenerAndFinishes() {
        UniformDialogActivity act = start();
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.uniform_dialog_title, R.id.uniform_dialog_content,
                R.id.uniform_dialog_okBtn, R.id.uniform_dialog_cancelBtn}) {
            texts.add(((TextView) act.findViewById(id)).getText().toString());
        }
        assertEquals(List.of("Update", "New version", "Install", "Later"), texts);
        assertEquals(View.VISIBLE, act.findViewById(R.id.uniform_dialog_edittext).getVisibility());
        View check = act.findViewById(R.id.uniform_checkBox);
        assertEquals(View.VISIBLE, check.getVisibility());

        check.performClick();
        act.findViewById(R.id.uniform_dialog_okBtn).performClick();

        assertEquals(List.of("checked", "ok"), calls);
        assertTrue(act.isFinishing());
    }

    @Test
    public void cancelReachesListenerAndFinishes() {
        UniformDialogActivity act = start();
        act.findViewById(R.id.uniform_dialog_cancelBtn).performClick();
        assertEquals(List.of("cancel"), calls);
        assertTrue(act.isFinishing());
    }
}
