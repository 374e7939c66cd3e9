/*
 * Robolectric tests drive the login screen through HostLogin, a subclass that records the last
 * login or register call as one string. setUp builds a fresh activity before each test, so
 * `called` starts as null every time. Each test types into fields, clicks buttons, and then checks
 * one of two results. Either the recorded string shows that the input reached the host, or the
 * latest toast shows the rejection message while `called` stays null.
 */
package com.sybera.actvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sybera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActLoginTest {

    /** The host app's screen: records what reaches it. */
    public static class HostLogin extends ActLogin {
        /**
         * Stays null until doLogin or doRegister runs. assertToast relies on this to prove that
         * rejected input never reaches the host.
         */
        String called;

        @Override
        public void doLogin(String account, String pass) {
            called = "login " + account + " " + pass;
        }

        @Override
        public void doRegister(String account, String pass, String phone) {
            // Only the account and password go into the string, so these tests cannot see the
            // phone value that is passed in.
            called = "register " + account + " " + pass;
        }

        /**
         * Left empty, so verify-code requests have no effect here.
         */
        @Override
        public void doGetVertifyCode(String phone) {
        }
    }

    private HostLogin act;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the views exist and their click listeners are
        // attached before the first click.
        act = Robolectric.buildActivity(HostLogin.class).setup().get();
    }

    /**
     * The return type is inferred from the caller. An unknown id gives null, and the next call on
     * it throws.
     */
    private EditText edit(int id) {
        return act.findViewById(id);
    }

    private void click(int id) {
        act.findViewById(id).performClick();
    }

    private void fill(int id1, String s1, int id2, String s2) {
        edit(id1).setText(s1);
        edit(id2).setText(s2);
    }

    @Test
    public void tabsSwitchPanelsAndGoodInputReachesHost() {
        // The mobile_login tab shows the register panel and hides the login panel. normal_login at
        // the second step does the reverse.
        click(R.id.mobile_login);
        assertEquals(View.VISIBLE, act.findViewById(R.id.register_layout).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.login_layout).getVisibility());
        fill(R.id.edit_user_name, "13800000000", R.id.edit_psw, "pw1");
        // edit_email takes the same text as edit_psw. registerChecksShowToasts shows that this
        // field is compared with the password, so matching text is needed to pass.
        edit(R.id.edit_email).setText("pw1");
        click(R.id.register_btn);
        assertEquals("register 13800000000 pw1", act.called);

        click(R.id.normal_login);
        assertEquals(View.VISIBLE, act.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.register_layout).getVisibility());
        // The account has spaces on both sides, but the host receives "13800000000" with none, so
        // login trims the account before its checks and before the hand-off.
        fill(R.id.login_edit_account, " 13800000000 ", R.id.login_edit_password, "pw1");
        click(R.id.login_btn);
        assertEquals("login 13800000000 pw1", act.called);
    }

    @Test
    public void clearButtonsEmptyTheirFields() {
        // Each pair is {clear button, field it should empty}. The loop fills the field with "x",
        // clicks the button and expects "".
        int[][] pairs = {{R.id.button_account_del, R.id.login_edit_account},
                {R.id.button_pass_del, R.id.login_edit_password},
                {R.id.del_user_name, R.id.edit_user_name}, {R.id.del_phone, R.id.edit_email}};
        for (int[] p : pairs) {
            edit(p[1]).setText("x");
            click(p[0]);
            assertEquals("", edit(p[1]).getText().toString());
        }
    }

    /**
     * Checks the toast and also that no host call happened. A later call in the same test depends
     * on every earlier call being rejected, because `called` is never reset.
     */
    private void assertToast(int button, String toast) {
        click(button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(act.called);
    }

    @Test
    public void loginChecksShowToasts() {
        // The account is valid, so only the empty check can fire. A password of a single space
        // counts as empty.
        fill(R.id.login_edit_account, "13800000000", R.id.login_edit_password, " ");
        assertToast(R.id.login_btn, "帐号密码不能为空!");
        // Both fields are filled and the number has 11 digits but starts with 2. The phone check
        // rejects it, while the numbers starting with 1 in the other steps pass.
        fill(R.id.login_edit_account, "23800000000", R.id.login_edit_password, "pw");
        assertToast(R.id.login_btn, "手机号错误!");
    }

    @Test
    public void registerChecksShowToasts() {
        // The confirm field (edit_email) is still empty, which gives the all-fields toast. The
        // next step fills it with "pw2", which gives the mismatch toast.
        fill(R.id.edit_user_name, "13800000000", R.id.edit_psw, "pw1");
        assertToast(R.id.register_btn, "所有信息不能为空!");
        edit(R.id.edit_email).setText("pw2");
        assertToast(R.id.register_btn, "两次密码输入不一样!");
        // Now the passwords match, so the 10-digit number is what trips the phone check.
        fill(R.id.edit_user_name, "1380000000", R.id.edit_email, "pw1");
        assertToast(R.id.register_btn, "手机号错误!");
    }

    @Test
    public void showButtonSwitchesPasswordVisibility() {
        // The password field starts masked. Each click swaps its transformation and flips the
        // button label between R.string.hide and R.string.show.
        Button show = act.findViewById(R.id.show);
        EditText pass = edit(R.id.edit_psw);
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.performClick();
        assertTrue(pass.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(act.getString(R.string.hide), show.getText().toString());
        show.performClick();
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(act.getString(R.string.show), show.getText().toString());
    }
}
