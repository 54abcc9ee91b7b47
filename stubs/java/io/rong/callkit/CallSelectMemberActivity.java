/* Stand-in for RongCloud CallKit's CallSelectMemberActivity (not served by any registry): a plain picker of the
 * members to invite into a group call. */
package io.rong.callkit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the members of the "allMembers" extra, or else of the group "groupId" as the app's
 * {@link RongCallKit.GroupMembersProvider} gives them, leaving out the users of "invitedMembers"
 * (already in the call). OK returns RESULT_OK with the ticked users as "invited" and the
 * "observers" extra passed on (an empty list when none came).
 */
public class CallSelectMemberActivity extends Activity implements View.OnClickListener {
    private final List<String> candidates = new ArrayList<>();
    private ArrayList<String> invitedMembers;
    private ArrayAdapter<String> adapter;
    private TextView hintView;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_voip_select_member);
        hintView = findViewById(R.id.rc_voip_select_hint);
        listView = findViewById(R.id.rc_voip_select_list);
        Button okButton = findViewById(R.id.rc_voip_select_ok);
        okButton.setOnClickListener(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, candidates);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);

        Intent intent = getIntent();
        invitedMembers = intent.getStringArrayListExtra("invitedMembers");
        if (invitedMembers == null) {
            invitedMembers = new ArrayList<>();
        }
        ArrayList<String> allMembers = intent.getStringArrayListExtra("allMembers");
        String groupId = intent.getStringExtra("groupId");
        if (allMembers != null) {
            showMembers(allMembers);
        } else if (groupId != null && RongCallKit.getGroupMemberProvider() != null) {
            hintView.setText(R.string.rc_voip_select_loading);
            ArrayList<String> known = RongCallKit.getGroupMemberProvider().getMemberList(groupId,
                    members -> runOnUiThread(() -> showMembers(members)));
            if (known != null) {
                showMembers(known);
            }
        } else {
            showMembers(null);
        }
    }

    private void showMembers(List<String> members) {
        if (isFinishing()) {
            return;
        }
        candidates.clear();
        if (members != null) {
            for (String id : members) {
                if (id != null && !invitedMembers.contains(id) && !candidates.contains(id)) {
                    candidates.add(id);
                }
            }
        }
        listView.clearChoices();
        adapter.notifyDataSetChanged();
        hintView.setText(candidates.isEmpty() ? R.string.rc_voip_select_empty : R.string.rc_voip_select_title);
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> invited = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < candidates.size(); i++) {
            if (checked != null && checked.get(i)) {
                invited.add(candidates.get(i));
            }
        }
        if (invited.isEmpty()) {
            Toast.makeText(this, R.string.rc_voip_select_none, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> observers = getIntent().getStringArrayListExtra("observers");
        Intent result = new Intent();
        result.putStringArrayListExtra("invited", invited);
        result.putStringArrayListExtra("observers", observers == null ? new ArrayList<>() : observers);
        setResult(RESULT_OK, result);
        finish();
    }
}
