/*
 * Collects static request builders for the app's server calls. Each method picks a base address
 * from GlobalVar, appends an endpoint path and fills either a ParamMap or an AppRequestParams with
 * the caller's values. It then hands the request to the AppHttpUtils singleton, and the reply
 * comes back later through the given AppRequestCallback or typed AppResultCallback. The class
 * keeps no fields of its own, so the shared state is GlobalVar's addresses and ids, which must be
 * set before calling; requestImageBase64 even rewrites one of them, and requestLoginInternet
 * clears the cookie store. Many back-stage methods return quietly when their base address is
 * empty.
 */
package com.dratemex.net;

import android.os.Build;
import android.text.TextUtils;

import cn.rongcloud.MsgPushModel;
import cn.rongcloud.YXBaiLingFriendModel;
import cn.rongcloud.YXBaiLingModel;

import com.google.gson.Gson;
import com.dratemex.model.AppMenuSetModel;
import com.dratemex.model.CaseModel;
import com.dratemex.model.CaseResultModel;
import com.dratemex.model.ChatGroupVideoModel;
import com.dratemex.model.ChatMenuModel;
import com.dratemex.model.CheckReportModel;
import com.dratemex.model.ConfigModel;
import com.dratemex.model.ContactInterface;
import com.dratemex.model.ContactModel;
import com.dratemex.model.DeptModel;
import com.dratemex.model.DoctorAdviceModel;
import com.dratemex.model.DoctorAdviceRecordNurseModel;
import com.dratemex.model.FriendModel;
import com.dratemex.model.GetJobTitle;
import com.dratemex.model.GroupDivideModel;
import com.dratemex.model.GroupMemberInfo;
import com.dratemex.model.GroupMenuModel;
import com.dratemex.model.GroupModel;
import com.dratemex.model.HeartLineResultModel;
import com.dratemex.model.Hospital_model;
import com.dratemex.model.IOperateMenu;
import com.dratemex.model.InspectReportModel;
import com.dratemex.model.InviteUserModel;
import com.dratemex.model.OpinionCollectionModel;
import com.dratemex.model.OptDocModile;
import com.dratemex.model.PatHisModel;
import com.dratemex.model.PatMTModel;
import com.dratemex.model.PatMessage;
import com.dratemex.model.PatientModel;
import com.dratemex.model.QRCodeModel;
import com.dratemex.model.RegisterAccountBLModel;
import com.dratemex.model.RegisterFlowModel;
import com.dratemex.model.UserModel;
import com.dratemex.model.VideoCateModel;
import com.dratemex.model.VideoDetailModel;
import com.dratemex.model.VoiceTextModel;
import com.dratemex.net.auth.AuthHeaderGen;
import com.dratemex.net.callback.AppRequestCallback;
import com.dratemex.net.callback.AppResultCallback;
import com.dratemex.net.model.BaseModel;
import com.dratemex.net.param.AppRequestParams;
import com.dratemex.net.param.ParamMap;
import com.dratemex.net.parse.GsonUtils;
import com.dratemex.utils.CommUtils;
import com.dratemex.utils.EventUtils;
import com.dratemex.utils.GlobalVar;
import com.dratemex.utils.IMEIUtil;
import com.dratemex.utils.UniqueIDUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.http.body.FileBody;
import org.xutils.http.body.MultipartBody;
import org.xutils.http.cookie.DbCookieStore;

/**
 * Methods fall into groups by base address: MobileDoctorBackStage paths without a leading slash,
 * N_HIS_API_URL paths that all start with a slash, OnLineDoctor calls that mostly ask for cookies,
 * plus SpecialistPlatformServer, the mini server from WXShareConfig and newAppServer. Every
 * ParamMap here is sent with postBody, while AppRequestParams go out through post, get or postBody
 * as each method picks.
 */
public class CommonInterface {


    /**
     * Sends a login to the same path as requestLogin but with fixed values, a loading dialog and
     * no callback, so its result never reaches any caller.
     */
    public static void testLogin() {
        String testUrl = GlobalVar.MobileDoctorBackStage + "Other/DocLogin.json";
        ParamMap paramMap = new ParamMap(testUrl);
        paramMap.put("userCode", "000");
        paramMap.put("password", "1");
        paramMap.setShowLoadingDialog(true);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, null);
    }

    /**
     * Posts one userId to the online server's user info endpoint; unlike most OnLineDoctor calls
     * it sets no cookie flag and no ok code.
     */
    public static void getAvatarUrl(String userId, AppRequestCallback callback) {
        String avatarUrl = GlobalVar.OnLineDoctor + "api/doctor/getUserInfo";
        AppRequestParams params = new AppRequestParams(avatarUrl);
        params.addParameter("userId", userId);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Returns without calling the callback when MobileDoctorBackStage is empty, so callers that
     * wait for a reply must check the base address first. Unlike the outpatient twin below, this
     * request sets the auth flag.
     */
    public static void requestPatientBedList(String type,
                                             String patInHosIds, String checkOutPat, String deptId, String userId, String roleId, AppResultCallback<PatientModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetPatBedInfo.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("type", type);
        paramMap.put("deptId", deptId);
        paramMap.put("userId", userId);
        paramMap.put("roleId", roleId);
        // TextUtils.isEmpty is true for both null and "", so a null id list is sent as an empty
        // string rather than left out.
        paramMap.put("patInHosIds", TextUtils.isEmpty(patInHosIds) ? "" : patInHosIds);
        // An empty or null flag becomes "0"; a caller passing "1" gets "1" through unchanged.
        paramMap.put("checkOutPat", TextUtils.isEmpty(checkOutPat) ? "0" : checkOutPat);
        paramMap.setOkCode(0);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Same fields and defaults as requestPatientBedList, but aimed at the outpatient list endpoint
     * and sent without the auth flag.
     */
    public static void requestOutPatientBedList(String type,
                                                String patInHosIds, String checkOutPat, String deptId, String userId, String roleId, AppResultCallback<PatientModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetOutPatientList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("type", type);
        paramMap.put("deptId", deptId);
        paramMap.put("userId", userId);
        paramMap.put("roleId", roleId);
        paramMap.put("patInHosIds", TextUtils.isEmpty(patInHosIds) ? "" : patInHosIds);
        paramMap.put("checkOutPat", TextUtils.isEmpty(checkOutPat) ? "0" : checkOutPat);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Back-stage login with caller credentials; dialog and result message are both off, so the
     * callback alone must report success or failure to the user. Ok code 0 matches the other
     * back-stage calls.
     */
    public static void requestLogin(String useCode, String password, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/DocLogin.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userCode", useCode);
        paramMap.put("password", password);
        paramMap.setShowLoadingDialog(false);
        paramMap.setShowResultMsg(false);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Online login by phone number; the typed callback receives a UserModel.
     */
    public static void requestLoginInternet(String phoneNo, String password, AppResultCallback<UserModel> callback) {
        // Stored cookies are wiped first so the new login does not carry a session left by an
        // earlier account; any later cookie-using call depends on what this login sets.
        DbCookieStore.INSTANCE.removeAll();
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getLoginInfo";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("password", password);
        // isDeptGroup is passed as the int 1 here, while requestInHosLogin_NHIS passes the string
        // "1".
        params.addParameter("isDeptGroup", 1);
        params.setShowLoadingDialog(false);
        params.setShowResultMsg(false);
        // This login uses ok code 1, whereas the back-stage login above uses 0, so the two hosts
        // report success with different codes.
        params.setOkCode(1);
        // With a retry count of zero, one failed attempt goes straight to the callback instead of
        // being resent with the same credentials.
        params.setMaxRetryCount(0);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Copies the chosen department's fields into the request; deptModel must be non-null since
     * each getter is called on it. The user id travels under the key userSysId.
     */
    public static void selectedSystem(DeptModel deptModel, AppResultCallback<String> resultCallback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/account/selectedSystem";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("isMz", deptModel.getIsMZ());
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("userSysId", deptModel.getUserId());
        paramMap.put("hospitalId", deptModel.getHospitalId());
        paramMap.put("userGrayId", deptModel.getUserGrayId());
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, resultCallback);
    }

    /**
     * Sends the user's identity together with device identifiers: a unique id under the key mac,
     * both IMEI slots and the Android device model name from Build.MODEL.
     */
    public static void verfyUser(String userCode, String userId, String userName, String type, AppResultCallback<String> resultCallback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/account/checkUser";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userCode", userCode);
        paramMap.put("userId", userId);
        paramMap.put("userName", userName);
        paramMap.put("mac", UniqueIDUtils.getUniqueID());
        paramMap.put("imei1", IMEIUtil.getIMEI1());
        paramMap.put("imei2", IMEIUtil.getIMEI2());
        paramMap.put("equipmentName", Build.MODEL);
        paramMap.put("type", type);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, resultCallback);
    }

    /**
     * Deprecated binding of a work number to a phone account; unlike most calls it shows the
     * server's result message.
     */
    @Deprecated
    public static void requestBindJobNumber(String jobNumber, String password, String phoneNo, String hospitalCode, AppResultCallback<UserModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/bindInhos";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("password", password);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("hospitalCode", hospitalCode);
        params.setShowLoadingDialog(false);
        params.setShowResultMsg(true);
        params.setOkCode(1);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Deprecated; the job password is sent under inHosPassword, and success is code 0 here against
     * code 1 in requestBindJobNumber.
     */
    @Deprecated
    public static void requestBindJobPassword(String jobPassword, String doctorId, String jobNumber, String hospitalCode, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "personCenter/yxLoginByPhoneNo.html";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("inHosPassword", jobPassword);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("hospitalCode", hospitalCode);
        params.setShowLoadingDialog(false);
        params.setShowResultMsg(true);
        params.setOkCode(0);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Lists the user's departments; a null userId is sent as "" so the key is always present.
     */
    public static void requestDeptList(String userId, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetMyDepts.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userId", TextUtils.isEmpty(userId) ? "" : userId);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Both ids are normalised to "" before use, so the server receives empty values rather than
     * missing keys.
     */
    public static void requestDeptPatCount(String userId, String deptId, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        userId = TextUtils.isEmpty(userId) ? "" : userId;
        deptId = TextUtils.isEmpty(deptId) ? "" : deptId;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetDeptPatCount.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userId", userId);
        paramMap.put("deptId", deptId);
        paramMap.setOkCode(0);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Guards on N_HIS_API_URL instead of the back-stage address; if it is empty nothing is sent
     * and the callback is not called.
     */
    public static void getPatientInfoStatisticalData(String deptId, String deptName, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.N_HIS_API_URL))
            return;
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/getPatientInfoStatisticalData";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptId);
        paramMap.put("deptName", deptName);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Outpatient search; an empty type becomes "" while deptId, userId and roleId pass through as
     * given.
     */
    public static void requestPatientOutBedList(String type,
                                                String putText, String deptId, String userId, String roleId, AppResultCallback<PatientModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetOutPatInfo.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("type", TextUtils.isEmpty(type) ? "" : type);
        paramMap.put("deptId", deptId);
        paramMap.put("userId", userId);
        paramMap.put("roleId", roleId);
        // These branches give the same result as the "isEmpty ? \"\" : value" pattern used
        // elsewhere: null or empty text becomes "".
        if (!TextUtils.isEmpty(putText)) {
            paramMap.put("putText", putText);
        } else {
            paramMap.put("putText", "");
        }
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * History lookup by ID card and medical card; both are normalised to "" and the card goes
     * under medicalCardNumber. A loading dialog is shown, unlike most back-stage list calls.
     */
    public static void requestPatHisList(String idCard, String medicalCard, AppResultCallback<PatHisModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        idCard = TextUtils.isEmpty(idCard) ? "" : idCard;
        medicalCard = TextUtils.isEmpty(medicalCard) ? "" : medicalCard;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetPatHistory.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(true);
        paramMap.put("idCard", idCard);
        paramMap.put("medicalCardNumber", medicalCard);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * The last three arguments are sent under bailing-prefixed keys, the same keys
     * requestAllPatGroupMenu fills from a UserModel.
     */
    public static void requestPatGroupMenu(String userId, String deptId, String isMz, String types, String val_doc, String isImagingDept, AppResultCallback<GroupMenuModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetGroupMenu.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("userId", userId);
        paramMap.put("deptId", deptId);
        paramMap.put("isMZ", isMz);
        paramMap.put("bailingTypes", types);
        paramMap.put("bailingVal_doc", val_doc);
        paramMap.put("bailingIsImagingDept", isImagingDept);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Sends many UserModel fields one by one and then the whole bean again as JSON under userInfo,
     * so the server gets both forms; userBean must be non-null.
     */
    public static void requestAllPatGroupMenu(UserModel userBean, AppResultCallback<GroupMenuModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getAPPPatientMenu.do";
        AppRequestParams params = new AppRequestParams(requestUrl);

        params.addParameter("userId", userBean.getUserId());
        params.addParameter("deptId", userBean.getDeptId());
        params.addParameter("isMZ", userBean.getIsMz());
        params.addParameter("bailingTypes", userBean.getTypes());
        params.addParameter("bailingVal_doc", userBean.getVal_doc());
        params.addParameter("bailingIsImagingDept", userBean.getIsImagingDept());
        params.addParameter("phoneNo", userBean.getPhoneNo());
        params.addParameter("password", userBean.getPassword());
        params.addParameter("deptName", userBean.getDeptName());
        params.addParameter("rolePermission", userBean.getRolePermission());

        params.addParameter("idCard", userBean.getIdCard());
        params.addParameter("roleId", userBean.getRoleId());
        params.addParameter("userName", userBean.getUserName());
        params.addParameter("userCode", userBean.getUserCode());
        // GsonUtils.bean2Json serialises the entire UserModel, including the password already sent
        // on its own above.
        params.addParameter("userInfo", GsonUtils.bean2Json(userBean));
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Version 2 sends a smaller set of fields plus the same userInfo JSON and forces a
     * form-encoded content type; the callback is untyped.
     */
    public static void requestAllPatGroupMenuV2(UserModel userBean, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getAPPPatientMenu/v2.do";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");

        params.addParameter("deptId", userBean.getDeptId());
        params.addParameter("isMZ", userBean.getIsMz());
        params.addParameter("phoneNo", userBean.getPhoneNo());
        params.addParameter("password", userBean.getPassword());
        params.addParameter("deptName", userBean.getDeptName());

        params.addParameter("userInfo", GsonUtils.bean2Json(userBean));
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Case number goes under id and the stay id under param; both are normalised from null to "".
     */
    public static void requestPatCaseHis(String caseHistoryNumber, String patInHosId, AppResultCallback<String> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetCaseHistoryDetail.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        caseHistoryNumber = TextUtils.isEmpty(caseHistoryNumber) ? "" : caseHistoryNumber;
        patInHosId = TextUtils.isEmpty(patInHosId) ? "" : patInHosId;
        paramMap.put("id", caseHistoryNumber);
        paramMap.put("param", patInHosId);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Argument names and keys cross over: outPatId is sent as patType and checkOutPatientId as
     * param. Neither is normalised.
     */
    public static void requestPatInspectReport(int type, String checkOutPatientId, String outPatId, AppResultCallback<InspectReportModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetPacsReportList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patType", outPatId);
        // The int type becomes text, for example 2 becomes "2".
        paramMap.put("type", String.valueOf(type));
        paramMap.put("param", checkOutPatientId);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Lab report list with the same key mapping as requestPatInspectReport; only checkOutPatientId
     * is turned from null into "", and dialog and result message are hidden.
     */
    public static void requestPatCheckReport(int type, String checkOutPatientId, String outPatId, AppResultCallback<CheckReportModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetDocLisReportList.json";
        checkOutPatientId = TextUtils.isEmpty(checkOutPatientId) ? "" : checkOutPatientId;
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.setShowResultMsg(false);
        paramMap.put("patType", outPatId);
        paramMap.put("param", checkOutPatientId);
        paramMap.put("type", String.valueOf(type));
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Deprecated overload to the same endpoint without an orderType key; its callback is typed to
     * DoctorAdviceModel.
     */
    @Deprecated
    public static void requestPatOrderTrackRecord(String type, String id, AppResultCallback<DoctorAdviceModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        id = TextUtils.isEmpty(id) ? "" : id;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetDocOrderList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("param", id);
        paramMap.put("type", type);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * All three text values are normalised to "" so each key is sent even when the caller has
     * nothing; the reply comes back untyped as Object.
     */
    public static void requestPatOrderTrackRecord(String type, String orderType, String requestParam, AppResultCallback<Object> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        requestParam = TextUtils.isEmpty(requestParam) ? "" : requestParam;
        type = TextUtils.isEmpty(type) ? "" : type;
        orderType = TextUtils.isEmpty(orderType) ? "" : orderType;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetDocOrderList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("param", requestParam);
        paramMap.put("type", type);
        paramMap.put("orderType", orderType);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * No guard on N_HIS_API_URL here, so an unset base yields a request to a path alone.
     */
    public static void getBabyInfoList(String patInHosId, AppResultCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/getBabyInfoList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patInHosId", patInHosId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    public static void requestImageBase64(String path, AppResultCallback<String> callback) {
        if (TextUtils.isEmpty(GlobalVar.IP))
            return;
        // This assignment changes shared state as a side effect of fetching one image; callers
        // that set MobileDoctorBackStage some other way will see it replaced.
        GlobalVar.MobileDoctorBackStage = "http://" + GlobalVar.IP + "/MobileDoctorBackStage/";
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetImgBase64.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("imgPath", path);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Menu lookup by type and hospital code on the back-stage host, typed to GroupMenuModel.
     */
    public static void requestGroupMenu(String type, String hospitalCode, AppResultCallback<GroupMenuModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "/Other/GetMenu.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.setShowLoadingDialog(false);
        paramMap.put("type", type);
        paramMap.put("hospitalCode", hospitalCode);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Hits the same GetMenu path as requestGroupMenu but builds AppRequestParams and sends them
     * with post, carrying doctorId and district instead.
     */
    public static void requestConsultOptList(String doctorId, String district, AppResultCallback<GroupMenuModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "/Other/GetMenu.json";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("doctorId", doctorId);
        params.addParameter("district", district);
        params.setOkCode(0);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Deprecated; doctorId is only added when non-empty, so a null id omits the key rather than
     * sending "".
     */
    @Deprecated
    public static void requestSaveInHosPassword(String inhosPassword, String doctorId, String hospitalCode, String jobNumber, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/saveInHosPassword";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        if (!TextUtils.isEmpty(doctorId))
            params.addParameter("doctorId", doctorId);
        params.addParameter("hospitalCode", hospitalCode);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("inHosPassword", inhosPassword);
        params.setOkCode(0);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Argument names and keys differ: useCode goes as phoneNo, password as blPassword, jobNumber
     * as userCode and jobPassword as inHosPassword. Cookies are used, so this relies on any
     * session already held.
     */
    public static void requestLoginBindInHos(String useCode, String password, String jobNumber, String jobPassword, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/loginBindInHos";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", useCode);
        params.addParameter("blPassword", password);
        params.addParameter("userCode", jobNumber);
        params.addParameter("inHosPassword", jobPassword);
        params.addParameter("isDeptGroup", 1);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Changes the stored in-hospital password for a doctor, sending isDeptGroup 1 as the login
     * calls do.
     */
    public static void requestReBindInHos(String doctorId, String jobNumber, String inhosPassword, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/changeInHosPassword";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("inHosPassword", inhosPassword);
        params.addParameter("isDeptGroup", 1);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * borderline is sent as type and doctorId as param; no ok code is set, unlike most back-stage
     * calls.
     */
    public static void requestCaseHistoryList(String borderline, String doctorId, AppResultCallback<CaseModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetCaseHistoryList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("type", borderline);
        paramMap.put("param", doctorId);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Same request as requestUrlConfig with the key fixed to "mini.ConsultTypeUrl".
     */
    public static void requestMiniConsultTypeUrlConfig(AppRequestCallback callback) {
        String requestUrl = GlobalVar.WXShareConfig.getYXMiniServerIP() + "getConfig";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("configName", "mini.ConsultTypeUrl");
        params.addHeader("Content-Type", "application/json");
        AppHttpUtils.getInstance().get(params, callback);
    }


    /**
     * GET to the mini server's config endpoint with the key as configName; it declares a JSON
     * content type even though the values go as parameters.
     */
    public static void requestUrlConfig(String keyName, AppRequestCallback callback) {
        String requestUrl = GlobalVar.WXShareConfig.getYXMiniServerIP() + "getConfig";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("configName", keyName);
        params.addHeader("Content-Type", "application/json");
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Fetches plugin menu settings with cookies, sending phone, doctor id, password and the full
     * bean as userInfo.
     */
    public static void requestAppPlugins(UserModel userBean, AppResultCallback<AppMenuSetModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getAPPMenu.do";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setUseCookie(true);
        params.addParameter("phoneNo", userBean.getPhoneNo());
        params.addParameter("doctorId", userBean.getDoctorId());
        params.addParameter("password", userBean.getPassword());
        params.addParameter("userInfo", GsonUtils.bean2Json(userBean));

        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Field sources differ from requestAllPatGroupMenu: rolePermission takes getVal_doc(),
     * userName takes getDocName(), and idCard is always sent empty.
     */
    public static void requestAppSettingPlugins(UserModel userBean, AppResultCallback<GroupMenuModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getAPPSettingMenu.do";
        AppRequestParams params = new AppRequestParams(requestUrl);

        params.addParameter("phoneNo", userBean.getPhoneNo());
        params.addParameter("password", userBean.getPassword());
        params.addParameter("deptName", userBean.getDeptName());
        params.addParameter("userId", userBean.getUserId());
        params.addParameter("userCode", userBean.getUserCode());
        params.addParameter("rolePermission", userBean.getVal_doc());
        params.addParameter("isMZ", userBean.getIsMz());
        params.addParameter("roleId", userBean.getRoleId());
        params.addParameter("deptId", userBean.getDeptId());
        params.addParameter("userName", userBean.getDocName());
        params.addParameter("userInfo", GsonUtils.bean2Json(userBean));
        params.addParameter("idCard", "");

        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Sends a help-request message; content, doctorId and title are normalised, fromDoctorId is
     * not.
     */
    public static void requestSendSingleMsg(String content, String doctorId, String fromDoctorId, String title, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appMessageApi/sendSingleMsg";
        AppRequestParams params = new AppRequestParams(requestUrl);
        content = TextUtils.isEmpty(content) ? "" : content;
        doctorId = TextUtils.isEmpty(doctorId) ? "" : doctorId;
        title = TextUtils.isEmpty(title) ? "" : title;
        params.addBodyParameter("content", content);
        // Because doctorId was just turned into "" when missing, this check leaves the key out for
        // null or empty ids.
        if (!TextUtils.isEmpty(doctorId)) {
            params.addBodyParameter("doctorId", doctorId);
        }
        params.addBodyParameter("fromDoctorId", fromDoctorId);
        params.addBodyParameter("title", title);
        // The flag, empty extra and empty redirectUri are fixed for every message this method
        // sends.
        params.addBodyParameter("messageFlag", "request_help");
        params.addBodyParameter("extra", "");
        params.addBodyParameter("redirectUri", "");
        params.setUseCookie(true);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Imaging list for a time window on the back-stage host; start and end are passed as given
     * with no ok code.
     */
    public static void requestMTPacs(String startTime, String endTime, AppResultCallback<PatMTModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetPacsListForImagingDept.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("startTime", startTime);
        paramMap.put("endTime", endTime);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * The caller supplies the complete JSON body; this overload of postBody takes the URL and the
     * string directly, with no params object.
     */
    public static void createGroup(String json, AppResultCallback<GroupModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/createGroup";
        AppHttpUtils.getInstance().postBody(requestUrl, json, callback);
    }


    /**
     * doctorId is optional and left out when empty; groupCode is always sent.
     */
    public static void getGroupInfo(String groupCode, String doctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/getGroupInfo";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.addParameter("groupCode", groupCode);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * The doctor id is sent as optUserId even when empty, unlike getGroupInfo which omits it.
     */
    public static void getAtGroupMemberList(String groupCode, String doctorId, AppResultCallback callback) {
        String requrestUrl = GlobalVar.OnLineDoctor + "appGroupApi/getAtGroupMemberList";
        AppRequestParams params = new AppRequestParams(requrestUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("optUserId", doctorId);
        params.addParameter("groupCode", groupCode);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Omits doctorId when empty but always sends chatDoctorId.
     */
    public static void getDoctorInfoById(String doctorId, String chatDoctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/getDoctorInfoById";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.addParameter("chatDoctorId", chatDoctorId);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Group lookup on the specialist platform by groupId; no cookies are used here.
     */
    public static void getGroupInfoSpec(String groupId, String doctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.SpecialistPlatformServer + "doctorGroupManage/getGroupInfoByGroupId";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("groupId", groupId);
        params.addParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().post(params, callback);
    }



    /**
     * The acting doctor goes under optDocId; success is code 0.
     */
    public static void updateGroupName(String groupCode, String groupName, String doctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/updateGroupName";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("optDocId", doctorId);
        params.addParameter("groupCode", groupCode);
        params.addParameter("groupName", groupName);
        params.setOkCode(0);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Same shape as updateGroupName; the nickname goes under nickName.
     */
    public static void updateGroupNickname(String groupCode, String nikeName, String doctorId, AppResultCallback callback) {
        String requstUrl = GlobalVar.OnLineDoctor + "appGroupApi/updateGroupNickname";
        AppRequestParams params = new AppRequestParams(requstUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("optDocId", doctorId);
        params.addParameter("groupCode", groupCode);
        params.addParameter("nickName", nikeName);
        params.setOkCode(0);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Leaves a group; doctorId is omitted when empty and success is code 0.
     */
    public static void quitGroup(String groupCode, String doctorId, AppResultCallback callback) {
        String requrestUrl = GlobalVar.OnLineDoctor + "appGroupApi/quitGroup";
        AppRequestParams params = new AppRequestParams(requrestUrl);
        params.setShowLoadingDialog(false);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.addParameter("groupCode", groupCode);
        params.setOkCode(0);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Mixes two channels: optDocId and groupCode are added as parameters while the member id list
     * becomes the raw body content. groupId is sent under groupCode.
     */
    public static void addGroupMembers(List<String> doctorIds, String groupId, String doctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/addGroupMembers";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("optDocId", doctorId);
        params.addParameter("groupCode", groupId);
        // Gson turns the list into a JSON array, for example ids a and b give ["a","b"]; an empty
        // list gives [] and a null list gives the text null.
        String jsonData = new Gson().toJson(doctorIds);
        params.buildBodyContent(jsonData);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Mirror of addGroupMembers against the removal endpoint, with the same list-to-JSON body.
     */
    public static void reduceGroupMembers(List<String> doctorIds, String groupId, String doctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/reduceGroupMembers";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setShowLoadingDialog(false);
        params.addParameter("optDocId", doctorId);
        params.addParameter("groupCode", groupId);
        String jsonData = new Gson().toJson(doctorIds);
        params.buildBodyContent(jsonData);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * appType is fixed at "1"; phoneNo is sent as doctorPhone and doctorId only when present.
     */
    public static void requestOpinionCollection(String hospitalCode, String hospitalName, String doctorId, String doctorName, String phoneNo, String evaluateType, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "OpinionCollection/saveOpinionCollection.do";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("appType", "1");
        params.addParameter("hospitalCode", hospitalCode);
        params.addParameter("hospitalName", hospitalName);
        if (!TextUtils.isEmpty(doctorId))
            params.addParameter("doctorId", doctorId);
        params.addParameter("doctorName", doctorName);
        params.addParameter("doctorPhone", phoneNo);
        params.addParameter("evaluateType", evaluateType);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }


    /**
     * Same type/param mapping as requestCaseHistoryList, aimed at the grouped list endpoint and
     * typed to CaseResultModel.
     */
    public static void requestCaseHistoryNewList(String borderline, String doctorId, AppResultCallback<CaseResultModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetCaseHistoryGroupList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("type", borderline);
        paramMap.put("param", doctorId);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * borderline goes as type and the medical card number as param.
     */
    public static void requestHeartLineList(String borderline, String medicalCardNum, AppResultCallback<HeartLineResultModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetCardiogramList.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("type", borderline);
        paramMap.put("param", medicalCardNum);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Fetches one record by id; like the list call it sets no ok code.
     */
    public static void requestHeartLineDetail(String id, AppResultCallback<HeartLineResultModel> callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/GetCardiogramDetail.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("id", id);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Looks up a doctor's earlier feedback; doctorId is left out when empty.
     */
    public static void requestOpinionCollectionByDoctorId(String hosptialCode, String doctorId, AppResultCallback<OpinionCollectionModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "OpinionCollection/getOpinionCollectionByDoctorId.do";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("hospitalCode", hosptialCode);
        if (!TextUtils.isEmpty(doctorId))
            params.addParameter("doctorId", doctorId);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Uploads one audio file and publishes the text through EventUtils keyed by targetId instead
     * of returning it, so callers must listen for that event.
     */
    public static void convertVoice2Text(final String targetId, String filePath) {
        // An empty or null path is logged and dropped before any request is built; no event is
        // posted.
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.e("传入的语音文件路径为空");
            return;
        }

        String requestUrl = GlobalVar.OnLineDoctor + "AudioUtil/AudioToCharByBaidu";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.setUseCookie(true);
        FileBody fileBody = null;
        // FileBody opens the file at once, so a missing or unreadable file throws here and the
        // method returns without sending.
        try {
            fileBody = new FileBody(new File(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The file becomes the whole request body rather than one multipart field.
        params.setRequestBody(fileBody);
        AppHttpUtils.getInstance().post(params, new AppResultCallback<VoiceTextModel>(VoiceTextModel.class) {
            @Override
            public void onRespObjSuccess(BaseModel<VoiceTextModel> baseBean) {
                // Only replies where isOne() holds are forwarded; other replies are just logged.
                if (baseBean.isOne()) {
                    EventUtils.postVoiceText(targetId, baseBean.getData());
                } else {
                    LogUtil.e("---------语音转文字失败----");
                }
            }

            @Override
            public void onRespFailure(int resultCode, String resultMsg) {

            }
        });
    }

    /**
     * Same upload, but the reply goes to the given callback; an empty path still returns without
     * calling it.
     */
    public static void convertVoice2Text(final String filePath, AppResultCallback<VoiceTextModel> callback) {
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.e("传入的语音文件路径为空");
            return;
        }

        String requestUrl = GlobalVar.OnLineDoctor + "AudioUtil/AudioToCharByBaidu";
        AppRequestParams params = new AppRequestParams(requestUrl);
        FileBody fileBody = null;
        try {
            fileBody = new FileBody(new File(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be opened is reported as code -1 with the exception message, so
            // callers see local failures through the same path as network ones.
            callback.onRespFailure(-1, e.getMessage());
            return;
        }
        params.setRequestBody(fileBody);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Friends list from the specialist platform for one doctor, typed to ContactModel.
     */
    public static void requestContactList1(String blDoctorId, AppResultCallback<ContactModel> callback) {
        String requestUrl = GlobalVar.SpecialistPlatformServer + "DoctorRoster/getFriendsList.do";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("doctorId", blDoctorId);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * The search text goes as likeName; doctorId is only added when non-empty.
     */
    public static void requestContactList3(String blDoctorId, String search, AppResultCallback<ContactModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/getFriendsForAddToGroup";
        ParamMap paramMap = new ParamMap(requestUrl);
        if (!TextUtils.isEmpty(blDoctorId))
            paramMap.put("doctorId", blDoctorId);
        paramMap.put("likeName", search);
        paramMap.setUseCookie(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Same endpoint and keys as requestContactList3, but the reply is typed to FriendModel.
     */
    public static void requestContactList4(String docId, String key, AppResultCallback<FriendModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/getFriendsForAddToGroup";
        ParamMap paramMap = new ParamMap(requestUrl);
        if (!TextUtils.isEmpty(docId))
            paramMap.put("doctorId", docId);
        paramMap.put("likeName", key);
        paramMap.setUseCookie(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Group list on the specialist platform; declares a JSON content type while sending doctorId
     * as a parameter.
     */
    public static void requestContactList5(String docId, AppResultCallback<Hospital_model> callback) {
        String requestUrl = GlobalVar.SpecialistPlatformServer + "doctorManage/getGroupForNewByDoctorId";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", docId);
        params.addHeader("content-Type", "application/json;charset=UTF-8");
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * GET to the mini server with docId; the path starts with a slash, so the final URL depends on
     * how that server address ends.
     */
    public static void requestContactList2(String blDoctorId, AppResultCallback<String> callback) {
        String requestUrl = GlobalVar.WXShareConfig.getYXMiniServerIP() + "/getFriendsByDocId";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("docId", blDoctorId);
        params.addHeader("Content-Type", "application/json");
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * The scanned code is sent as loginId with appType "2" and the scanning doctor's id.
     */
    public static void requestScanLoginUUID(String code, String doctorId, AppResultCallback<String> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "login/scanLogin";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("loginId", code);
        params.addParameter("scanDoctorId", doctorId);
        params.addParameter("appType", "2");
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Uses the same loginId key as requestScanLoginUUID, together with loginCheck and actionType.
     */
    public static void requestScanLogin(String loginId, String loginCheck, String actionType, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "login/scanLoginConfirm";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("loginId", loginId);
        params.addParameter("loginCheck", loginCheck);
        params.addParameter("actionType", actionType);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Doctor details by id, without cookies, untyped reply.
     */
    public static void requestUserInfo(String doctorId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/getDoctorInfoByDocId";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Sends the login code under the lowercase key hospitalcode to the chronic disease server.
     */
    public static void requestChronicDisease(String loginCode, AppRequestCallback callback) {
        String requestUrl = GlobalVar.BaiLingNcdWsServer + "/hospitalInterface/checkHospitalIn";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("hospitalcode", loginCode);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Reads the config value named "mini.DocRegisterUrl" from the online server.
     */
    public static void requestRegisterConfig(AppResultCallback<ConfigModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getConfigValue";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("configName", "mini.DocRegisterUrl");
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Requests a login verification code for the phone number, typed to RegisterFlowModel.
     */
    public static void requestRegisterCode(String useCode, AppResultCallback<RegisterFlowModel> callback) {

        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getLoginVerifyCode";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", useCode);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Verify-code login; isDeptGroup 1 matches the password logins.
     */
    public static void requestLoginByVerifyCode(String phoneNo, String code, AppResultCallback<UserModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/loginByVerifyCode";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("verifyCode", code);
        params.addParameter("isDeptGroup", 1);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Checks an invite code together with the phone number.
     */
    public static void requestCheckInviteCode(String useCode, String inviteCode, AppResultCallback<String> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/register/checkInviteCode";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", useCode);
        params.addParameter("inviteCode", inviteCode);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Job title list keyed by phone number.
     */
    public static void requestJobTitle(String useCode, AppResultCallback<GetJobTitle> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getJobTitle";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", useCode);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Full doctor registration; all fifteen values go as body parameters through post, none
     * normalised, so nulls reach the request layer as given.
     */
    public static void requestRegisterDoctor(String phoneNo, String password, String inviteCode, String docName, String sex, String hospitalCode, String hospitalName, String firstDeptId,
                                             String secondDeptId, String whetherBlHospital, String rank, String firstClinicalSpecId, String secondClinicalSpecId, String registerId, String doctorId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/register/register";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("phoneNo", phoneNo);
        params.addBodyParameter("password", password);
        params.addBodyParameter("inviteCode", inviteCode);
        params.addBodyParameter("docName", docName);
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("hospitalCode", hospitalCode);
        params.addBodyParameter("hospitalName", hospitalName);
        params.addBodyParameter("firstDeptId", firstDeptId);
        params.addBodyParameter("secondDeptId", secondDeptId);
        params.addBodyParameter("rank", rank);
        params.addBodyParameter("whetherBlHospital", whetherBlHospital);
        params.addBodyParameter("firstClinicalSpecId", firstClinicalSpecId);
        params.addBodyParameter("secondClinicalSpecId", secondClinicalSpecId);
        params.addBodyParameter("registerId", registerId);
        params.addBodyParameter("doctorId", doctorId);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }


    /**
     * Creates the account with phone and password; the path starts with a slash unlike most
     * OnLineDoctor paths here.
     */
    public static void requestRegisterDoctorAccount(String useCode, String password, AppResultCallback<RegisterAccountBLModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/api/register/registerBlAccount";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", useCode);
        params.addParameter("password", password);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Version check on the mini server; both values go into the URL query string, and value is
     * sent as flag_source.
     */
    public static void requestCheckUpdateApp(String versionNo, String value, AppRequestCallback callback) {
        String requestUrl = GlobalVar.WXShareConfig.getYXMiniServerIP() + "getVersionInfo_New";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addHeader("Content-Type", "application/json");
        params.addQueryStringParameter("versionNo", versionNo);
        params.addQueryStringParameter("flag_source", value);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Groups the doctor belongs to; doctorId is omitted when empty.
     */
    public static void requestInGroups(String doctorId, AppResultCallback<GroupModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/getInGroups";
        AppRequestParams params = new AppRequestParams(requestUrl);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Chat action menu; only doctorId is optional, the other five values are sent as given.
     */
    public static void requestChatOperateMenu(String doctorId, String userId, String consultId, String hospitalCode, String isYG, String appType, AppResultCallback<IOperateMenu> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getChatOperateMenu";
        AppRequestParams params = new AppRequestParams(requestUrl);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.addParameter("userId", userId);
        params.addParameter("consultId", consultId);
        params.addParameter("hospitalCode", hospitalCode);
        params.addParameter("isYG", isYG);
        params.addParameter("appType", appType);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * The second argument is sent as friendId despite its name.
     */
    public static void requestAcceptFriend(String docId, String likeName, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/acceptFriend";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("doctorId", docId);
        paramMap.put("friendId", likeName);
        paramMap.setUseCookie(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Lists invitations sent to this doctor.
     */
    public static void requestInviteFriend(String docId, AppResultCallback<FriendModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/getInviteMy";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("doctorId", docId);
        paramMap.setUseCookie(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Consult options on the online server; doctorId is optional and a JSON content type is
     * declared.
     */
    public static void requestSelectConsultOptList(String doctorId, String district, AppResultCallback<OptDocModile> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getConsultOptList";
        AppRequestParams params = new AppRequestParams(requestUrl);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.addParameter("district", district);
        params.addHeader("content-Type", "application/json;charset=UTF-8");
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Member details for one group on the specialist platform.
     */
    public static void requestGroupMembersInfoByGroupId(String groupId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.SpecialistPlatformServer + "doctorGroupManage/getGroupMembersInfoByGroupId";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("groupId", groupId);
        params.addHeader("content-Type", "application/json;charset=UTF-8");
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Builds its URL straight from GlobalVar.IP in the same form requestImageBase64 uses, without
     * checking IP is set; keys are capitalised as UserSysId and HospitalId.
     */
    public static void requestDutyDocStatus(String userId, String hospitalId, AppRequestCallback callback) {
        String requestUrl = "http://" + GlobalVar.IP + "/MobileDoctorBackStage/SendMessageTemplate/GetDutyDocStatus.json";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("UserSysId", userId);
        params.addParameter("HospitalId", hospitalId);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }


    /**
     * Search by name text; no cookie flag here, unlike the address book calls.
     */
    public static void requestSearchDoctor(String docId, String likeName, AppResultCallback<FriendModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/searchDortor";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addHeader("content-Type", "application/json;charset=UTF-8");
        params.addParameter("doctorId", docId);
        params.addParameter("likeName", likeName);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * createType is fixed at "1"; the second argument is sent as friendId.
     */
    public static void requestAddDoctor(String docId, String likeName, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/addFriend";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("doctorId", docId);
        paramMap.put("friendId", likeName);
        paramMap.put("createType", "1");
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Removes a friend using the same doctorId/friendId pair as requestAddDoctor.
     */
    public static void requestRelieveFriend(String docId, String likeName, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/delFriend";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("doctorId", docId);
        paramMap.put("friendId", likeName);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }



    /**
     * Chat menu request with form-encoded UTF-8 content; doctorId is omitted when empty and every
     * other value is sent as given.
     */
    public static void requestChatMenu(String docId, String chatTargetId, String chatType, String flagHealthEdu, String isInHos, String deptName, String deptId, String postTitle, AppResultCallback<ChatMenuModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/getChatMenu";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

        if (!TextUtils.isEmpty(docId)) {
            params.addParameter("doctorId", docId);
        }
        params.addParameter("chatType", chatType);
        params.addParameter("flagHealthEdu", flagHealthEdu);
        params.addParameter("targetId", chatTargetId);
        params.addParameter("isInHos", isInHos);
        params.addParameter("deptName", deptName);
        params.addParameter("deptId", deptId);
        params.addParameter("postTitle", postTitle);

        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Short form of requestChatMenu: flagHealthEdu and isInHos default to "0", and department
     * name, department id and title to "".
     */
    public static void requestChatMenu(String docId, String chatTargetId, String chatType, AppResultCallback<ChatMenuModel> callback) {
        requestChatMenu(docId, chatTargetId, chatType, "0", "0", "", "", "", callback);
    }

    /**
     * Whole address book filtered by likeName.
     */
    public static void requestAllContactList(String docId, String likeName, AppResultCallback<ContactInterface> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "addressbook/getFriendsAddressBook";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("doctorId", docId);
        paramMap.put("likeName", likeName);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Like requestAllContactList but against the roster search endpoint with AppRequestParams and
     * form encoding.
     */
    public static void requestSearchContactList(String docId, String likeName, AppResultCallback<ContactModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "DoctorRoster/getFriendsAddressBookByLike";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", docId);
        params.addParameter("likeName", likeName);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Newer grouped form of requestInGroups, typed to GroupDivideModel.
     */
    public static void requestInGroupsNew(String doctorId, AppResultCallback<GroupDivideModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/getInGroupsNew";
        AppRequestParams params = new AppRequestParams(requestUrl);
        if (!TextUtils.isEmpty(doctorId)) {
            params.addParameter("doctorId", doctorId);
        }
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Saves chosen chat messages as favourites; the message ids travel as one string under
     * msgUIDList.
     */
    public static void requestCollectMessage(String doctorId, String userId, String consultId, String targetType, String chatType, String msgUIDList, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConsultApi/addFavoritesChat";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("userId", userId);
        params.addParameter("consultId", consultId);
        params.addParameter("targetType", targetType);
        params.addParameter("chatType", chatType);
        params.addParameter("msgUIDList", msgUIDList);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * The consult id is sent as groupCode, as in the three media calls below.
     */
    public static void requestChatVideoStatus(String doctorId, String consultId, AppResultCallback<ChatGroupVideoModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/getMediaGroupActivity";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupCode", consultId);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * The doctors list goes as doctorIds and the chat type as callType.
     */
    public static void requestStartChatVideo(String doctorId, String consultId, String docInChatVideo, String chatType, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/applyMediaGroup";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupCode", consultId);
        params.addParameter("doctorIds", docInChatVideo);
        params.addParameter("callType", chatType);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * The accept or decline value goes under status.
     */
    public static void requestHandleChatVideoStatus(String doctorId, String consultId, String handleState, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/handleMediaInvite";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupCode", consultId);
        params.addParameter("status", handleState);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Asks to join a running media session for the group.
     */
    public static void requestApplyChatVideo(String doctorId, String consultId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appGroupApi/applyInMediaGroup";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupCode", consultId);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Sends chat text for drug term extraction with a connect timeout of 5 * 1000 = 5000.
     */
    public static void requestDrugParticiple(String drugParticiple, String doctorId, String userId, String isYG, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "Participle/getDrugParticiple";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("chat", drugParticiple);
        params.addParameter("doctorId", doctorId);
        params.addParameter("userId", userId);
        params.addParameter("isYG", isYG);
        params.setConnectTimeout(5 * 1000);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Sends the phone book string under phones and shows a loading dialog.
     */
    public static void requestAddPhoneBookFilter(String doctorId, String phoneBook, AppResultCallback<ContactInterface> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "DoctorRoster/appPhoneBookFilter";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("phones", phoneBook);
        params.setShowLoadingDialog(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * userType is sent as appType; the reply is typed to YXBaiLingModel.
     */
    public static void requestExtLogin(String jobNuber, String inHosCode, String name, String userType, AppResultCallback<YXBaiLingModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/account/getRyAccount";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("jobNumber", jobNuber);
        params.addParameter("hospitalCode", inHosCode);
        params.addParameter("name", name);
        params.addParameter("appType", userType);
        AppHttpUtils.getInstance().post(params, callback);
    }


    /**
     * Deprecated token request signed on the device; only the user id reaches the body, so
     * doctorName and headAddress have no effect here.
     */
    @Deprecated
    public static void getRongTokenInBackground(String id, String doctorName, String headAddress, AppRequestCallback callback) {
        StringBuffer sb = new StringBuffer();
        String textAppId = "YOUR_RONGCLOUD_APP_KEY";
        String testAppSecret = "YOUR_RONGCLOUD_APP_SECRET";
        String text = "http://api.cn.ronghub.com/user/getToken.json";

        // Seconds since the epoch, not milliseconds: 1500 ms elapsed gives "1".
        String timeStemp = String.valueOf(System.currentTimeMillis() / 1000L);

        // Math.floor returns a double, so the nonce text ends in ".0", for example 482913.0.
        String nonce = String.valueOf(Math.floor(Math.random() * 1000000));

        // RongCloud server API signature: SHA1(appSecret + nonce + timestamp)
        String signature = sha1(testAppSecret + nonce + timeStemp);

        AppRequestParams params = new AppRequestParams(text);

        // The Timestamp and Nonce headers reuse the exact strings that went into the signature;
        // building them separately would make the signature fail to match.
        params.addHeader("App-Key", textAppId);
        params.addHeader("Timestamp", timeStemp);
        params.addHeader("Nonce", nonce);
        params.addHeader("Signature", signature);
        params.addHeader("Content-Type", "application/x-www-form-urlencoded");
        params.setCharset("utf-8");
        params.addBodyParameter("userId", id);
        params.setShowLoadingDialog(false);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Returns the lowercase hex SHA-1 of the string's platform-default bytes, 40 characters for
     * the 20-byte digest.
     */
    private static String sha1(String s) {

        StringBuffer sb = new StringBuffer();

        try {

            MessageDigest digest = MessageDigest.getInstance("SHA1");

            // getBytes() uses the platform default charset, so the same text hashes differently if
            // that charset changes.
            digest.update(s.getBytes());

            byte messageDigest[] = digest.digest();


            for (int i = 0; i < messageDigest.length; i++) {

                // Java bytes are signed, so the value here is -128 to 127 before the correction
                // below.
                int shaHex = messageDigest[i];

                if (shaHex < 0) {

                    // Adding 256 maps negatives into 0 to 255, for example -1 becomes 255, written
                    // "ff".
                    shaHex += 256;
                }
                // Values below 16 get a leading zero so every byte is two hex digits, for example
                // 10 becomes "0a".
                if (shaHex < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(shaHex));
            }
        } catch (Exception e) {

        }
        // If the digest cannot be created the exception is swallowed and an empty string comes
        // back.
        return sb.toString();
    }



    /**
     * Same request as requestLogin: back-stage DocLogin with dialog and message hidden and ok code
     * 0.
     */
    public static void requestInHosLogin(String useCode, String password, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.MobileDoctorBackStage))
            return;
        String requestUrl = GlobalVar.MobileDoctorBackStage + "Other/DocLogin.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userCode", useCode);
        paramMap.put("password", password);
        paramMap.setShowLoadingDialog(false);
        paramMap.setShowResultMsg(false);
        paramMap.setOkCode(0);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * The stay id is sent as patId; nothing is sent if N_HIS_API_URL is empty.
     */
    public static void infocollectGetPatGroupId(String patInHosId, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.N_HIS_API_URL))
            return;
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/getPatInfoCollectGroupId";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patId", patInHosId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Looks up a patient by stay code under patInHosCode, with the same empty-base guard.
     */
    public static void infocollectGetPatInfoByCode(String param, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.N_HIS_API_URL))
            return;
        String requestUrl = GlobalVar.N_HIS_API_URL + "/DocPatInfo/GetPatInfoByCode.json";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patInHosCode", param);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Dictionary fetch with platformType "1" and group key patInfoTypeDict.
     */
    public static void infocollectPatDictionariesType(AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.N_HIS_API_URL))
            return;
        String requestUrl = GlobalVar.N_HIS_API_URL + "/config/dict/get";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("platformType", "1");
        paramMap.put("groupKey", "patInfoTypeDict");
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Creates or updates a shortcut message; note the key doctorid is lowercase.
     */
    public static void requestSaveShortMessage(String id, String content, String type, String doctorid, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/saveShortcutMessageInfo";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("id", id);
        params.addParameter("content", content);
        params.addParameter("type", type);
        params.addParameter("doctorid", doctorid);
        AppHttpUtils.getInstance().post(params, callback);
    }


    /**
     * Consult relation between a doctor and a user.
     */
    public static void requestConsultRelation(String doctorId, String userId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConsultApi/getConsultRelation";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("userId", userId);
        AppHttpUtils.getInstance().post(params, callback);
    }

    public static void querySkinTestResult() {
        String requestUrl = GlobalVar.OnLineDoctor;
    }

    /**
     * Scanned text is URL-encoded before being added, for example "a b&c" becomes "a+b%26c".
     */
    public static void requestScanQRCodeResult(String codeStr, AppResultCallback<QRCodeModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "Scan/openNewView";
        AppRequestParams params = new AppRequestParams(requestUrl);
        try {
            params.addParameter("codeStr", URLEncoder.encode(codeStr, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AppHttpUtils.getInstance().post(params, callback);
    }


    /**
     * Asks the server for the chat token instead of signing locally as the deprecated method does;
     * name and avatar are passed along.
     */
    public static void getRCTokenInBackground(String doctorId, String doctorName, String headAddress, AppResultCallback<String> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/getInHosRCToken";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("doctorName", doctorName);
        params.addParameter("headAddress", headAddress);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Looks up binding data by job number and hospital code.
     */
    public static void requestBindInfoByJobNumberAndHospitalCode(String jobNumber, String inHosCode, AppResultCallback<YXBaiLingModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/newGetBindInfoByJobNumberAndHospitalCode";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("hospitalCode", inHosCode);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Requests a verification code; type selects the purpose on the server.
     */
    public static void requestPhoneVerifyCode(String phoneNo, String type, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appDocInfo/getPhoneVerifyCode";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("type", type);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Password change sending both the new and the old password.
     */
    public static void requestResetPwd(String phoneNo, String newPwd, String oldPwd, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appDocInfo/resetPwd";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("newPassword", newPwd);
        params.addParameter("oldPassword", oldPwd);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Checks the old phone number with its code before a number change.
     */
    public static void requestVerifyOldPhone(String oldPhone, String code, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appDocInfo/verifyOldPhone";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("oldPhone", oldPhone);
        params.addParameter("code", code);
        params.setUseCookie(true);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Builds the query by hand: param holds a percent-encoded JSON object whose values are pasted
     * in unescaped, so they must not contain quotes or other characters that need encoding. flagZY
     * is fixed at 1.
     */
    public static void requestConsultStatus(String blDoctorId, String patInHosId, String outPatId, String flagInHos, AppRequestCallback callback) {
        String requestUri = GlobalVar.WXShareConfig.getYXMiniServerIP()
                + "getConsultationStatus?"
                + "param="
                + "%7B%22blDoctorId%22:%22" + blDoctorId + "%22,%22patInHosId%22:%22" + patInHosId + "%22,%22outPatId%22:%22" + outPatId + "%22,%22flagInHos%22:%22" + flagInHos + "%22,%22flagZY%22:%221%22%7D";
        AppRequestParams params = new AppRequestParams(requestUri);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * GET lookup on the online server; paths in this block start with a slash.
     */
    public static void queryDoctorByJobNumberAndHosCode(String hospitalCode, String jobNumber, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/personCenter/queryDoctorByJobNumberAndHosCode.html";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("hospitalCode", hospitalCode);
        params.addParameter("jobNumber", jobNumber);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Removes the doctor binding for the phone number via GET.
     */
    public static void relieveDocBind(String phoneNo, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/personCenter/relieveDocBind.html";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("phoneNo", phoneNo);
        AppHttpUtils.getInstance().get(params, callback);
    }


    /**
     * Renames a follower group member by id via GET.
     */
    public static void modifyGroupMember(String id, String name, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/modifyGroupMember.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("id", id);
        params.addParameter("name", name);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Patient list of a doctor for one user id.
     */
    public static void getPatientList(String doctorId, String userId, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/getPatientList.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        params.addParameter("userId", userId);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Deletes a follower group member by id.
     */
    public static void delGroupMember(String id, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/delGroupMember.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("id", id);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Lists the doctor's follower groups.
     */
    public static void queryDocGroupList(String doctorId, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/queryDocGroupList.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Creates a follower group with the given name.
     */
    public static void fansSaveGroup(String doctorId, String groupName, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/saveGroup.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupName", groupName);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Fetches the QR code address for one of the doctor's groups.
     */
    public static void getDocGroupQrCodeUrl(String doctorId, String groupId, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/doctorQrCode/getDocGroupQrCodeUrl.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupId", groupId);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Renames a group; no doctor id is sent.
     */
    public static void modifyGroup(String groupId, String groupName, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/modifyGroup.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("groupId", groupId);
        params.addParameter("groupName", groupName);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Deletes a group for the doctor.
     */
    public static void delGroup(String doctorId, String groupId, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/delGroup.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupId", groupId);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Members of one group of the doctor.
     */
    public static void queryGroupMemberList(String doctorId, String groupId, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/queryGroupMemberList.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupId", groupId);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Moves a user into another group of the doctor.
     */
    public static void moveGroupMember(String doctorId, String groupId, String userId, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blAttenTionDoctor/moveGroupMember.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("doctorId", doctorId);
        params.addParameter("groupId", groupId);
        params.addParameter("userId", userId);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Deletes one shortcut message by id.
     */
    public static void deleteShortcutMessage(String id, AppRequestCallback callback) {
        String requestUri = GlobalVar.OnLineDoctor + "/blShortcutMessageController/deleteShortcutMessage.action";
        AppRequestParams params = new AppRequestParams(requestUri);
        params.addParameter("id", id);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Takes the doctor id from GlobalVar.YXBaiLingDocID, so it must be set before this call.
     */
    public static void getPatOutInfo(String consultState, String date, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/clinicConsultController/getConsultInfoByDoctorIdAndStatus.action";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("doctorId", GlobalVar.YXBaiLingDocID);
        params.addBodyParameter("consultState", consultState);
        // A single date D is sent as both beginTime and endTime, giving a one-day range; with no
        // date neither key is sent.
        if (!TextUtils.isEmpty(date)) {
            params.addBodyParameter("beginTime", date);
            params.addBodyParameter("endTime", date);
        }
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    public static void getMessagesByDoctorId(String doctorId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/blShortcutMessageController/getMessagesByDoctorId.action";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Patient codes go as userId and the push tag as publicNoCode.
     */
    public static void sendEducationMsgToPatients(String bindPatientCodes, String pushTag, String url, String title, String content, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/appMessageApi/sendEducationMsgToPatients";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("userId", bindPatientCodes);
        params.addBodyParameter("publicNoCode", pushTag);
        params.addBodyParameter("url", url);
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * The count goes as addNumber for the given clinic.
     */
    public static void addToAskNumber(String clinicId, String num, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/appConsultApi/addToAskNumber";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("clinicId", clinicId);
        params.addBodyParameter("addNumber", num);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Patients consulted by the doctor, sent as body parameters.
     */
    public static void getConsultPatientByDoctorId(String doctorId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/consult/getConsultPatientByDoctorId.html";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Drugs of the last clinic for the consult, doctor and user.
     */
    public static void getDrugsOfLastClinic(String consultId, String doctorId, String userId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/drugPlatForm/getDrugsOfLastClinic.action";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addBodyParameter("consultId", consultId);
        params.addBodyParameter("doctorId", doctorId);
        params.addBodyParameter("userId", userId);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Generic config read at the same endpoint as requestRegisterConfig, sent with postBody
     * instead of post.
     */
    public static void getConfigValue(String configName, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/appConfigApi/getConfigValue";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("configName", configName);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Paging values are strings, for example currentPage "1" and pageSize "20".
     */
    public static void loadAppointList(String doctorId, String type, String currentPage, String pageSize, String publicNoCode, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConsultApi/loadAppointList";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("type", type);
        params.addParameter("currentPage", currentPage);
        params.addParameter("pageSize", pageSize);
        params.addParameter("publicNoCode", publicNoCode);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * The switch value is sent as isOpen.
     */
    public static void changeDoctorAcceptSwitch(String doctorId, String isOpenNum, AppRequestCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/api/doctor/changeDoctorAcceptSwitch";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        params.addParameter("isOpen", isOpenNum);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Reads the same switch state, untyped reply.
     */
    public static void getDoctorAcceptStatus(String doctorId, AppResultCallback callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/api/doctor/getDoctorAcceptStatus";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * setHeader is used here where other methods call addHeader; the content type is form-encoded.
     */
    public static void changePhone(String code, String loginId, String phoneNo, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "/appDocInfo/changePhone";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("phoneNo", phoneNo);
        params.addParameter("code", code);
        params.addParameter("loginId", loginId);
        params.setHeader("Content-Type", "application/x-www-form-urlencoded");
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Departments of a hospital by category, with auth.
     */
    public static void getDeptInfoList(String hospitalId, String categoryId, AppResultCallback<InviteUserModel> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/dept/getDeptInfoList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("hospitalId", hospitalId);
        paramMap.put("categoryId", categoryId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Doctors or nurses of one department, chosen by type.
     */
    public static void getOneselfDeptDocOrNurList(String type, String deptId, AppResultCallback<InviteUserModel> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/dept/getOneselfDeptDocOrNurList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("type", type);
        paramMap.put("deptId", deptId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Saves a patient to the history list; the full PatientModel is serialised by Gson into
     * detailJson alongside the separate fields.
     */
    public static void requestCollectPatient(String patId, String patCode, String registerId, String isMz, String userId, String userName, String deptId, String deptName,
                                             String roleId, PatientModel patient, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/management/history/save";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patId", patId);
        paramMap.put("patCode", patCode);
        paramMap.put("registerId", registerId);
        paramMap.put("isMz", isMz);
        paramMap.put("userId", userId);
        paramMap.put("userName", userName);
        paramMap.put("deptId", deptId);
        paramMap.put("deptName", deptName);
        paramMap.put("roleId", roleId);
        paramMap.put("detailJson", new Gson().toJson(patient));
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Removes patients from history; patIds is a single string.
     */
    public static void requestCancelCollectPatient(String patIds, String userId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/management/history/del";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patIds", patIds);
        paramMap.put("userId", userId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Removes followed patients, same keys as the history delete.
     */
    public static void requestCancelFollowPatient(String patIds, String userId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/management/attention/del";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patIds", patIds);
        paramMap.put("userId", userId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Removes from my patients and also sends deptId.
     */
    public static void requestCancelMyPatient(String patIds, String userId, String deptId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/management/mypat/del";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patIds", patIds);
        paramMap.put("userId", userId);
        paramMap.put("deptId", deptId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Same fields and detailJson as requestCollectPatient, saved to the my-patients list.
     */
    public static void requestMyPatient(String patId, String patCode, String registerId, String isMz, String userId, String userName, String deptId, String deptName, String roleId, PatientModel patient, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/management/mypat/save";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patId", patId);
        paramMap.put("patCode", patCode);
        paramMap.put("registerId", registerId);
        paramMap.put("isMz", isMz);
        paramMap.put("userId", userId);
        paramMap.put("userName", userName);
        paramMap.put("deptId", deptId);
        paramMap.put("deptName", deptName);
        paramMap.put("roleId", roleId);
        paramMap.put("detailJson", new Gson().toJson(patient));
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Invite message: patVsFId goes as attentionPatVsDocId and the names and hospital under their
     * own keys.
     */
    public static void pushRCMessage(String targetIds, String patVsFId, String docName, String fromHospital, String patName, String invUserId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appMessageApi/sendInviteFollowMsg";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("targetIds", targetIds);
        paramMap.put("attentionPatVsDocId", patVsFId);
        paramMap.put("doctorName", docName);
        paramMap.put("hospitalName", fromHospital);
        paramMap.put("patientName", patName);
        paramMap.put("invUserId", invUserId);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Unlike most N_HIS_API_URL calls, no auth flag is set for the three handover requests.
     */
    public static void submitHandOverMic_n(String nurseId, String nurseName, String handoverStatus, String saveState, String patId, String hospitalId, String groupId, String hospitalCode, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/upload/submitHandOverMic";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("nurseId", nurseId);
        paramMap.put("nurseName", nurseName);
        paramMap.put("handoverStatus", handoverStatus);
        paramMap.put("saveState", saveState);
        paramMap.put("patId", patId);
        paramMap.put("hospitalId", hospitalId);
        paramMap.put("groupId", groupId);
        paramMap.put("hospitalCode", hospitalCode);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * The user code is sent as nurseId.
     */
    public static void checkFinishHandOve_n(String useCode, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/handover/checkFinishHandOve";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("nurseId", useCode);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * The PatMessage object is put into the map as it is, not turned into JSON first as detailJson
     * is.
     */
    public static void submitHandOver_n(String handOverSchedId, String useCode, String userName, String saveState, String handoverStatus, PatMessage patMessage, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/handover/submitHandOver";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("handOverSchedulingId", handOverSchedId);
        paramMap.put("nurseId", useCode);
        paramMap.put("nurseName", userName);
        paramMap.put("saveState", saveState);
        paramMap.put("handoverStatus", handoverStatus);
        paramMap.put("messageList", patMessage);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Returns without calling back when there is no push model or token; useBean must be non-null
     * because it is read for the log line.
     */
    public static void loginPushToken(MsgPushModel msgPushModel, UserModel useBean, AppResultCallback callback) {
        if (msgPushModel == null || TextUtils.isEmpty(msgPushModel.getToken()))
            return;
        LogUtil.d("MsgPushToken" + msgPushModel + " usercode:" + useBean.getUserCode());
        String requestUrl = GlobalVar.N_HIS_API_YXSERVER_URL + "/user/setDocClientInfo";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userCode", useBean.getUserCode());
        paramMap.put("clientId", msgPushModel.getToken());
        paramMap.put("hospitalId", useBean.getHospitalId());
        // The manufacturer value is sent as platformType, and appType is fixed to "doctor".
        paramMap.put("platformType", msgPushModel.getManufacturer());
        paramMap.put("appType", "doctor");
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Unlike the back-stage guards, an empty nurse base reports code -1 to the callback before
     * returning.
     */
    public static void requestInHosLogin_NHIS(String useCode, String password, AppRequestCallback callback) {
        if (TextUtils.isEmpty(GlobalVar.N_HIS_BASE_URL_NURSE)) {
            callback.onRespFailure(-1, "请设置http域名");
            return;
        }

        String mac = UniqueIDUtils.getUniqueID();
        // This base is joined with a path that has no leading slash, unlike N_HIS_API_URL.
        String requestUrl = GlobalVar.N_HIS_BASE_URL_NURSE + "account/login";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("userName", useCode);
        params.addParameter("password", password);
        params.addParameter("fromUrl", GlobalVar.DOMAIN);
        params.addParameter("isDeptGroup", "1");
        params.addParameter("mac", mac);
        params.addParameter("imeis", CommUtils.getimei());
        params.addParameter("phoneCardNums", CommUtils.getlineNumber());
        // The timeout is set to 5 for this login only.
        params.setTimeout(5);
        AppHttpUtils.getInstance().get(params, callback);
    }

    /**
     * Nurse login by hospital code and job number.
     */
    public static void loginForInHosNurse(String hospitalCode, String jobNumber, AppResultCallback callback) {

        ParamMap paramMap = new ParamMap(GlobalVar.OnLineDoctor + "nurseApi/loginForInHosNurse");
        paramMap.put("hospitalCode", hospitalCode);
        paramMap.put("jobNumber", jobNumber);
        AppHttpUtils.getInstance().postBody(paramMap, callback);

    }


    /**
     * Audio chat groups of the doctor.
     */
    public static void getAudioChatGroupList(String doctorId, AppResultCallback callback) {
        ParamMap paramMap = new ParamMap(GlobalVar.OnLineDoctor + "appGroupApi/getAudioChatGroupList");
        paramMap.put("doctorId", doctorId);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * userId goes as jobNumber and mobile as bailingPhoneNo.
     */
    public static void nurseBindBailing(String hospital, String userId, String mobile, String code, String username, String password, AppResultCallback callback) {
        ParamMap paramMap = new ParamMap(GlobalVar.OnLineDoctor + "nurseApi/nurseBindBailing");
        paramMap.put("hospitalCode", hospital);
        paramMap.put("jobNumber", userId);
        paramMap.put("bailingPhoneNo", mobile);
        paramMap.put("code", code);
        paramMap.put("nurseName", username);
        paramMap.put("password", password);
        AppHttpUtils.getInstance().postBody(paramMap, callback);

    }


    /**
     * Department list with type fixed at "1".
     */
    public static void requestDeptList_NHIS(String userId, AppResultCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/dept/getMyDeptsList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("userId", userId);
        paramMap.put("type", "1");
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * hospitalCode comes from the ISO user's hospital id, so getIsoUser() must be non-null.
     */
    public static void queryIsoFunctionConfig(UserModel userModel, String type, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/isoMate/queryIsoFunctionConfig";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("hospitalCode", userModel.getIsoUser().getHospitalId());
        paramMap.put("type", type);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Same ISO user precondition as queryIsoFunctionConfig.
     */
    public static void getApplyMenu(UserModel userModel, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/isoMate/getApplyMenu";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("hospitalCode", userModel.getIsoUser().getHospitalId());
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Only deptId comes from deptModel; the filters are sent as given.
     */
    public static void getPatientInfoAndFluidNumAndExecuteNumList(DeptModel deptModel, String isLis, String isPacs, String dateTime, String usageIds, String frequencyIds, String patInHosIds, String orderType, AppRequestCallback callback) {

        String requestUrl = GlobalVar.N_HIS_API_URL + "/pat/getPatientInfoAndFluidNumAndExecuteNumList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("isLis", isLis);
        paramMap.put("isPacs", isPacs);
        paramMap.put("dateTime", dateTime);
        paramMap.put("usageIds", usageIds);
        paramMap.put("frequencyIds", frequencyIds);
        paramMap.put("patInHosIds", patInHosIds);
        paramMap.put("orderType", orderType);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Detail for one stay code; deptId is passed separately.
     */
    public static void getPatientMedicalAdviceDetailListByPatInHosCode(String patInCode, String deptId, String isLis, String isPacs, String dateTime, String usageIds, String frequencyIds, String orderMainId, String orderType, AppRequestCallback callback) {

        String requestUrl = GlobalVar.N_HIS_API_URL + "/advice/getPatientMedicalAdviceDetailListByPatInHosCode";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.put("patInHosCode", patInCode);
        paramMap.put("isLis", isLis);
        paramMap.put("isPacs", isPacs);
        paramMap.put("dateTime", dateTime);
        paramMap.put("usageIds", usageIds);
        paramMap.put("frequencyIds", frequencyIds);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("orderType", orderType);
        paramMap.put("deptId", deptId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);

    }

    /**
     * The acting user, role and department come from deptModel; status "35" and sourceType "2" are
     * fixed, as in the oral and lab execute calls.
     */
    public static void executeMedicalAdvice(DeptModel deptModel, String patInHosId, String orderMainId, String recordAutoId, String exeType, String dateTime, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/advice/executeMedicalAdvice";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("userId", deptModel.getUserId());
        paramMap.put("userName", deptModel.getUserName());
        paramMap.put("roleId", deptModel.getRoleId());
        paramMap.put("patInHosId", patInHosId);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("recordAutoId", recordAutoId);
        paramMap.put("status", "35");
        paramMap.put("exeType", exeType);
        paramMap.put("sourceType", "2");
        paramMap.put("dateTime", dateTime);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Usage and frequency lists need only auth.
     */
    public static void getInfusionUsageAndFrequency(AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/infusion/getInfusionUsageAndFrequency";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Oral usage and frequency lists.
     */
    public static void getOralUsageAndFrequency(AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/oral/getOralUsageAndFrequency";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Execution history of one order plan.
     */
    public static void getExecRecord(String orderPlanId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/advice/getExecRecord";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.put("orderPlanId", orderPlanId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Dispensing list for a department.
     */
    public static void getDispensingPatAdviceList(String deptId, String dispensingType, String selType, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/dispensing/getDispensingPatAdviceList";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.put("deptId", deptId);
        paramMap.put("dispensingType", dispensingType);
        paramMap.put("selType", selType);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * The executing nurse id and name come from deptModel's user.
     */
    public static void execDispensing(DeptModel deptModel, String patInHosId, String orderMainId, String orderPlanId, String flagHand, String dispensingType, String exeTime, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/dispensing/execDispensing";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patInHosId", patInHosId);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("orderPlanId", orderPlanId);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("deptName", deptModel.getDeptName());
        paramMap.put("exeNurseId", deptModel.getUserId());
        paramMap.put("exeNurseName", deptModel.getUserName());
        paramMap.put("flagHand", flagHand);
        paramMap.put("dispensingType", dispensingType);
        paramMap.put("exeTime", exeTime);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Dispensing history of one order plan.
     */
    public static void getDispensingRecord(String orderPlanId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/dispensing/getDispensingRecord";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.put("orderPlanId", orderPlanId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Check times for a department and check type.
     */
    public static void getCheckTimes(String deptId, String checkType, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/check/getCheckTimes";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptId);
        paramMap.put("checkType", checkType);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Check advice list filtered by record and times.
     */
    public static void getCheckPatAdviceListByDeptId(String deptId, String checkType, String checkRecordId, String times, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/check/getCheckPatAdviceListByDeptId";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptId);
        paramMap.put("checkRecordId", checkRecordId);
        paramMap.put("checkType", checkType);
        paramMap.put("times", times);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Same nurse-from-deptModel mapping as execDispensing.
     */
    public static void execCheck(DeptModel deptModel, String checkRecordId, String times, String checkType, String patInHosId, String orderMainId, String orderPlanId, String flagHand, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/check/execCheck";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("checkRecordId", checkRecordId);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("deptName", deptModel.getDeptName());
        paramMap.put("checkType", checkType);
        paramMap.put("times", times);
        paramMap.put("patInHosId", patInHosId);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("orderPlanId", orderPlanId);
        paramMap.put("exeNurseId", deptModel.getUserId());
        paramMap.put("exeNurseName", deptModel.getUserName());
        paramMap.put("flagHand", flagHand);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Record lookup by plan and record id.
     */
    public static void getCheckRecordByOrderPlanId(String orderPlanId, String checkRecordId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/check/getCheckRecordByOrderPlanId";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("orderPlanId", orderPlanId);
        paramMap.put("checkRecordId", checkRecordId);

        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Oral twin of getPatientInfoAndFluidNumAndExecuteNumList with the same keys.
     */
    public static void requestOralPatientInfoAndFluidNumAndExecuteNumList(DeptModel deptModel, String isLis, String isPacs, String dateTime, String usageIds, String frequencyIds, String patInHosIds, String orderType, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/oral/getOralAdvicePatInfoList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("isLis", isLis);
        paramMap.put("isPacs", isPacs);
        paramMap.put("dateTime", dateTime);
        paramMap.put("usageIds", usageIds);
        paramMap.put("frequencyIds", frequencyIds);
        paramMap.put("patInHosIds", patInHosIds);
        paramMap.put("orderType", orderType);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Oral execution history, typed to DoctorAdviceRecordNurseModel.
     */
    public static void getExecOralRecord(String orderPlanId, AppResultCallback<DoctorAdviceRecordNurseModel> callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/oral/getOralExecRecord";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("orderPlanId", orderPlanId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Oral twin of getPatientMedicalAdviceDetailListByPatInHosCode.
     */
    public static void requestOralPatientMedicalAdviceDetailListByPatInHosCode(String patInCode, String deptId, String isLis, String isPacs, String dateTime, String usageIds, String frequencyIds, String orderMainId, String orderType, AppRequestCallback callback) {

        String requestUrl = GlobalVar.N_HIS_API_URL + "/oral/getOralMedicalAdviceDetailListByPatInHosCode";
        ParamMap paramMap = new ParamMap(requestUrl);

        paramMap.put("patInHosCode", patInCode);
        paramMap.put("isLis", isLis);
        paramMap.put("isPacs", isPacs);
        paramMap.put("dateTime", dateTime);
        paramMap.put("usageIds", usageIds);
        paramMap.put("frequencyIds", frequencyIds);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("orderType", orderType);
        paramMap.put("deptId", deptId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Oral twin of executeMedicalAdvice with the same fixed status and sourceType.
     */
    public static void requestExeOralMedicalAdvice(DeptModel deptModel, String patInHosId, String orderMainId, String recordAutoId, String exeType, String dateTime, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/oral/executeOralMedicalAdvice";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("userId", deptModel.getUserId());
        paramMap.put("userName", deptModel.getUserName());
        paramMap.put("roleId", deptModel.getRoleId());
        paramMap.put("patInHosId", patInHosId);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("recordAutoId", recordAutoId);
        paramMap.put("status", "35");
        paramMap.put("exeType", exeType);
        paramMap.put("sourceType", "2");
        paramMap.put("dateTime", dateTime);

        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Lab items for a department on a date.
     */
    public static void getLisItemAdviceList(DeptModel deptModel, String dateTime, String patInHosIds, String orderType, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/lis/getLisItemAdviceList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("dateTime", dateTime);
        paramMap.put("patInHosIds", patInHosIds);
        paramMap.put("orderType", orderType);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Lab item detail for one stay code.
     */
    public static void getLisItemAdviceDetailListByPatInHosCode(String patInHosCode, String deptId, String dateTime, String orderMainId, String orderType, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/lis/getLisItemAdviceDetailListByPatInHosCode";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("patInHosCode", patInHosCode);
        paramMap.put("dateTime", dateTime);
        paramMap.put("orderMainId", orderMainId);
        paramMap.put("orderType", orderType);
        paramMap.put("deptId", deptId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Executes a lab item by barcode with the same fixed status and sourceType.
     */
    public static void execLisItemAdvice(DeptModel deptModel, String patInHosId, String barcode, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/lis/execLisItemAdvice";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptModel.getDeptId());
        paramMap.put("userId", deptModel.getUserId());
        paramMap.put("userName", deptModel.getUserName());
        paramMap.put("roleId", deptModel.getRoleId());
        paramMap.put("patInHosId", patInHosId);
        paramMap.put("barcode", barcode);
        paramMap.put("status", "35");
        paramMap.put("sourceType", "2");

        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Multipart upload to a caller-supplied URL; files must be non-null, and each file becomes its
     * own part named "file", in list order.
     */
    public static void uploadFile(DeptModel deptModel, String patId, String path, List<File> files, AppRequestCallback callback) {
        List<KeyValue> list = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            list.add(new KeyValue("file", files.get(i)));
        }

        // Form fields follow the files and use the same keys as submitHandOverMic_n, with fixed
        // values for status, state, group and hospital code.
        list.add(new KeyValue("nurseId", deptModel.getUserId()));
        list.add(new KeyValue("nurseName", deptModel.getUserName()));
        list.add(new KeyValue("handoverStatus", "0"));
        list.add(new KeyValue("saveState", "0"));
        list.add(new KeyValue("patId", patId));
        list.add(new KeyValue("hospitalId", deptModel.getHospitalId()));
        list.add(new KeyValue("groupId", ""));
        list.add(new KeyValue("hospitalCode", "-1"));

        MultipartBody multipartBody = new MultipartBody(list, "UTF-8");
        AppRequestParams params = new AppRequestParams(path);
        params.setRequestBody(multipartBody);
        // The Authorization header is built here by AuthHeaderGen instead of through the auth flag
        // ParamMap uses.
        params.addHeader("Authorization", AuthHeaderGen.getInstance().genAuthCode("null"));
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Files-only variant; an empty list yields a multipart body with no parts.
     */
    public static void uploadFile(String path, List<File> files, AppRequestCallback callback) {
        List<KeyValue> list = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            list.add(new KeyValue("file", files.get(i)));
        }
        MultipartBody multipartBody = new MultipartBody(list, "UTF-8");
        AppRequestParams params = new AppRequestParams(path);
        params.setRequestBody(multipartBody);
        params.addHeader("Authorization", AuthHeaderGen.getInstance().genAuthCode("null"));
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * flagSource is fixed to "1", where requestCheckUpdateApp takes it from the caller.
     */
    public static void checkIsUpdateAppByVersion(String versionNo, AppResultCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/version/checkIsUpdateAppByVersion";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("versionNo", versionNo);
        paramMap.put("flagSource", "1");
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Drip list for a department.
     */
    public static void getDripList(String deptId, AppRequestCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/drip/getDripList";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("deptId", deptId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * final on a static method only stops a subclass from hiding it; the call works like the
     * others.
     */
    public static final void bindingDrip(String bedId, String deptId, String drugOrderId, String imagineAmount, String imagineSpeed, String userSysId, AppResultCallback callback) {
        String requestUrl = GlobalVar.N_HIS_API_URL + "/drip/bindingDrip";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("bedId", bedId);
        paramMap.put("deptId", deptId);
        paramMap.put("drugOrderId", drugOrderId);
        paramMap.put("imagineAmount", imagineAmount);
        paramMap.put("imagineSpeed", imagineSpeed);
        paramMap.put("userSysId", userSysId);
        paramMap.setAuth(true);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * The int counts are put into the map as ints: showVideoNum as carouseNum, showCateVideoNum as
     * cateListNum, showRecentVideoNum as recentNum.
     */
    public static void requestVideoListGroup(int showVideoNum, int showCateVideoNum, int showRecentVideoNum, String staffId, String deptId, String hospitalCode, AppResultCallback callback) {
        ParamMap paramMap = new ParamMap(GlobalVar.newAppServer + "aliYunVideoApi/getVideoListByGroup");
        paramMap.put("carouseNum", showVideoNum);
        paramMap.put("cateListNum", showCateVideoNum);
        paramMap.put("recentNum", showRecentVideoNum);
        paramMap.put("doctorId", staffId);
        paramMap.put("deptId", deptId);
        paramMap.put("hospitalCode", hospitalCode);
        paramMap.setShowLoadingDialog(false);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * page goes as pageNum; both paging values stay ints.
     */
    public static void requestVideoList(String cateId, String staffId, String deptId, String hospitalCode, int page, int pageSize, AppResultCallback<VideoCateModel> callback) {
        ParamMap paramMap = new ParamMap(GlobalVar.newAppServer + "aliYunVideoApi/getVideoList");
        paramMap.put("cateId", cateId);
        paramMap.put("pageNum", page);
        paramMap.put("pageSize", pageSize);
        paramMap.put("doctorId", staffId);
        paramMap.put("deptId", deptId);
        paramMap.put("hospitalCode", hospitalCode);
        paramMap.setShowLoadingDialog(false);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * The code is sent as videoId.
     */
    public static void requestVideoDetail(String code, AppResultCallback<VideoDetailModel> callback) {
        ParamMap paramMap = new ParamMap(GlobalVar.newAppServer + "aliYunVideoApi/getVideoInfo");
        paramMap.put("videoId", code);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


    /**
     * Friends list for userId sent as doctorId.
     */
    public static void requestAddressBook(String userId, AppResultCallback<YXBaiLingFriendModel> callback) {
        ParamMap paramMap = new ParamMap(GlobalVar.OnLineDoctor + "addressbook/getFriendsList");
        paramMap.put("doctorId", userId);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }

    /**
     * Member info for one doctor in one group, sent with postBody.
     */
    public static void requestGroupUserInfo(String groupCode, String doctorId, AppResultCallback<GroupMemberInfo> callback) {
        AppRequestParams params = new AppRequestParams(GlobalVar.OnLineDoctor + "appGroupApi/getMemberInfoByDocIdAndGroupCode");
        params.addParameter("groupCode", groupCode);
        params.addParameter("doctorId", doctorId);
        AppHttpUtils.getInstance().postBody(params, callback);
    }

    /**
     * Posts tracking data with no callback, so the outcome is never reported.
     */
    public static void addTrackInfo(String userId, String userName, String phoneNo, String methodAffect, String requestUri, String type) {
        ParamMap paramMap = new ParamMap(GlobalVar.OnLineDoctor + "track/addTrackInfo");
        paramMap.put("userId", userId);
        paramMap.put("userName", userName);
        paramMap.put("phoneNo", phoneNo);
        paramMap.put("methodAffect", methodAffect);
        paramMap.put("requestUri", requestUri);
        paramMap.put("type", type);
        AppHttpUtils.getInstance().postBody(paramMap, null);
    }

    /**
     * Same lookup keys as requestBindInfoByJobNumberAndHospitalCode, but at the older path and
     * typed to UserModel.
     */
    public static void requestBindBLAccountByJobNumberAndHospitalCode(String jobNumber, String hospitalCode, AppResultCallback<UserModel> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "api/doctor/getBindInfoByJobNumberAndHospitalCode";
        AppRequestParams params = new AppRequestParams(requestUrl);
        params.addParameter("jobNumber", jobNumber);
        params.addParameter("hospitalCode", hospitalCode);
        AppHttpUtils.getInstance().post(params, callback);
    }

    /**
     * Sends a log text with no callback.
     */
    public static void reportError(String log) {

        String requestUrl = GlobalVar.OnLineDoctor + "appConfigApi/saveErrorLog";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("log", log);
        AppHttpUtils.getInstance().postBody(paramMap, null);
    }


    /**
     * The number goes as minuteNumber for the given consult.
     */
    public static void lengThenConsultTime(String num, String consultInfoId, AppResultCallback<Object> callback) {
        String requestUrl = GlobalVar.OnLineDoctor + "appConsultApi/lengthenConsultTime";
        ParamMap paramMap = new ParamMap(requestUrl);
        paramMap.put("consultInfoId", consultInfoId);
        paramMap.put("minuteNumber", num);
        AppHttpUtils.getInstance().postBody(paramMap, callback);
    }


}
