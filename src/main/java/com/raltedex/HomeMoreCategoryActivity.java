/*
 * Shows a grid of home-page category entries that the caller passes in as a serializable list, and
 * opens the screen matching whichever entry is tapped. onCreate runs init, which reads the intent
 * list, sets the title and then binds the adapter. If no list is passed, the grid stays empty. A
 * tap turns the entry's type and data into an intent through
 * Index_indexActModel.createIntentByType.
 */
package com.raltedex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.raltedex.adapter.HomeIndexItemAdapter;
import com.raltedex.constant.Constant;
import com.raltedex.model.IndexActIndexsModel;
import com.raltedex.model.act.Index_indexActModel;
import com.raltedex.o2o.miguo.R;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页更多分类
 * 
 */
public class HomeMoreCategoryActivity extends BaseActivity {
	/**
	 * Intent extra key holding the List of IndexActIndexsModel to display; the caller must put a
	 * Serializable list under it.
	 */
	public static final String EXTRA_INITACTCITYLISTMODEL = "extra_initactcitylistmodel";

	@ViewInject(R.id.act_home_more_category_gv_cates)
	private GridView mGvCates = null;

	private HomeIndexItemAdapter mAdapter = null;
	/**
	 * Starts as an empty list so the adapter always gets a non-null list when no extra is
	 * supplied.
	 */
	private List<IndexActIndexsModel> mListModel = new ArrayList<IndexActIndexsModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setmTitleType(Constant.TitleType.TITLE);
		setContentView(R.layout.act_home_more_category);

		init();
	}

	private void init() {
		// Must run before bindData, because bindData hands the current mListModel reference to the
		// adapter, and a later reassignment would not reach it.
		initIntentData();
		initTitle();
		bindData();
	}

	private void bindData() {
		mAdapter = new HomeIndexItemAdapter(mListModel, this);
		mGvCates.setAdapter(mAdapter);
		mGvCates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Looks the entry up by the row id cast to int rather than by position, so this
				// relies on the adapter's ids matching list indexes.
				IndexActIndexsModel model = mAdapter.getItem((int) id);
				clickIndex(model);
			}
		});
	}

	protected void clickIndex(IndexActIndexsModel model) {
		if (model != null) {
			int type = model.getType();
			// The final true argument is passed through unchanged. When no intent is produced for
			// the type, nothing is started.
			Intent intent = Index_indexActModel.createIntentByType(type, model.getData(), true);
			if (intent != null) {
				startActivity(intent);
			}
		}
	}

	private void initIntentData() {
		List<IndexActIndexsModel> listModel = (List<IndexActIndexsModel>) getIntent()
				.getSerializableExtra(EXTRA_INITACTCITYLISTMODEL);
		if (listModel != null) {
			mListModel = listModel;
		}
	}

	private void initTitle() {
		mTitle.setMiddleTextTop("更多");
	}

}
