/*
 * Shows the static right layout as a support-library fragment with no logic of its own;
 * onActivityCreated only calls the superclass.
 */
package com.dratemex.mobileoa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratemex.mobileoa.R;

public class RightFragment extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout;
		// Inflating with a null root means the layout's root layout_* attributes get no parent to
		// apply to.
		layout = inflater.inflate(R.layout.right, null);
		return layout;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		
	}
}
