/*
 * Starts the IM side of the app. IMClient is a lazily created singleton whose login stores the
 * server settings in IGlobalVar static fields and saves the user as JSON in the "imuserInfos"
 * preferences. It then opens the user's database through SqliteDBHelper and starts IMChatService.
 * Code that reads those globals depends on login having run first.
 */
package com.dratemex.im;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dratemex.im.model.LoginModel;
import com.dratemex.im.service.IMChatService;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.im.util.SqliteDBHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  IM客户端调用入口类单例模式，整个im集成逻辑的客户端入口。
 */
public class IMClient {
    private static IMClient instance;
    private IMClient(){}
    public static IMClient getInstance(){
        // Created on the first call and reused for the rest of the process.
        if(instance == null){
            instance = new IMClient();
        }
        return instance;
    }


    /**
     * IM框架登录方法
     * @param IP
     * @param host
     * @param plguinPort
     * @param loginUser
     */
    public void login(String IP,String host,String plguinPort,String serviceName,int port,
            LoginModel loginUser,Context context){
        IGlobalVar.IP = IP;
        IGlobalVar.plguinPort = plguinPort;
        IGlobalVar.XMPP_SEIVICE_HOST = host;
        IGlobalVar.XMPP_SEIVICE_NAME = serviceName;
        IGlobalVar.XMPP_SEIVICE_PORT = port;
        // The IM part reckons the server's clock from these two, which nothing else sets: start from the phone's clock.
        IGlobalVar.THEDATEONPHONE = IGlobalVar.THEDATEONSERVER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences("imuserInfos", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("loginUser", new Gson().toJson(loginUser));
        editor.putBoolean("loginstate", true);
        // commit writes synchronously, so the saved user and the "loginstate" flag are on disk
        // before the service is started below.
        editor.commit();
        IGlobalVar.LOGINUSER = loginUser;
        // Called only for its side effect; the returned helper is not kept.
        SqliteDBHelper.getInstance(context,loginUser.getUserName());
        Intent intent = new Intent();
        intent.setClass(context, IMChatService.class);
        // Explicit intent naming IMChatService. login returns at once and does not wait for the
        // service to come up.
        context.startService(intent);

    }

}
