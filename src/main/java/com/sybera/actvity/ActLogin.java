/*
 * Abstract activity holding a login form and a registration form in one layout, switched by two
 * tab buttons. Every button click goes through the single onClick dispatcher, which clears fields,
 * toggles password visibility or validates input before calling the abstract doLogin or doRegister
 * that a subclass supplies. The subclass reports progress and fills in fields through the public
 * show and hide helpers, which only work after onCreate has run initViews.
 */
package com.sybera.actvity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.RegExUtil;
import com.obnerel.commonsurport.util.UIUtil;
import com.sybera.R;

/**
 * 登录注册页
 */
public abstract class ActLogin extends Activity implements View.OnClickListener {
    /**
     * Only one of these two containers is visible at a time; showLoginLayout and showRegLayout
     * flip them together with the tab backgrounds.
     */
    private LinearLayout mLoginLayout;
    private LinearLayout mRegisterLayout;
    private Button loginTab;
    private Button registerTab;

    /* 登录部分控件 */
    public EditText mLoginUserEdit;
    public EditText mLoginPassEdit;

    /* 注册部分控件 */
    public EditText mRegUserEdit;
    public EditText mRegPassEdit;
    public EditText mRegEmailEdit;


    private Button showPassBtn;

    private ProgressBar mLoginingBar;
    private ProgressBar mRegingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        initViews();
    }

    /**
     * Runs after setContentView so every lookup finds its view; until it runs all view fields are
     * null, and each button registers this activity as its listener.
     */
    private void initViews() {
        mLoginLayout = (LinearLayout) findViewById(R.id.login_layout);
        mRegisterLayout = (LinearLayout) findViewById(R.id.register_layout);
        loginTab = (Button) findViewById(R.id.normal_login);
        registerTab = (Button) findViewById(R.id.mobile_login);

        mLoginUserEdit = (EditText) findViewById(R.id.login_edit_account);
        mLoginPassEdit = (EditText) findViewById(R.id.login_edit_password);
        mRegUserEdit = (EditText) findViewById(R.id.edit_user_name);
        mRegPassEdit = (EditText) findViewById(R.id.edit_psw);

        mRegEmailEdit = (EditText) findViewById(R.id.edit_email);
        showPassBtn = (Button) findViewById(R.id.show);

        mLoginingBar = (ProgressBar) findViewById(R.id.progress_login);
        mRegingBar = (ProgressBar) findViewById(R.id.progress_reg);

        loginTab.setOnClickListener(this);// 普通用户登录
        registerTab.setOnClickListener(this); // 注册

        findViewById(R.id.button_account_del).setOnClickListener(this);
        findViewById(R.id.button_pass_del).setOnClickListener(this);

        findViewById(R.id.del_user_name).setOnClickListener(this);
        findViewById(R.id.del_phone).setOnClickListener(this);

        findViewById(R.id.login_btn).setOnClickListener(this);// 普通登录
        findViewById(R.id.register_btn).setOnClickListener(this);// 注册
        showPassBtn.setOnClickListener(this);// 显示与隐藏密码
    }

    public void showUser(String account) {
        mLoginUserEdit.setText(account);
    }

    /**
     * Overwrites whatever the user has already typed in both login fields.
     */
    public void showUser(String account, String passward) {
        mLoginUserEdit.setText(account);
        mLoginPassEdit.setText(passward);
    }

    public void showLoginingBar() {
        mLoginingBar.setVisibility(View.VISIBLE);
    }

    public void hideLoginingBar() {
        mLoginingBar.setVisibility(View.GONE);
    }


    public void showRegingBar() {
        mRegingBar.setVisibility(View.VISIBLE);
    }

    public void hideReginingBar() {
        mRegingBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one of the ids registered in initViews; a click from any other view
        // falls through and does nothing.
        int id = v.getId();
        if (R.id.normal_login == id) {
            showLoginLayout();
        } else if (R.id.mobile_login == id) {
            showRegLayout();
        } else if (R.id.button_account_del == id) {
            mLoginUserEdit.setText("");
        } else if (R.id.button_pass_del == id) {
            mLoginPassEdit.setText("");
        } else if (R.id.del_user_name == id) {
            mRegUserEdit.setText("");
        } else if (R.id.del_phone == id) {
            mRegEmailEdit.setText("");
        } else if (R.id.show == id) {
            // bShowingPass starts true, so the first click sets it false, shows the registration
            // password as plain text and labels the button hide; the second click masks it again
            // with the show label. The login password field is never affected.
            bShowingPass = !bShowingPass;
            if (bShowingPass) {
                mRegPassEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                showPassBtn.setText(R.string.show);
            } else {
                mRegPassEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                showPassBtn.setText(R.string.hide);
            }
        } else if (R.id.login_btn == id) {
            login();
        } else if (R.id.register_btn == id) {
            register();
        }
    }

    /**
     * 显示注册界面
     */
    private void showRegLayout() {
        mLoginLayout.setVisibility(View.GONE);
        mRegisterLayout.setVisibility(View.VISIBLE);
        loginTab.setBackgroundResource(R.drawable.login_tab_normal);
        registerTab.setBackgroundResource(R.drawable.login_tab_pressed);
    }

    /**
     * 显示登录界面
     */
    private void showLoginLayout() {
        mLoginLayout.setVisibility(View.VISIBLE);
        mRegisterLayout.setVisibility(View.GONE);
        loginTab.setBackgroundResource(R.drawable.login_tab_pressed);
        registerTab.setBackgroundResource(R.drawable.login_tab_normal);
    }


    /**
     * 登录
     */
    private void login() {
        // Both values are trimmed first, so input made only of spaces reaches the emptiness check
        // with no visible characters left.
        String account = mLoginUserEdit.getText().toString().trim();
        String pass = mLoginPassEdit.getText().toString().trim();
        // Checks run in order, emptiness first and then phone-number format, so doLogin only
        // receives trimmed text that RegExUtil.isPhoneNumber accepts and each failure shows a
        // single toast.
        if (NullUtil.isNull(account) || NullUtil.isNull(pass)) {
            UIUtil.showToast(getApplicationContext(), "帐号密码不能为空!");
        } else if (!RegExUtil.isPhoneNumber(account)) {
            UIUtil.showToast(getApplicationContext(), "手机号错误!");
        } else {
            doLogin(account, pass);
        }
    }

    /**
     * The subclass performs the actual sign-in with the validated values; showLoginingBar and
     * hideLoginingBar are there for it to signal progress.
     */
    public abstract void doLogin(final String account, final String pass);

    /**
     * 注册
     */
    private void register() {
        // All three fields are trimmed and must pass the emptiness check before any later check
        // runs; the account must also pass the phone-number check.
        String account = mRegUserEdit.getText().toString().trim();
        String pass = mRegPassEdit.getText().toString().trim();
        String email = mRegEmailEdit.getText().toString().trim();
        if (NullUtil.isNull(account) || NullUtil.isNull(pass) || NullUtil.isNull(email)) {
            UIUtil.showToast(getApplicationContext(), "所有信息不能为空!");
        } else if (!pass.equals(email)) {
            UIUtil.showToast(getApplicationContext(), "两次密码输入不一样!");
        } else if (!RegExUtil.isPhoneNumber(account)) {
            UIUtil.showToast(getApplicationContext(), "手机号错误!");
        } else {
            // The account value is passed as both the account and the phone argument.
            doRegister(account, pass, account);
        }
    }

    /**
     * Tracks which transformation the show button applied last; onClick flips it before reading
     * it.
     */
    private boolean bShowingPass = true;

    public abstract void doRegister(final String account, final String pass, final String phone);

    /**
     * Subclass hook for requesting a verification code for the given phone number.
     */
    public abstract void doGetVertifyCode(final String phone);


    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            showPassBtn.setText("获取");
            // Clickability must be restored here because every onTick turned it off.
            showPassBtn.setClickable(true);
            showPassBtn.setTextColor(getResources().getColor(R.color.reg_font_color));
            showPassBtn.setBackgroundResource(R.drawable.show_psw);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            showPassBtn.setClickable(false);
            // Integer division truncates, so 59999 ms remaining shows as 59秒 and 999 ms shows as
            // 0秒.
            showPassBtn.setText(millisUntilFinished / 1000 + "秒");
            showPassBtn.setTextColor(getResources().getColor(R.color.register_clickable_tv));
            showPassBtn.setBackgroundColor(getResources().getColor(R.color.register_clickable));
        }
    }
}
