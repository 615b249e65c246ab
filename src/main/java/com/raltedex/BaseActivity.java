/*
 * Base screen: setContentView wraps the given layout in a vertical LinearLayout, topped by an
 * SDTitleSimple when the title type is TITLE, then fills @ViewInject fields through ViewUtils.
 * setmTitleType must therefore be called before setContentView for a title bar to appear. onResume
 * hands the activity to SDDialogManager, so progress dialogs open on whichever screen resumed
 * last.
 */
package com.raltedex;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.constant.Constant;
import com.raltedex.library.dialog.SDDialogManager;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.library.title.SDTitleSimple;
import com.lidroid.xutils.ViewUtils;

public class BaseActivity extends Activity implements View.OnClickListener,
		SDTitleSimple.SDTitleSimpleListener {

	protected Activity mActivity = this;
	protected SDTitleSimple mTitle;
	private Constant.TitleType mTitleType;

	public void setmTitleType(Constant.TitleType titleType) {
		this.mTitleType = titleType;
	}

	@Override
	public void setContentView(int layoutResID) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		if (mTitleType == Constant.TitleType.TITLE) {
			mTitle = new SDTitleSimple(this);
			root.addView(mTitle);
		}
		getLayoutInflater().inflate(layoutResID, root);
		super.setContentView(root);
		// Injection runs after super.setContentView so findViewById can reach the inflated views.
		ViewUtils.inject(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDDialogManager.mActivity = this;
	}

	public boolean isEmpty(String str) {
		return TextUtils.isEmpty(str);
	}

	@Override
	public void onCLickRight_SDTitleSimple(SDTitleItem v, int index) {
	}

	@Override
	public void onClick(View v) {
	}
}
