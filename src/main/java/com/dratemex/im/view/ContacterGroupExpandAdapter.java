package com.dratemex.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratemex.yixinlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The joined chat groups by kind: each outer list is one kind (its rows share the "title", shown
 * as the header) and each map is one group (its "name" is shown). The list is kept by
 * reference, so changes to it show after notifyDataSetChanged.
 *
 * Every row view carries its group position under the tag key R.layout.group_father_item and
 * its child position under R.layout.group_chat_item (-1 on a header row).
 */
public class ContacterGroupExpandAdapter extends BaseExpandableListAdapter {

	private final LayoutInflater inflater;
	private List<List<Map<String, String>>> groups;

	public ContacterGroupExpandAdapter(Context context, List<List<Map<String, String>>> groups) {
		this.inflater = LayoutInflater.from(context);
		setContacter(groups);
	}

	public void setContacter(List<List<Map<String, String>>> groups) {
		this.groups = groups == null ? new ArrayList<List<Map<String, String>>>() : groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<Map<String, String>> children = groups.get(groupPosition);
		return children == null ? 0 : children.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).get(childPosition);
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

	private String title(int groupPosition) {
		List<Map<String, String>> children = groups.get(groupPosition);
		if (children == null || children.isEmpty() || children.get(0).get("title") == null) {
			return "";
		}
		return children.get(0).get("title");
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.group_father_item, parent, false);
		((TextView) view.findViewById(R.id.group_name)).setText(title(groupPosition));
		((TextView) view.findViewById(R.id.group_count)).setText(String.valueOf(getChildrenCount(groupPosition)));
		((ImageView) view.findViewById(R.id.group_indicator))
				.setImageResource(isExpanded ? R.drawable.im_group_expanded : R.drawable.im_group_collapsed);
		view.setTag(R.layout.group_father_item, groupPosition);
		view.setTag(R.layout.group_chat_item, -1);
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.group_chat_item, parent, false);
		Map<String, String> item = groups.get(groupPosition).get(childPosition);
		String name = item.get("name");
		((TextView) view.findViewById(R.id.group_chat_name)).setText(name == null ? item.get("text") : name);
		view.setTag(R.layout.group_father_item, groupPosition);
		view.setTag(R.layout.group_chat_item, childPosition);
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
