/*
 * Covers the splash screen and the login screen against the stub backend. The splash screen leads
 * to Login when no token is stored and to Home after a sign-in. The login screen stores the token
 * and, when asked, the password, and refuses empty fields and a wrong password.
 */
package com.gd.bgk.cloud.gcloud;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.gd.bgk.cloud.gcloud.activity.HomeActivity;
import com.gd.bgk.cloud.gcloud.activity.LoginActivity;
import com.gd.bgk.cloud.gcloud.activity.MainActivity;
import com.gd.bgk.cloud.gcloud.utils.PermissionsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.gd.bgk.cloud.gcloud.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash and the login. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() {
        servers();
        // The permissions in PermissionsUtil.permissionsGroup are granted before the splash screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionsUtil.permissionsGroup);
    }

    @Test
    public void splashCountsDownIntoLoginWithoutToken() throws Exception {
        MainActivity splash = open(MainActivity.class);
        // Nothing is tapped: the splash screen must finish on its own.
        waitFor("the countdown to end", splash::isFinishing);
        nextIntent(LoginActivity.class);
    }

    @Test
    public void splashSkipGoesHomeWithToken() throws Exception {
        // Signing in first stores a token, which sends the skip to Home instead of Login.
        signIn("admin", "123456");
        MainActivity splash = open(MainActivity.class);
        click(splash, R.id.tv_default);
        // Checked at once without waiting: the skip finishes the splash screen synchronously.
        assertTrue(splash.isFinishing());
        nextIntent(HomeActivity.class);
    }

    @Test
    public void loginKeepsTokenAndSavedPasswordThenGoesHome() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("Zs@2020!");
        // Ticking save-password before logging in is what makes the password stored under
        // "passWord".
        click(login, R.id.cb_save_pwd);
        click(login, R.id.btn_login);
        waitFor("login", login::isFinishing);
        assertEquals("登录成功", toast());
        assertFalse(SPUtils.getInstance().getString("loginToken").isEmpty());
        assertEquals("Zs@2020!", SPUtils.getInstance().getString("passWord"));
        nextIntent(HomeActivity.class);
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyFields() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The empty-field checks answer at once without a network call, so their toasts are
        // asserted directly. The wrong password needs the backend, so it is waited for.
        click(login, R.id.btn_login);
        assertEquals("账号不能为空", toast());
        ((EditText) login.findViewById(R.id.et_login_username)).setText("admin");
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", toast());
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong");
        click(login, R.id.btn_login);
        waitFor("the refusal", () -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        // A refused login leaves the stored token empty.
        assertTrue(SPUtils.getInstance().getString("loginToken").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
