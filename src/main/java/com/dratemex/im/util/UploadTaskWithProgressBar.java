/*
 * An AsyncTask that uploads each given local file path to an HTTP endpoint as a
 * multipart/form-data POST. The supplied map's entries go first as text parts, then the file as a
 * part named "file1". While the file is streamed in 1024-byte reads, the byte count is pushed into
 * progress holders in IGlobalVar lists whose bar tag equals the file path: round bars for video
 * files, the other list otherwise. After the JSON reply arrives, the returned FileAddress and the
 * size in KB are stored on matching IGlobalVar.filetask entries, and the matched holders are reset
 * to zero. The task's result is whether the reply's IsSucc equals "1".
 */
package com.dratemex.im.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 服务器上传文件的异步任务类
 */
public class UploadTaskWithProgressBar extends AsyncTask<String, Integer, Boolean> {

	private Context mContext;
	private Handler mHandler;

	// 上传文件地址
	private String UPLOAD_REQUEST_URL;

	// 要上传的文本域，需要自定义
	private Map<String, String> mMap = null;

	/**
	 * Bytes of the current file written so far; uploadFile resets it to 0, so progress restarts
	 * for each path.
	 */
	private long upLength = 0;
	private long fileSize;
	
    /**
     * Only the value "0" makes uploadFile send message 7777 with IGlobalVar.updatingFiles to
     * mHandler; the two-argument constructor leaves this null, so that branch never runs there and
     * the unset handler is not touched.
     */
    private   String remark;

	public UploadTaskWithProgressBar(Context context, Map<String, String> map) {
		UPLOAD_REQUEST_URL = "http://" + IGlobalVar.IP
				+ "/MobileDoctorBackStage/Upload/UploadReciver.json";
		mContext = context;
		mMap = map;
	}

	public UploadTaskWithProgressBar(Context context, Map<String, String> map,
			String url,Handler handler,String rem){

		mContext = context;
		mMap = map;
		UPLOAD_REQUEST_URL = url;
		mHandler=handler;
		remark=rem;
		
	}
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(String... params) {
		boolean flag = true;
		// Paths upload one after another on the background thread; flag is overwritten each pass,
		// so the result is the last path's outcome, or true when no path is given.
		for (int i = 0; i < params.length; i++) {
			String srcPath = params[i];
			flag = uploadFile(srcPath, mMap);
		}
		return flag;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		showMessage(result);
	}

	private void showMessage(boolean result) {
	}

	public interface UploadSuccessListener {
		void onUploadSuccess();
	}

	/**
	 * 以multipart形式把文本域和本地文件提交到服务器
	 * 
	 * @param srcPath
	 *            上传文件的本地路径
	 * @param map
	 *            要上传的文本域
	 */
	private boolean uploadFile(String srcPath, Map<String, String> map) {
		// 分隔符，每次上传生成新的边界标识
		String boundary = UUID.randomUUID().toString();
		int count = 0;
		HttpURLConnection conn = null;
		DataOutputStream dos = null;
		FileInputStream fis = null;
		try {
			System.out.println("uploadFile=========================");
			URL url = new URL(UPLOAD_REQUEST_URL);
			conn = (HttpURLConnection) url.openConnection();
			// Chunked streaming sends the body in 20 KB chunks, so no Content-Length is needed and
			// the whole body is not buffered before sending.
			conn.setChunkedStreamingMode(20 * 1024);
			conn.setReadTimeout(80000);
			conn.setConnectTimeout(80000);
			conn.setDoInput(true); // 允许输入流
			conn.setDoOutput(true); // 允许输出流
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST"); // 请求方式
			conn.setRequestProperty("Connection", "Keep-Alive"); // 保持连接
			conn.setRequestProperty("Charset", "UTF-8"); // 编码
			conn.setRequestProperty("Content-Type", "multipart/form-data;"
					+ "boundary=" + boundary);

			// 请求体
			dos = new DataOutputStream(conn.getOutputStream());
			
				// 1.构造上传的文本域
				StringBuilder sb = new StringBuilder();
				
				// Each entry becomes one part: boundary line, disposition naming the key, a
				// text/plain header, a blank line, the value passed through HttpUtil.encodeStr,
				// then CRLF.
				for (Map.Entry<String, String> entry : map.entrySet()) {
					sb.append("--" + boundary + "\r\n");
					sb.append("Content-Disposition: form-data;" + " name=\""
							+ entry.getKey() + "\"" + "\r\n");
					sb.append("Content-Type: text/plain; charset=UTF-8" + "\r\n");
					sb.append("\r\n");
					sb.append(HttpUtil.encodeStr(entry.getValue()));
					sb.append("\r\n");
				}
				
				dos.write(sb.toString().getBytes("UTF-8"));
				// 发送
				String filename = srcPath;
				String contentType = HttpUtil.getMimeType(srcPath);
			
				// 2.以二进制的形式读取本地文件内容上传到服务器
				sb.setLength(0);
				sb.append("--" + boundary + "\r\n");
				sb.append("Content-Disposition: form-data; name=\"file1" + "\";"
						+ "filename=\"" + filename + "\"" + "\r\n");
				sb.append("Content-Type: " + contentType + "\r\n");
				sb.append("\r\n");
				// 发送
				dos.write(sb.toString().getBytes("UTF-8"));
				// 获取上传文件的数据输出流
				File file = new File(srcPath);
				upLength = 0;
				fileSize = file.length();
				 // The path is recorded before streaming, so the list sent to the handler below
				 // already includes this file.
				 IGlobalVar.updatingFiles.add(file.getPath());
				fis = new FileInputStream(srcPath);
				byte[] buffer = new byte[1024];
				int len = 0;
				
								
								if("0".equals(remark)){
                                   Message message=new Message();
                                   message.what=7777;
                                   message.obj=IGlobalVar.updatingFiles;
                                   mHandler.sendMessage(message);
								}
								
				// The cast keeps the length as an int for the bar maximum; lengths above
				// Integer.MAX_VALUE wrap.
				int temp = (int) file.length();
				if (MediaFile.isVideoFileType(file.getName())) {
					// Example: a 2500-byte file reads 1024, 1024 and 452 bytes, so matching bars
					// get max 2500 and progress 1024, 2048, then 2500.
					while ((len = fis.read(buffer)) != -1) {
						dos.write(buffer, 0, len);
						upLength += len;
						publishProgress((int) upLength);
						// A bar matches when its tag is the file path; both the bar view and its
						// holder get the same max and progress.
						for (int i = 0; i < IGlobalVar.roundUpload_progreses
								.size(); i++) {
							if(IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().getTag()!=null){
								if(((String) IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().getTag()).equals(file.getPath())){
									IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().setMax(temp);
									IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().setProgress((int) upLength);
									IGlobalVar.roundUpload_progreses.get(i).setMax(temp);
									IGlobalVar.roundUpload_progreses.get(i).setProgress((int) upLength);
								}
							}
						}
					}
				}else{
					while ((len = fis.read(buffer)) != -1) {
						dos.write(buffer, 0, len);
						upLength += len;
						publishProgress((int) upLength);
						for (int i = 0; i < IGlobalVar.upload_progreses
								.size(); i++) { //普通上传
							if(IGlobalVar.upload_progreses.get(i).getDownProgresesnew().getTag()!=null){
									if(((String) IGlobalVar.upload_progreses.get(i).getDownProgresesnew().getTag()).equals(file.getPath())){
										IGlobalVar.upload_progreses.get(i).getDownProgresesnew().setMax((int)file.length());
										IGlobalVar.upload_progreses.get(i).getDownProgresesnew().setProgress((int) upLength);
										IGlobalVar.upload_progreses.get(i).setMax((int)file.length());
										IGlobalVar.upload_progreses.get(i).setProgress((int) upLength);
										      
									}
								}
							}
						}
				}

				// The CRLF ends the file part before the closing delimiter, which is the boundary
				// with a trailing "--".
				dos.writeBytes("\r\n");

				// 请求结束标志
				String end_data = "--" + boundary + "--\r\n";
				dos.writeBytes(end_data);
				fis.close();
				dos.flush();
				dos.close();
				// 3.读取服务器端返回的信息
	
				// 获取返回数据
				InputStream is = conn.getInputStream();
				ByteArrayOutputStream strBuf = new ByteArrayOutputStream();
				// Bytes are collected first and decoded as UTF-8 once, so multibyte characters are
				// not split across reads.
				while ((count = is.read()) != -1) {
					
					strBuf.write(count);
				}
				String result = strBuf.toString("UTF-8"); // 返回的数据
				JSONObject json = new JSONObject(result);
				// Size is integer kilobytes, e.g. 5000 bytes gives "4".
				json.putOpt("fSize", file.length() / 1024 + "");
				 // Failures in this bookkeeping, such as a reply without FileAddress, are only
				 // logged; the result still depends on IsSucc below.
				 try {
						for (int i = 0; i < IGlobalVar.filetask.size(); i++) {
							if (IGlobalVar.filetask.get(i).getFileName().equals(file.getPath())) {
								if(json.getString("FileAddress")!=null){
									IGlobalVar.filetask.get(i).setDownload_path(json.getString("FileAddress"));
									IGlobalVar.filetask.get(i).setfSize(file.length() / 1024 + "");
								}
							}
						}
					
					

							// Only the holders are reset to 0 here; the bar views keep their last
							// values.
							if (MediaFile.isVideoFileType(file.getName())) {
								for (int i = 0; i < IGlobalVar.roundUpload_progreses
										.size(); i++) {
									if(IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().getTag()!=null){
										if(((String) IGlobalVar.roundUpload_progreses.get(i).getRoundProgressBar().getTag()).equals(file.getPath())){
											IGlobalVar.roundUpload_progreses.get(i).setMax(0);
											IGlobalVar.roundUpload_progreses.get(i).setProgress(0);
										}
									}


								}
							}else{
								for (int i = 0; i < IGlobalVar.upload_progreses
										.size(); i++) { //普通上传
									if(IGlobalVar.upload_progreses.get(i).getDownProgresesnew().getTag()!=null){
											if(((String) IGlobalVar.upload_progreses.get(i).getDownProgresesnew().getTag()).equals(file.getPath())){
												IGlobalVar.upload_progreses.get(i).setMax(0);
												IGlobalVar.upload_progreses.get(i).setProgress(0);
											}
										}
									}
								}
					
					
					} catch (Exception e) {
						e.printStackTrace();
					}

				// A reply without IsSucc throws JSONException, which the outer catch turns into
				// false.
				return json.getString("IsSucc").equals("1");
			
			

		} catch (Exception e) {
			// Network, file and JSON parsing errors all end up here and report failure.
			e.printStackTrace();
			return false;
		} finally {
			// Closing again here releases the streams and connection when an exception skipped the
			// closes above.
			FileUtil.close(fis);
			FileUtil.close(dos);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
