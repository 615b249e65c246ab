/*
 * Robolectric tests that drive the category grid and the profile screen against a local
 * ShopServer. They check the links opened, the validation toasts, the saved data and the
 * bind-phone dialog. login builds a user with Gson, stores it as the current user and starts
 * ModifyUserInfoActivity; the server starts once and every test shares it through a static field.
 * waitFor polls up to 250 times, 20 ms apart, idling the main looper on each pass so posted
 * results such as onPostExecute can run, then asserts the condition.
 */
package com.raltedex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import com.google.gson.Gson;
import com.raltedex.app.*;
import com.raltedex.dialog.BindPhoneDialog;
import com.raltedex.model.*;
import com.raltedex.model.act.User_dologinActModel;
import com.raltedex.o2o.miguo.R;
import com.raltedex.stub.ShopServer;

import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static ShopServer mShop;

	/** ShopServer's user 1 is temporary */
	private ModifyUserInfoActivity login(int id) throws Exception {
		if (mShop == null) {
			mShop = new ShopServer();
		}
		// (2 - id) gives user 1 is_tmp 1 and user 2 is_tmp 0; the password matches the one the
		// server keeps.
		String user = "{'id':" + id + ",'user_pwd':'123456','is_tmp':" + (2 - id) + ",'user_mobile':'13800138000'}";
		LocalUserModel.dealLoginSuccess(new Gson().fromJson(user, User_dologinActModel.class), false);
		return Robolectric.setupActivity(ModifyUserInfoActivity.class);
	}

	private void waitFor(BooleanSupplier condition) throws Exception {
		// 250 × 20 ms allows about five seconds before the final assertion decides.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void moreCategoriesOpenLinks() {
		// The second entry has no name and type 9, which is not TYPE_URL, so clicking it is
		// expected to start nothing.
		List<IndexActIndexsModel> models = Arrays.asList(new Gson().fromJson("[{'name':'美食','data':'http://a'},{'type':9}]", IndexActIndexsModel[].class));
		GridView grid = Robolectric.buildActivity(HomeMoreCategoryActivity.class, new Intent().putExtra(HomeMoreCategoryActivity
				.EXTRA_INITACTCITYLISTMODEL, new ArrayList<>(models))).setup().get().findViewById(R.id.act_home_more_category_gv_cates);
		assertEquals("美食", ((TextView) grid.getAdapter().getView(0, null, grid)).getText());
		grid.performItemClick(null, 0, 0);
		assertEquals("http://a", shadowOf(AppHelper.getApplication()).getNextStartedActivity().getDataString());
		grid.performItemClick(null, 1, 1);
		assertNull(shadowOf(AppHelper.getApplication()).getNextStartedActivity());
	}

	@Test
	public void temporaryUserSavesCheckedProfile() throws Exception {
		ModifyUserInfoActivity activity = login(1);
		// et_pwd_confirm appears twice: the fourth pass sets it to "b" to trigger the mismatch
		// toast, and the fifth sets "a" so the two passwords match.
		int[] ids = { R.id.et_username, R.id.et_email, R.id.et_pwd, R.id.et_pwd_confirm, R.id.et_pwd_confirm };
		String[] toasts = { "用户名不能为空", "邮箱不能为空", "密码不能为空", "重复密码不能为空", "两次密码不一致" };
		for (int i = 0; i < ids.length; i++) {
			activity.mTitle.getItemRight(0).performClick();
			assertEquals(toasts[i], getTextOfLatestToast());
			((EditText) activity.findViewById(ids[i])).setText(i == 3 ? "b" : "a");
		}
		// All fields are now valid, so the save reaches the server, which clears is_tmp and
		// returns the new name.
		activity.mTitle.getItemRight(0).performClick();
		waitFor(activity::isFinishing);
		assertEquals(0, AppHelper.getLocalUser().getIs_tmp());
		assertEquals("a", activity.getSharedPreferences("config", 0).getString("user_name", null));
	}

	@Test
	public void regularUserSeesProfileAndBindsPhone() throws Exception {
		ModifyUserInfoActivity activity = login(2);
		// A regular user gets a read-only email field, no password block and no save cell on the
		// title bar.
		assertFalse(activity.findViewById(R.id.et_email).isEnabled() || activity.findViewById(R.id.ll_pwd).isShown());
		assertNull(activity.mTitle.getItemRight(0));
		ViewGroup item = activity.findViewById(R.id.ssi_bind_phone);
		// Child 1 is SDSimpleSetItem's subtitle, showing 13800138000 masked.
		assertEquals("138****8000", ((TextView) item.getChildAt(1)).getText());
		item.performClick();
		((BindPhoneDialog) getLatestDialog()).mBtnCancel.performClick();
		// Cancel closes the dialog because dismissing after a click is the default.
		assertFalse(getLatestDialog().isShowing());
		item.performClick();
		BindPhoneDialog dialog = (BindPhoneDialog) getLatestDialog();
		dialog.onBackPressed();
		dialog.mBtnConfirm.performClick();
		// The empty and 10-digit numbers are expected to be refused with toasts; only the 11-digit
		// number is sent, and the server accepts only 11 digits.
		for (String mobile : new String[] { "", "1390013900", "13900139000" }) {
			dialog.mEtMobile.setText(mobile);
			dialog.mSvbSendCode.performClick();
		}
		waitFor(() -> !dialog.mSvbSendCode.isEnabled());
		// The first countdown step shows 60 seconds.
		assertEquals("60秒", dialog.mSvbSendCode.getText());
		dialog.mBtnConfirm.performClick();
		for (String toast : new String[] { "手机号不能为空", "请输入手机号码", "请输入11位的手机号码", "验证码不能为空" }) {
			assertTrue(showedToast(toast));
		}
		// "x" cannot match the six-digit code the server stored, so the bind is rejected and the
		// dialog must stay open.
		dialog.mEtCode.setText("x");
		dialog.mBtnConfirm.performClick();
		waitFor(() -> !getLatestDialog().isShowing());
		assertTrue(dialog.isShowing());
		// This is the code the server generated for the number; a correct bind removes it and lets
		// the activity finish.
		dialog.mEtCode.setText(mShop.mCodes.get("13900139000"));
		dialog.mBtnConfirm.performClick();
		waitFor(activity::isFinishing);
		assertFalse(dialog.isShowing());
	}
}
