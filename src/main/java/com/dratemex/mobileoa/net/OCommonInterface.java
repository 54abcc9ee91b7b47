package com.dratemex.mobileoa.net;

import cn.rongcloud.YXBaiLingModel;

import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.mobileoa.util.HttpsUtil;
import com.dratemex.net.AppHttpUtils;
import com.dratemex.net.CommonInterface;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.callback.AppResultCallback;
import com.cyrorel.lib.core.utils.LogUtils;

public class OCommonInterface extends CommonInterface {


    /**
     * 获取菜单和角色
     *
     * @param callback
     */
    public static void getMenuListByLogin(OAppRequestCallback callback) {
        // Sends the user's id, code and role with mobile fixed to "0"; getMenubadgeNum below sends
        // the same four parameters to a different endpoint.
        AppRequestParams params = HttpsUtil.getXHttpRequestParams("http://" + GlobalVar.IP + GlobalVar.IOA + "menu/getMenuListByLogin.json");
        params.addParameter("userID", GlobalVar.LOGINUSER.getUserId());
        params.addParameter("userCode", GlobalVar.LOGINUSER.getUserCode());
        params.addParameter("roleId", GlobalVar.LOGINUSER.getRoleId());
        params.addParameter("mobile", "0");
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * 获取首页消息数量
     */
    public static void getMenubadgeNum(OAppRequestCallback callback) {
        AppRequestParams params = HttpsUtil.getXHttpRequestParams("http://" + GlobalVar.IP + GlobalVar.IOA + "menu/getMenubadgeNum.json");
        params.addParameter("userID", GlobalVar.LOGINUSER.getUserId());
        params.addParameter("userCode", GlobalVar.LOGINUSER.getUserCode());
        params.addParameter("roleId", GlobalVar.LOGINUSER.getRoleId());
        params.addParameter("mobile", "0");
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * 保存客户端信息
     *
     * @param deviceId
     * @param platformType
     * @param callback
     */
    public static void saveAndroidUserClientInfo(String deviceId, String platformType, OAppRequestCallback callback) {
        AppRequestParams params = HttpsUtil.getXHttpRequestParams("http://" + GlobalVar.IP + GlobalVar.IOA + "userClientInfo/saveAndroidUserClientInfo");
        // Unlike the menu calls, the key here is "userId", and the device id goes out as clientId
        // alongside the user's hospital and the fixed app type "oa".
        params.addParameter("userId", GlobalVar.LOGINUSER.getUserId());
        params.addParameter("clientId", deviceId);
        params.addParameter("hospitalId", GlobalVar.LOGINUSER.getHospitalId());
        params.addParameter("platformType", platformType);
        params.addParameter("appType", "oa");
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * 获取验证码
     *
     * @param callback
     */
    public static void validateCodeMobile(OAppRequestCallback callback) {
        AppRequestParams params = HttpsUtil.getXHttpRequestParams("http://" + GlobalVar.IP + GlobalVar.IOA + "login/validateCodeMobile.json");
        params.addParameter("appType", "oa");
        // Cookies are enabled here and in validateUUID, so both login requests carry the client's
        // stored cookies.
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    public static void validateUUID(String userCode, String checkCode, OAppRequestCallback callback) {
        // Posts only the passed user code and check code, reading nothing from
        // GlobalVar.LOGINUSER.
        AppRequestParams params = HttpsUtil.getXHttpRequestParams("http://" + GlobalVar.IP + GlobalVar.IOA + "login/userCheck.json");
        params.addParameter("userCode", userCode);
        params.addParameter("checkCode", checkCode);
        LogUtils.e("---------checkCode: " + checkCode);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }


    public static void requestImageGenCode(String id, AppRequestCallback callback) {
        String url = GlobalVar.OnLineDoctor + "appConfigApi/getCode";
        // Built directly from the library params class rather than through HttpsUtil.
        com.dratemex.net.param.AppRequestParams params = new com.dratemex.net.param.AppRequestParams(url);
        params.addParameter("id", id);
        // Forces a UTF-8 form-encoded body for the posted id.
        params.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        AppHttpUtils.getInstance().post(params, callback);
    }

    public static void requestBindBailing(String id, String phoneNo, String password, String jobNumber, String hospitalCode, String code, AppResultCallback<YXBaiLingModel> callback) {
        // Posts six form fields, including the password as given, and the callback receives the
        // reply typed as YXBaiLingModel.
        String url = GlobalVar.OnLineDoctor + "appConfigApi/bindBailing";
        com.dratemex.net.param.AppRequestParams params = new com.dratemex.net.param.AppRequestParams(url);
        params.addParameter("id", id);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("password", password);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("hospitalCode", hospitalCode);
        params.addParameter("code", code);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        AppHttpUtils.getInstance().post(params, callback);
    }
}
