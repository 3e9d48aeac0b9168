/*
 * Turns a list of category maps into drawer rows. getView inflates drawer_list_item only when no
 * recycled row is given, then writes the map's KEY_DNAME value into the title and its KEY_DID
 * value into tv_cat_Id. getItem hands back the whole map, and getItemId is just the position, so
 * the database id is reached only through the map or the row's hidden view.
 */
package com.zentalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentalin.database.MyDatabase;
import com.zentalin.gharelunushe.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row a category: its name, and its id in the hidden tv_cat_Id that the list's click handler
 * reads.
 */
public class NavDrawerListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds the caller's list by reference, not a copy, so changes to it appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<HashMap<String, String>> navDrawerItems;

	public NavDrawerListAdapter(Context context,
			ArrayList<HashMap<String, String>> navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.drawer_list_item, parent, false);
		}
		// A recycled row still shows another category's text, so both views are always overwritten
		// here.
		HashMap<String, String> item = navDrawerItems.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item
				.get(MyDatabase.KEY_DNAME));
		((TextView) convertView.findViewById(R.id.tv_cat_Id)).setText(item
				.get(MyDatabase.KEY_DID));
		return convertView;
	}
}
