/*
 * Lets the user pick contacts or groups and hands the picks back to the caller. The "select_type"
 * extra decides which list opens first and whether the tab bar for switching appears. setSelection
 * swaps two lazily created fragments inside one container. onContactClick keeps a running
 * selection in selectedContacts. Pressing the select_ok menu item writes that selection into the
 * launching intent and finishes with RESULT_OK.
 */
package com.dratemex.im.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.fragment.ContactsFragment;
import com.dratemex.im.fragment.GroupsFragment;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.SelectTypeAction;
import com.dratemex.yixinlib.R;

import java.util.ArrayList;

public class ShowContactAndGroupActivity extends BaseActivity implements
		android.view.View.OnClickListener, Model4ShowContacts.onContactClickListener {
	private FragmentManager fragmentManager;
	private ContactsFragment contactsFragment;
	private GroupsFragment groupsFragment;
	private LinearLayout ll_1;
	private LinearLayout ll_2;
	private LinearLayout ll_3;
	SelectTypeAction action;
	public static int INTENT_ACTION = 1000;

	/**
	 * Membership tests go through SharetoSend.equals via contains, remove and indexOf, so while
	 * only onContactClick fills it the list holds at most one entry per equal contact.
	 */
	public ArrayList<Model4ShowContacts.SharetoSend> selectedContacts = new ArrayList<Model4ShowContacts.SharetoSend>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle("选择联系人");
		// The extra must hold the exact name of a SelectTypeAction constant, otherwise valueOf
		// throws; action must be set before initViews, which reads it.
		action = SelectTypeAction.valueOf(getIntent().getStringExtra(
				"select_type"));
		setContentView(R.layout.activity_show_contact_and_group);
		fragmentManager = getSupportFragmentManager();
		initViews();
		// ALL and CONTACT both open the contacts list first; a value other than these and GROUP
		// adds no fragment, leaving the container empty.
		if (action.equals(SelectTypeAction.ALL)
				|| action.equals(SelectTypeAction.CONTACT)) {
			setSelection(0);
		} else if (action.equals(SelectTypeAction.GROUP)) {
			setSelection(1);
		}
	}

	private void initViews() {
		if (action.equals(SelectTypeAction.ALL)) {
			findViewById(R.id.ll_tab).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.ll_tab).setVisibility(View.GONE);
		}
		ll_1 = (LinearLayout) findViewById(R.id.ll_1);
		ll_1.setOnClickListener(this);
		ll_2 = (LinearLayout) findViewById(R.id.ll_2);
		ll_2.setOnClickListener(this);
	}

	/**
	 * Every call first hides whatever fragments exist, then adds the chosen one on first use or
	 * shows it again, so at most one is visible and each keeps its state between switches. Index 0
	 * is contacts, 1 is groups; any other index only hides.
	 */
	private void setSelection(int index) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);
		switch (index) {
		case 0:
			if (contactsFragment == null) {
				contactsFragment = new ContactsFragment();
				transaction.add(R.id.fl_content, contactsFragment);
			} else {
				transaction.show(contactsFragment);
			}
			break;
		case 1:
			if (groupsFragment == null) {
				groupsFragment = new GroupsFragment();
				transaction.add(R.id.fl_content, groupsFragment);
			} else {
				transaction.show(groupsFragment);
			}
			break;
		}
		transaction.commit();
	}

	private void hideFragments(FragmentTransaction transaction) {
		if (contactsFragment != null) {
			transaction.hide(contactsFragment);
		}
		if (groupsFragment != null) {
			transaction.hide(groupsFragment);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_contact_and_group, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = this.getIntent();
		// Other items fall through to the superclass untouched; the result reuses the intent that
		// started this activity, so its extras such as select_type travel back with the selection.
		if (item.getItemId() == R.id.select_ok) {
			intent.putParcelableArrayListExtra("selectedcontacts",
					selectedContacts);
			setResult(RESULT_OK, intent);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_1) {
			setSelection(0);
		} else if (id == R.id.ll_2) {
			setSelection(1);
		}
	}

	private boolean hasSelected(Model4ShowContacts.SharetoSend contact) {
		return selectedContacts.contains(contact);
	}

	private boolean removeSelection(Model4ShowContacts.SharetoSend contact) {
		return selectedContacts.remove(contact);
	}

	private boolean addSelection(Model4ShowContacts.SharetoSend contact) {
		return selectedContacts.add(contact);
	}

	@Override
	public void onContactClick(Model4ShowContacts.SharetoSend contact) {
		// Toggles membership: clicking the same contact twice adds then removes it, leaving the
		// list as it was.
		if (hasSelected(contact))
			removeSelection(contact);
		else
			addSelection(contact);
	}

	@Override
	public void chageContact(Model4ShowContacts.SharetoSend contact, String bailingdoc_id) {
		if (hasSelected(contact)) {
			Log.d("startvideo", "chageContact" + contact.getBailingdocId());
			// The stored entry is fetched through indexOf because it, not the argument, is what
			// goes back to the caller; setting the id on an equal but separate argument would not
			// change the list. Unselected contacts are ignored.
			selectedContacts.get(selectedContacts.indexOf(contact))
					.setBailingdocId(bailingdoc_id);
			Log.d("startvideo", "chageContacted" + contact.getBailingdocId());

		}
	}

}
