/*
 * Sends a GET or a form-encoded POST on a new worker thread and reports completion through an
 * Android Handler message carrying the caller's msgId. Each send replaces the stored
 * WorkingThread, so getData and getDataJson read only the most recent request's text. Call them
 * after that request's message arrives, because the worker fills the text as it reads. A message
 * whose obj is an IOException marks a failed request that left empty data. getMimeType and
 * encodeStr are standalone helpers.
 */
package com.dratemex.mobileoa.util;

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

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {
    /**
     * Chooses which request routine WorkingThread.run calls.
     */
    private enum Method {
        post, get
    }

    /**
     * URL地址：WCF服务地址
     */
    public static String URL = "http://" + GlobalVar.IP
            + "/WcfServiceMNS/ServiceMNS.svc?wsdl";
    /**
     * URL地址：用于上传请求
     */
    public static String UPLOAD_REQUEST_URL = "http://" + GlobalVar.IP
            + "/MobileDoctorBackStage/Upload/UploadReciver.json";
    /**
     * 工作线程
     */
    private WorkingThread workingThread = null;

    /**
     * 获取文件的MIME(Multipurpose Internet Mail Extensions)类型
     *
     * @param fileUrl
     * @return MIME类型的字符串
     */
    public static String getMimeType(String fileUrl) {

        String type = null;
        // The extension is taken from the end of the URL and mapped through Android's table; for
        // example, "report.pdf" gives "pdf" and then "application/pdf". An unknown or absent
        // extension yields null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;

    }

    /**
     * 参数编码函数
     *
     * @param content
     * @return 编码之后的字符串（通过URLEncoder）
     */
    public static String encodeStr(String content) {
        // Form encoding, for example "a b&c" becomes "a+b%26c".
        try {
            // 进行编码
            return URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // 编码失败，返回传递进来的字符串
            e.printStackTrace();
            return content;
        }
    }

    /**
     * 发送get请求获取数据
     *
     * @param url     请求的URL地址
     * @param params  参数列表
     * @param handler 获取到数据之后通知的对象
     * @param msgId   获取到数据之后发送的消息ID
     */
    public void sendGetRequest(String url, Map<String, String> params, Handler handler, int msgId) {
        //创建一个进行网络连接的工作线程
        this.workingThread = new WorkingThread(handler, url, params, msgId,
                Method.get);
        //启动网络连接的工作线程
        this.workingThread.start();
    }

    /**
     * 发送post请求获取数据
     *
     * @param url     请求的URL地址
     * @param params  参数列表
     * @param handler 获取到数据之后通知的对象
     * @param msgId   获取到数据之后发送的消息ID
     */
    public void sendPostRequest(String url, Map<String, String> params, Handler handler, int msgId) {
        //创建进行网络连接的工作线程
        this.workingThread = new WorkingThread(handler, url, params, msgId,
                Method.post);
        //启动进行网络连接的工作线程
        this.workingThread.start();
    }

    /**
     * 获取String类型的返回数据
     *
     * @return
     */
    public String getData() {
        // Throws NullPointerException if no request has been sent yet, since only the send methods
        // set workingThread.
        return this.workingThread.getData();
    }

    /**
     * 获取JSONObject类型的返回数据
     *
     * @return JSONObject返回的数据
     */
    public JSONObject getDataJson() {

        // Stays null when the text is not a JSON object, including the empty text a failed request
        // leaves.
        JSONObject result = null;
        try {
            //获取从网络数据连接工作线程返回的原始字符串数据并转换为JSONObject
            result = new JSONObject(this.workingThread.getData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //返回转换后的JSON格式的数据
        return result;
    }

    /**
     * 进行网络连接的工作线程
     *
     */
    class WorkingThread extends Thread {

        /**
         * Chunk size, in chars, of readStream's reads of GET responses.
         */
        public static final int BUF_SIZE = 4096;
        private Handler handler = null;
        private String urlString = null;
        private int msgId = -1;
        private Map<String, String> paramMap = null;
        /**
         * Starts empty; a failed request leaves it empty.
         */
        private String data = "";
        /**
         * Set by readStream when reading fails and rethrown by getGetData, so the failure reaches
         * run's catch.
         */
        private IOException readError = null;
        private HttpUtil.Method method;

        /**
         * 构造数据
         *
         * @param handler   获取到数据之后通知的对象
         * @param urlString 请求的URL地址
         * @param paramMap  参数列表
         * @param msgId     获取到数据之后发送的消息ID
         */
        public WorkingThread(Handler handler, String urlString,
                             Map<String, String> paramMap, int msgId, HttpUtil.Method method) {
            //初始化成员数据
            this.handler = handler;
            this.urlString = urlString;
            this.paramMap = paramMap;
            this.msgId = msgId;
            this.method = method;
        }

        /**
         * 获取接收到的数据
         *
         * @return 接收到的数据
         */
        public String getData() {
            return this.data;
        }

        @SuppressWarnings({"resource", "deprecation"})
        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                //创建和URL地址进行连接的连接对象
                connection = (HttpURLConnection) (new URL(urlString)).openConnection();
                // A non-200 GET or a failed read throws an IOException that the catch below
                // handles. The message is then sent with the exception as obj, and the connection
                // is still disconnected.
                if (method == Method.get) {
                    //获取数据
                    getGetData(connection);
                } else {
                    //获取数据
                    getPostData(connection);
                }
                //构造并发送消息，通知已经获取到数据
                Message msg = handler.obtainMessage(msgId);
                // On success obj stays empty, which is how the receiver tells this message from
                // the failure message below.
                handler.sendMessage(msg);
            } catch (IOException e) {
                e.printStackTrace();
                // Drops any partial text, so a failed request reads back as empty.
                data = "";
                Message msg = handler.obtainMessage(msgId, e);
                handler.sendMessage(msg);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            super.run();
        }

        /**
         * A null or empty parameter map sends a POST with no body. Only the GET path sets a read
         * timeout.
         */
        private void getPostData(HttpURLConnection connection) throws IOException {
            //设置可以进行输入和输出
            connection.setDoInput(true);
            connection.setDoOutput(true);
            //设置提交数据的方式为POST
            connection.setRequestMethod("POST");
            //设置不使用缓存
            connection.setUseCaches(false);
            //设置进行重定向
            connection.setInstanceFollowRedirects(true);
            //设置连接的发送数据的属性
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            //连接到服务器对应的地址
            connection.connect();
            // Pairs are joined in the map's key order; for example, name "a b" then id "7" gives
            // name=a+b&id=7. Only the values are URL-encoded, keys go as given, and a null value
            // would make URLEncoder throw.
            if (paramMap != null && !paramMap.isEmpty()) {
                //用于写数据的输出流
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                String content = "";
                //获取参数集合的遍历器，用于遍历其中的每个参数元素
                Iterator<String> it = paramMap.keySet().iterator();
                //遍历参数集合
                while (it.hasNext()) {
                    String key = it.next();
                    //获取参数字符串
                    content += (key + "=" + URLEncoder.encode(paramMap.get(key), "utf-8"));
                    //如果还没有遍历结束，则需要在结尾添加一个连接符
                    if (it.hasNext()) {
                        content += "&";
                    }
                }
                //将数据写出
                out.writeBytes(content);
                //清除输出流
                out.flush();
                //关闭输出流
                out.close();
            }
            // readLine drops line terminators, so a body of "a\nb" is stored as "ab". Lines are
            // appended to data, which starts empty.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                data = data + line;
            }
            reader.close();
        }

        private void getGetData(HttpURLConnection connection) throws ProtocolException, IOException {
            //设置读取超时的长度
            connection.setReadTimeout(5 * 1000);
            //设置请求方式为Get方式（默认也是GET方式）
            connection.setRequestMethod("GET");
            //根据HTTP协议，如果返回的值为200则代表顺利获取到了数据，否则（404等）认为获取失败
            if (connection.getResponseCode() == 200) {
                //获取用于读取数据的字节流
                InputStream in = connection.getInputStream();
                //读取网络上传过来的数据
                readStream(in);
                //关闭流
                in.close();
                // Checked after the stream is closed, so the stream is released before the failure
                // propagates to run.
                if (readError != null) {
                    throw readError;
                }
            } else {
                // This is handled by the IOException catch in run.
                throw new IOException("request failed");
            }
        }

        /**
         * 读取网络上传过来的数据
         *
         * @param in
         */
        private void readStream(InputStream in) {
            //每次读取到的数据的长度
            int readLen = 0;
            //每次读取的数据的缓存区
            char[] buffer = new char[BUF_SIZE];
            //结果暂存区的初始化
            this.data = new String();
            //字节流到字符流的转换
            InputStreamReader reader = new InputStreamReader(in);
            //读取数据并存入接收数据缓存区
            try {
                //读取数据
                while ((readLen = reader.read(buffer, 0, BUF_SIZE)) > 0) {
                    //将读取到的数据，存入缓存区
                    this.data = this.data + String.copyValueOf(buffer, 0, readLen);
                }
            } catch (IOException e) {
                // A read error is kept and rethrown by getGetData, so the request fails.
                e.printStackTrace();
                readError = e;
            }
        }

    }

}
