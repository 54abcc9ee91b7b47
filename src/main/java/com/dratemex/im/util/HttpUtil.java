/*
 * Sends form-style HTTP GET or POST requests on a background thread and hands the response body
 * back as a string. sendGetRequest or sendPostRequest creates a WorkingThread, which runs
 * getGetData or getPostData, stores the body in its data field, and then posts msgId to the
 * caller's Handler, with the IOException as obj on failure. getData and getDataJson read the most
 * recently started thread's buffer, so the caller should read them only after that message
 * arrives. The static helpers encode text and look up MIME types and are also used by
 * IMUploadTask.
 */
package com.dratemex.im.util;

import android.os.Handler;
import android.os.Message;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
	/**
	 * Static fields are built when the class is first loaded, so IGlobalVar.IP must be set before
	 * then; later changes to IP do not reach these strings.
	 */
	public static String URL = "http://" + IGlobalVar.IP + "/WcfServiceMNS/ServiceMNS.svc?wsdl";
	public static String UPLOAD_REQUEST_URL = "http://" + IGlobalVar.IP+"/MobileDoctorBackStage/Upload/UploadReciver.json";
	/**
	 * Holds only the latest request; a second send replaces it and earlier results can no longer
	 * be read.
	 */
	private WorkingThread workingThread = null;

	private enum Method {
		post, get
	}

	
	/**
	 * Takes the extension from the path and maps it, e.g. "x/photo.jpg" gives "jpg" and then
	 * "image/jpeg"; an unknown or missing extension yields null.
	 */
	public static String getMimeType(String filePath) {
		String type = null;
		String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);;
		// 获取文件类型
		if (extension != null) {
			type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					extension);
		}
		return type;
	}

	/**
	 * 编码string
	 */
	public static String encodeStr(String text) {
		try {
			// Form encoding turns spaces into '+' and escapes reserved characters, e.g. "a b&c"
			// becomes "a+b%26c".
			return java.net.URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Falls back to the raw text if UTF-8 is reported as unsupported.
			return text;
		}
	}

	public void sendGetRequest(String urlString, Map<String, String> paramMap,
			Handler handler, int msgId) {
		workingThread = new WorkingThread(handler, urlString, paramMap, msgId,
				Method.get);
		workingThread.start();
	}

	public void sendPostRequest(String urlString, Map<String, String> paramMap,
			Handler handler, int msgId) {
		workingThread = new WorkingThread(handler, urlString, paramMap, msgId,
				Method.post);
		workingThread.start();
	}

	public String getData() {
		// Requires an earlier send call. During a POST the body is appended line by line, so
		// reading before the message arrives can return part of it.
		return workingThread.getData();
	}

	public JSONObject getDataJson() {
		JSONObject json = null;
		try {
			json = new JSONObject(workingThread.getData());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Stays null when the body is not JSON, including the empty string left after a failure.
		return json;
	}

	class WorkingThread extends Thread {
		private Handler handler = null;
		private String urlString = null;
		private int msgId = -1;
		public static final int BUF_SIZE = 4096;
		private Map<String, String> paramMap = null;
		private String data = "";
		/**
		 * Set by readStream, which cannot throw, and rethrown by getGetData so run reports the
		 * failure.
		 */
		private IOException readError = null;
		private Method method;

		public WorkingThread(Handler handler, String url,
				Map<String, String> paramMap, int msgId, Method method) {
			this.handler = handler;
			this.urlString = url;
			this.paramMap = paramMap;
			this.msgId = msgId;
			this.method = method;
		}

		public String getData() {
			return data;
		}

		@Override
		public void run() {
			URL url = null;
			HttpURLConnection con = null;

			try {
				url = new URL(this.urlString);
				con = (HttpURLConnection) url.openConnection();
				// 判断请求的方式
				if (this.method == Method.get) {
					getGetData(con);
				} else {
					getPostData(con);

				}
				// 通知主线程
				Message msg = handler.obtainMessage(msgId);
				handler.sendMessage(msg);
			} catch (IOException e) {
				e.printStackTrace();
				data = "";
				handler.sendMessage(handler.obtainMessage(msgId, e));
			} finally {
				if (con != null) {
					con.disconnect();
				}
			}
			super.run();
		}

		/**
		 * 以post方式提取数据
		 * 
		 * @param con
		 * @throws IOException
		 */
		private void getPostData(HttpURLConnection con) throws IOException {
			con.setDoInput(true);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setUseCaches(false);
			con.setInstanceFollowRedirects(true);
			con.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			con.connect();
			// The body is written only when there are parameters. Values are UTF-8 form-encoded
			// and keys are left as is, joined in the map's iteration order, e.g. {a:"1 2", b:"x"}
			// gives "a=1+2&b=x".
			if (paramMap != null && !paramMap.isEmpty()) {
				DataOutputStream out = new DataOutputStream(
						con.getOutputStream());
				Set<String> keySet = paramMap.keySet();
				Iterator<String> it = keySet.iterator();
				String paramStr = "";
				while (it.hasNext()) {
					String key = it.next();
					paramStr += key + "="
							+ URLEncoder.encode(paramMap.get(key), "utf-8");

					if (it.hasNext()) {
						paramStr += "&";
					}
				}
				// writeBytes keeps only the low byte of each char; encoded values are ASCII, so
				// only keys must be ASCII.
				out.writeBytes(paramStr);

				out.flush();
				out.close();// flush and close
			}
			BufferedReader buffer = new BufferedReader(new InputStreamReader(
					con.getInputStream()));
			String responseTemp = null;

			// readLine drops line breaks, so a multi-line response is joined without separators.
			while ((responseTemp = buffer.readLine()) != null) {
				data += responseTemp;
			}
			buffer.close();
		}

		/**
		 * 以get方式提取数据
		 * 
		 * @param con
		 * @throws ProtocolException
		 * @throws IOException
		 */
		private void getGetData(HttpURLConnection con) throws ProtocolException,
				IOException {
			// Only GET gets a read timeout of five seconds; no connect timeout is set for either
			// method.
			con.setReadTimeout(5000);
			con.setRequestMethod("GET");
			// Any status other than 200 becomes an IOException, which run reports through the
			// handler.
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("request failed");
			}
			InputStream in = con.getInputStream();
			readStream(in);
			in.close();
			if (readError != null) {
				throw readError;
			}
		}

		private void readStream(InputStream in) {

			char[] c = new char[BUF_SIZE];
			// Resets data so a reused thread object never appends to an old body.
			data = new String();
			// No charset is given, so the platform default decodes the bytes.
			InputStreamReader reader = new InputStreamReader(in);
			try {
				int len = 0;
				while ((len = reader.read(c, 0, BUF_SIZE)) > 0) {
					data += String.copyValueOf(c, 0, len);
				}
			} catch (IOException e) {
				e.printStackTrace();
				readError = e;
			}

		}
	}

}
