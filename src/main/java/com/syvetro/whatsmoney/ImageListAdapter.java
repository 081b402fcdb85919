/*
 * Fills a list with rows that pair a text label with a drawable image at the same position,
 * inflating list_single for each row.
 */
package com.syvetro.whatsmoney;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageListAdapter extends ArrayAdapter<String> {


	Activity activity;
	String[] labels;
	Integer[] images;


	/**
	 * The labels and images arrays are read in parallel, and the row count comes from labels, so
	 * images must be at least as long or getView throws ArrayIndexOutOfBoundsException.
	 */
	public ImageListAdapter(Activity activity, String[] labels, Integer[] images) {
		super(activity, R.layout.list_single, labels);

		this.activity = activity;
		this.labels = labels;
		this.images = images;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater=activity.getLayoutInflater();
		// Inflates a fresh row on every call and ignores the recycled view argument; with a null
		// root, the layout's root parameters are not applied.
		View rowView= inflater.inflate(R.layout.list_single, null,true);

		TextView txtTitle = rowView.findViewById(R.id.grid_text);
		ImageView imageView = rowView.findViewById(R.id.img);

		txtTitle.setText(labels[position]);
		txtTitle.setTextSize(19);
		imageView.setImageResource(images[position]);

		return rowView;
	}

}
