/*
 * Uploads one local file plus text form fields as a multipart/form-data POST, using AsyncTask so
 * that a spinner dialog that cannot be canceled shows on the UI thread while the request runs in
 * the background. execute takes the file path as its first argument, and doInBackground passes it
 * with the constructor's map to uploadFile. uploadFile returns true only when the JSON reply has
 * IsSucc equal to "1". onPostExecute closes the dialog and prints the outcome, and the result goes
 * nowhere else.
 */
package com.dratemex.im.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 聊天信息的文件（图片） 上传的异步线程
 */
public class IMUploadTask extends AsyncTask<String, Integer, Boolean> {
	private ProgressDialog mProgressDialog;
	private Context mContext;
	private Map<String, String> mMap = null;
	/**
	 * Built per instance from IGlobalVar.IP at construction; the three-argument constructor
	 * replaces it.
	 */
	private String UPLOAD_REQUEST_URL = "http://" + IGlobalVar.IP+"/MobileDoctorBackStage/Chat/SaveOfflineMessageFile.json";

	/**
	 * The map must not be null, since uploadFile iterates it; an empty map sends the file part
	 * alone.
	 */
	public IMUploadTask(Context context, Map<String, String> map) {
		this.mContext = context;
		this.mMap = map;
	}

	public IMUploadTask(Context context, Map<String, String> map,String UPLOAD_REQUEST_URL) {
		this.mContext = context;
		this.mMap = map;
		this.UPLOAD_REQUEST_URL = UPLOAD_REQUEST_URL;
	}

	protected void onPreExecute() {
		super.onPreExecute();
		mProgressDialog = new ProgressDialog(mContext);
		mProgressDialog.setMessage("正在上传，请稍后。。。");
		// The back key cannot close it, so it stays until onPostExecute.
		mProgressDialog.setCancelable(false);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.show();
		// 启动滚动条

	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Only the first argument is used; extra paths are ignored.
		return uploadFile(params[0], mMap);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		mProgressDialog.dismiss();
		showMessage(result);
	}

	private void showMessage(boolean result) {
		if (result) {
			System.out.println("上传成功");
		} else {
			System.out.println("上传失败");
		}
	}

	private boolean uploadFile(String filePath, Map<String, String> map) {
		// A fresh random boundary for each upload keeps it from matching the field or file
		// content.
		String BOUNDARY = UUID.randomUUID().toString();
		String PREFIX = "--", LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data";
		HttpURLConnection conn = null;
		DataOutputStream outStream = null;
		InputStream is = null;
		try {
			System.out.println("uploadFile=========================");
			URL url = new URL(UPLOAD_REQUEST_URL);
			conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(10 * 1000);
			conn.setConnectTimeout(10 * 1000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Content-Type", CONTENT_TYPE
					+ ";boundary=" + BOUNDARY);
			outStream = new DataOutputStream(
					conn.getOutputStream());
			StringBuilder sbValue = new StringBuilder();
			// Each field gets a boundary line, two header lines, a blank line and its value. The
			// value is URL-encoded even though it is labeled text/plain, so "a b" arrives as
			// "a+b".
			for (Map.Entry<String, String> entry : map.entrySet()) {
				sbValue.append(PREFIX);
				sbValue.append(BOUNDARY);
				sbValue.append(LINE_END);
				sbValue.append("Content-Disposition: form-data; name=\""
						+ entry.getKey() + "\"" + LINE_END);
				sbValue.append("Content-Type: text/plain; charset=" + "UTF-8"
						+ LINE_END);
				sbValue.append(LINE_END);
				sbValue.append(HttpUtil.encodeStr(entry.getValue()));
				sbValue.append(LINE_END);
				System.out.println(entry.getKey() + "==" + entry.getValue());
			}
			// writeBytes keeps only the low byte of each char; encoded values are ASCII, so field
			// names must be ASCII.
			outStream.writeBytes(sbValue.toString());
			String mimeType = HttpUtil.getMimeType(filePath);

			outStream.writeBytes(PREFIX + BOUNDARY + LINE_END);
			// Written as UTF-8 bytes so a non-ASCII path survives; the full local path is sent as
			// the filename of field file1.
			outStream.write(("Content-Disposition: form-data; name=\""
					+ "file1" + "\";filename=\"" + filePath + "\"" + LINE_END).getBytes("UTF-8"));
			outStream.writeBytes("Content-Type: " + mimeType + LINE_END);
			outStream.writeBytes(LINE_END);

			FileInputStream fis = new FileInputStream(filePath);
			try {
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = fis.read(buffer)) != -1) {
					outStream.write(buffer, 0, len);
				}
			} finally {
				fis.close();
			}

			outStream.writeBytes(LINE_END);
			// 定义最后数据分隔线
			outStream.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
			outStream.flush();
			is = conn.getInputStream();
			StringBuffer sb1 = new StringBuffer();
			int ss;
			while ((ss = is.read()) != -1) {
				// Each byte becomes one char, so only single-byte (ASCII) replies decode
				// correctly.
				sb1.append((char) ss);
			}
			// close stream
			outStream.close();
			String result = sb1.toString();
			// A reply that is not JSON or lacks IsSucc throws here and ends as false in the catch
			// below.
			JSONObject json = new JSONObject(result);
			String issucc = json.getString("IsSucc");
			boolean flag = (issucc.equals("1") ? true : false);
			if (flag) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs on every path, so streams and the connection are released after both success
			// and failure.
			FileUtil.close(is);
			FileUtil.close(outStream);
			if (conn != null) {
				conn.disconnect();
			}
		}

	}

	public interface UploadSuccessListener {
		void onUploadSuccess();
	}

}
