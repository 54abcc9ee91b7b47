package com.dratemex.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.model.User;
import com.dratemex.yixinlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of care circles: one header per circle (name and member count), one row per member
 * with name and online state. The list is kept by reference.
 */
public class ContacterQuanExpandAdapter extends BaseExpandableListAdapter {

	private final LayoutInflater inflater;
	private List<ContacterManager.MRosterGroup> groups;

	public ContacterQuanExpandAdapter(Context context, List<ContacterManager.MRosterGroup> groups) {
		this.inflater = LayoutInflater.from(context);
		setContacter(groups);
	}

	public void setContacter(List<ContacterManager.MRosterGroup> groups) {
		this.groups = groups == null ? new ArrayList<ContacterManager.MRosterGroup>() : groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getCount();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getUsers().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.group_father_item, parent, false);
		ContacterManager.MRosterGroup group = groups.get(groupPosition);
		((TextView) view.findViewById(R.id.group_name)).setText(group.getName());
		((TextView) view.findViewById(R.id.group_count)).setText(String.valueOf(group.getCount()));
		((ImageView) view.findViewById(R.id.group_indicator))
				.setImageResource(isExpanded ? R.drawable.im_group_expanded : R.drawable.im_group_collapsed);
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.group_chat_item, parent, false);
		User user = groups.get(groupPosition).getUsers().get(childPosition);
		TextView name = (TextView) view.findViewById(R.id.group_chat_name);
		name.setText(user.getName() + (user.isAvailable() ? "（在线）" : "（离线）"));
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
