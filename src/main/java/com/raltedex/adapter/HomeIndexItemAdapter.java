/*
 * Lists IndexActIndexsModel items in Android's one-line list layout; ArrayAdapter takes each row's
 * text from the model's toString, which is its name.
 */
package com.raltedex.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.raltedex.model.IndexActIndexsModel;

import java.util.List;

public class HomeIndexItemAdapter extends ArrayAdapter<IndexActIndexsModel> {

	public HomeIndexItemAdapter(List<IndexActIndexsModel> listModel, Activity activity) {
		super(activity, android.R.layout.simple_list_item_1, listModel);
	}
}
