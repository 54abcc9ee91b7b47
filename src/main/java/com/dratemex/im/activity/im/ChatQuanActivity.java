package com.dratemex.im.activity.im;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.dratemex.im.base.BaseActivity;
import com.dratemex.im.manager.XmppConnectionManager;
import com.dratemex.im.util.IGlobalVar;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.util.StringUtils;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Opens the care circle (诊疗圈) chat of a patient, given by the extras "patInHostId" (the
 * patient's in-hospital id) and "patInHostName". The circle is a chat room in the
 * "zhenliaoquan" service whose room name starts with the patient's id; it is looked up among the
 * rooms the user has joined (plugin call GetJoinedRomm, as the group list does) and shown in
 * ChatGroupActivity.
 */
public class ChatQuanActivity extends BaseActivity {

	private static final String QUAN_SERVICE = "zhenliaoquan";

	private String patInHostId;
	private String patInHostName;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		patInHostId = getIntent().getStringExtra("patInHostId");
		patInHostName = getIntent().getStringExtra("patInHostName");
		getSupportActionBar().setTitle("诊疗圈" + (TextUtils.isEmpty(patInHostName) ? "" : "\t" + patInHostName));

		XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
		if (TextUtils.isEmpty(patInHostId) || connection == null || connection.getUser() == null) {
			Toast.makeText(this, "网络连接失败，请重新登入。", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.......");
		progressDialog.show();
		new FindCircleTask().execute(StringUtils.parseBareAddress(connection.getUser()));
	}

	@Override
	protected void onDestroy() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Finds the patient's circle among the joined rooms. Each room comes as
	 * "groupId@room@service@title"; the result is {groupId, "room&title&service"} or null.
	 */
	private class FindCircleTask extends AsyncTask<String, Void, String[]> {

		@Override
		protected String[] doInBackground(String... params) {
			HttpURLConnection http = null;
			try {
				String server = IGlobalVar.IP.split(":")[0];
				String url = "http://" + server + ":" + IGlobalVar.plguinPort
						+ "/plugins/sendmessage/mucchatservlet?params=GetJoinedRomm&jid="
						+ URLEncoder.encode(params[0], "UTF-8");
				http = (HttpURLConnection) new URL(url).openConnection();
				http.setConnectTimeout(10000);
				http.setReadTimeout(10000);
				if (http.getResponseCode() != 200) {
					return null;
				}
				InputStream in = http.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				in.close();
				JSONObject json = new JSONObject(out.toString("UTF-8"));
				if (!"1".equals(json.optString("IsSucc"))) {
					return null;
				}
				String rooms = json.optString("Result").replace("[", "").replace("]", "").replace("\"", "");
				for (String entry : rooms.split(",")) {
					String[] parts = entry.trim().split("@");
					if (parts.length < 4 || !QUAN_SERVICE.equals(parts[2])) {
						continue;
					}
					String room = parts[1];
					if (room.equals(patInHostId) || room.split("_")[0].equals(patInHostId)) {
						return new String[] { parts[0], room + "&" + parts[3] + "&" + parts[2] };
					}
				}
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				if (http != null) {
					http.disconnect();
				}
			}
		}

		@Override
		protected void onPostExecute(String[] circle) {
			if (isFinishing()) {
				return;
			}
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (circle == null) {
				Toast.makeText(ChatQuanActivity.this, "没有找到该患者的诊疗圈", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(ChatQuanActivity.this, ChatGroupActivity.class);
				intent.putExtra("groupId", circle[0]);
				intent.putExtra("groupName", circle[1]);
				startActivity(intent);
			}
			finish();
		}
	}
}
