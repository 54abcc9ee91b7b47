package com.dratemex.testing;

import com.dratemex.EimMvpApp;
import com.dratemex.mobileoa.model.LoginModel;
import com.dratemex.mobileoa.service.IMChatService;
import com.dratemex.utils.GlobalVar;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * A signed-in user with the chat SDK connected, as login and the chat service leave it: the server address the user
 * set, the login user (GlobalVar.LOGINUSER, as parsed from the login reply), the hospital code of the login reply in
 * Hawk, then the app's chat service (mobileoa.service.IMChatService), which looks up the bound doctor, makes it the
 * current user and connects the chat SDK.
 */
public final class ChatSession {
    private ChatSession() {
    }

    /** Signs in a seed user (e.g. "1001", bound to doctor 240001) and waits until the chat SDK is connected. */
    public static void signIn(String userCode, String userName) {
        GlobalVar.setServerAddress(Servers.backend());
        LoginModel login = new LoginModel();
        login.setUserCode(userCode);
        login.setUserName(userName);
        login.setHasLogin(true);
        com.dratemex.mobileoa.util.GlobalVar.LOGINUSER = login;
        Hawk.put("bailingHospitalCode", "BL0001");
        // An earlier test's connection goes first, so that CONNECTED below is this user's.
        RongIM.getInstance().logout();
        Robolectric.buildService(IMChatService.class).create().startCommand(0, 1);
        Waits.until(() -> EimMvpApp.getCurrentUser() != null
                && RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 15000);
    }

    /** Stops the chat SDK (its pulling thread outlives the test otherwise) and forgets the user. */
    public static void signOut() {
        RongIM.getInstance().logout();
        EimMvpApp.setCurrentUser(null);
        com.dratemex.mobileoa.util.GlobalVar.LOGINUSER = null;
    }
}
