package com.dratemex.im.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dratemex.im.adapter.IMCommunicateSortAdapter;
import com.dratemex.im.base.BaseFragment;
import com.dratemex.im.manager.ContacterManager;
import com.dratemex.im.manager.FriendsManager;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.model.ComminucateContact;
import com.dratemex.im.model.Model4ShowContacts;
import com.dratemex.im.model.SortToken;
import com.dratemex.im.model.User;
import com.dratemex.im.util.CharacterParser;
import com.dratemex.im.util.PinyinComminucateparator;
import com.dratemex.im.view.SideBar;
import com.dratemex.yixinlib.R;

import org.jivesoftware.smack.XMPPConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The friends tab of the contact picker (ShowContactAndGroupActivity): friends from the local
 * roster table, or from the XMPP roster when that table is empty, sorted A-Z with a search box.
 * A tap ticks or unticks a friend and reports him to the activity as a type 0 share whose name
 * is his JID.
 */
public class ContactsFragment extends BaseFragment {

	private IMCommunicateSortAdapter adapter;
	private CharacterParser characterParser;
	private PinyinComminucateparator pinyinComparator;
	private List<ComminucateContact> mAllContactsList = new ArrayList<ComminucateContact>();
	private ListView mListView;
	private EditText etSearch;
	private ImageView ivClearText;
	private SideBar sideBar;
	private TextView dialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_imcomminucat, null);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComminucateparator();
		sideBar = (SideBar) view.findViewById(R.id.sidrbar);
		dialog = (TextView) view.findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		ivClearText = (ImageView) view.findViewById(R.id.ivClearText);
		etSearch = (EditText) view.findViewById(R.id.et_search);
		mListView = (ListView) view.findViewById(R.id.lv_comminucate);

		mAllContactsList = loadContacts();
		adapter = new IMCommunicateSortAdapter(getActivity(), mAllContactsList, 0);
		mListView.setAdapter(adapter);
		initListener();
		return view;
	}

	private List<ComminucateContact> loadContacts() {
		List<User> users = new ArrayList<User>();
		try {
			users.addAll(FriendsManager.getInstance(getActivity()).getFriends());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (users.isEmpty()) {
			XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
			if (connection != null && connection.isAuthenticated()) {
				ContacterManager.init(connection);
				users.addAll(ContacterManager.contacters.values());
			}
		}
		List<ComminucateContact> contacts = new ArrayList<ComminucateContact>();
		for (User user : users) {
			if (user == null || TextUtils.isEmpty(user.getJID())) {
				continue;
			}
			String name = user.getName();
			if (TextUtils.isEmpty(name)) {
				// The roster table keeps the JID only; the XMPP roster has the name.
				name = ContacterManager.getByUserJid(user.getJID(), XmppConnectionManager.getInstance().getConnection()).getName();
			}
			ComminucateContact contact = new ComminucateContact(name, name);
			contact.setUser(user);
			contact.setDeptname(user.getFrom());
			contact.sortLetters = getSortLetter(name);
			contact.sortToken = parseSortKey(name);
			contact.setCheckbox(1);
			contacts.add(contact);
		}
		Collections.sort(contacts, pinyinComparator);
		return contacts;
	}

	private String getSortLetter(String name) {
		String pinyin = characterParser.getSelling(name);
		if (pinyin.length() == 0) {
			return "#";
		}
		String letter = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
		return letter.matches("[A-Z]") ? letter : "#";
	}

	private SortToken parseSortKey(String name) {
		SortToken token = new SortToken();
		token.simpleSpell = characterParser.getSimpleSelling(name);
		token.wholeSpell = characterParser.getSelling(name);
		return token;
	}

	private void initListener() {
		ivClearText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				etSearch.setText("");
			}
		});
		etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String text = etSearch.getText().toString();
				ivClearText.setVisibility(text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
				adapter.updateListView(text.length() == 0 ? mAllContactsList : search(text));
				mListView.setSelection(0);
			}
		});
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					mListView.setSelection(position);
				}
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ComminucateContact contact = (ComminucateContact) adapter.getItem(position);
				Model4ShowContacts.SharetoSend share = new Model4ShowContacts.SharetoSend();
				share.setType(0);
				share.setName(contact.getUser().getJID());
				if (getActivity() instanceof Model4ShowContacts.onContactClickListener) {
					((Model4ShowContacts.onContactClickListener) getActivity()).onContactClick(share);
				}
				contact.setCheckbox(contact.getCheckbox() == 1 ? 2 : 1);
				adapter.notifyDataSetChanged();
			}
		});
	}

	/** Friends whose name, initials or whole spelling contains the text. */
	private List<ComminucateContact> search(String text) {
		String key = text.toLowerCase(Locale.CHINESE);
		List<ComminucateContact> result = new ArrayList<ComminucateContact>();
		for (ComminucateContact contact : mAllContactsList) {
			if (contact.name == null) {
				continue;
			}
			boolean match = contact.name.toLowerCase(Locale.CHINESE).contains(key);
			if (!match && contact.sortToken != null) {
				match = contact.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(key)
						|| contact.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(key);
			}
			if (match && !result.contains(contact)) {
				result.add(contact);
			}
		}
		return result;
	}
}
