package com.dratemex.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import com.dratemex.im.model.LoginModel;
import com.dratemex.im.service.IMChatService;
import com.dratemex.im.util.IGlobalVar;
import com.dratemex.mobileoa.util.GlobalVar;
import com.dratemex.testing.Servers;
import com.dratemex.testing.Waits;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.RosterEntry;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.RosterPacket;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The logged-in state of the XMPP part as the login screens leave it (LoginUIActivity/Welcome getLoginData: the server
 * address in GlobalVar.IP, then IMClient.login with the login reply's configList: plug-in port = the back end's port,
 * host name "yixin", XMPP port 5222), the service that IMClient.login starts, and a second user played by a plain Smack
 * connection.
 */
public final class XmppLogin {
    public static final String DOMAIN = "yixin";
    /** The password every XMPP account of the seed data has (stubs/prosody/start.sh). */
    public static final String PASSWORD = "1";
    /** The XMPP server's client port (stubs/prosody/start.sh takes it from XMPP_PORT too). */
    public static final int PORT = Integer.parseInt(System.getenv().getOrDefault("XMPP_PORT", "5222"));

    /** Names of the seed users (stubs/backend/data.json). */
    public static final Map<String, String> NAMES = Map.of("1001", "张伟", "1002", "李娜", "1003", "王强",
            "1004", "刘洋", "1005", "陈静");

    private XmppLogin() {
    }

    /**
     * The state the login screens leave (IMClient.login after the login reply), without running the service it asks
     * for; returns the start request of the service.
     */
    public static Intent loginState(String userCode, String userName) {
        // The connection of an earlier test of this JVM goes, as the service's end does with it.
        if (IGlobalVar.XMPP_Connection != null) {
            IGlobalVar.XMPP_Connection.disconnect();
            IGlobalVar.XMPP_Connection = null;
        }
        Servers.xmpp();
        String ip = Servers.backend();
        // A phone with its storage mounted: the IM database and files live there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The start screen (Welcome) makes the database folder on the storage.
        new File(Environment.getExternalStorageDirectory(), "dratemex/mobileoa/database").mkdirs();
        // and has a notification sound, which the service rings.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(300, 0));
        GlobalVar.IP = ip;
        LoginModel user = new LoginModel();
        user.setUserName(userName);
        user.setHasLogin(true);
        user.setUserCode(userCode);
        user.setPassword("123456");
        Application app = RuntimeEnvironment.getApplication();
        IMClient.getInstance().login(GlobalVar.IP, ip, ip.split(":")[1], DOMAIN, PORT, user, app);
        return shadowOf(app).getNextStartedService();
    }

    /** Logs the user in as the login screens do and runs the service IMClient.login starts, until it is online. */
    public static ServiceController<IMChatService> login(String userCode, String userName) {
        Intent started = loginState(userCode, userName);
        ServiceController<IMChatService> service = Robolectric.buildService(IMChatService.class, started)
                .create().startCommand(0, 1);
        Waits.until(() -> IGlobalVar.XMPP_Connection != null && IGlobalVar.XMPP_Connection.isAuthenticated(), 15000);
        // The service's start-up work (rooms, roster, avatars) is done when its login thread has ended.
        Waits.until(() -> !running(IMChatService.class.getName(), "run"), 20000);
        // Robolectric cannot draw image files of the storage into an ImageView (its ImageDecoder gives none for a file
        // descriptor), so the avatars the service cached are removed again; their doc_roster rows stay.
        delete(new File(Environment.getExternalStorageDirectory(), "dratemex/mobileoa/files/imagecache"));
        return service;
    }

    private static boolean running(String className, String method) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(className) && frame.getMethodName().equals(method)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    /** Number of rows the query gives in the IM database of the logged-in user (read and closed again). */
    public static int count(String sql, String... args) {
        File file = new File(Environment.getExternalStorageDirectory(),
                "dratemex/mobileoa/database/" + IGlobalVar.LOGINUSER.getUserName());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, args)) {
            return c.getCount();
        } finally {
            db.close();
        }
    }

    /** A second user: a plain Smack connection, logged in and online. */
    public static XMPPConnection peer(String userCode) throws Exception {
        return peer(userCode, "peer");
    }

    /** The user signed in from another device with that resource (the app's is Smack's default, "Smack"). */
    public static XMPPConnection peer(String userCode, String resource) throws Exception {
        Servers.xmpp();
        ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", PORT, DOMAIN);
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection connection = new XMPPConnection(config);
        connection.connect();
        connection.login(userCode, PASSWORD, resource);
        return connection;
    }

    /** Makes the two users friends both ways on the XMPP server (roster entries named with the users' names). */
    public static void befriend(String a, String b) throws Exception {
        XMPPConnection ca = peer(a);
        XMPPConnection cb = peer(b);
        try {
            ca.getRoster().createEntry(b + "@" + DOMAIN, NAMES.get(b), new String[] {"Friends"});
            cb.getRoster().createEntry(a + "@" + DOMAIN, NAMES.get(a), new String[] {"Friends"});
            long end = System.currentTimeMillis() + 10000;
            while (!both(ca, b) || !both(cb, a)) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("no friendship " + a + " - " + b);
                }
                Thread.sleep(50);
            }
        } finally {
            ca.disconnect();
            cb.disconnect();
        }
    }

    /** Makes the two users strangers on the XMPP server (no roster entries either way). */
    public static void unfriend(String a, String b) throws Exception {
        XMPPConnection ca = peer(a);
        XMPPConnection cb = peer(b);
        try {
            for (XMPPConnection[] pair : new XMPPConnection[][] {{ca, cb}, {cb, ca}}) {
                RosterEntry e = pair[0].getRoster().getEntry(StringUtils.parseBareAddress(pair[1].getUser()));
                if (e != null) {
                    pair[0].getRoster().removeEntry(e);
                }
            }
        } finally {
            ca.disconnect();
            cb.disconnect();
        }
    }

    private static boolean both(XMPPConnection c, String other) {
        RosterEntry e = c.getRoster().getEntry(other + "@" + DOMAIN);
        return e != null && e.getType() == RosterPacket.ItemType.both;
    }

    /** A chat message as the app's chat screens send it. */
    public static Message chat(int mesageType, String body) {
        Message m = new Message();
        m.setBody(body);
        m.setProperty("MesageType", mesageType);
        m.setProperty("immessage.time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date()));
        return m;
    }

    /** A text message to a room as the app's group chat screen (ChatGroupActivity.sendMessage) sends it. */
    public static Message groupText(XMPPConnection from, MultiUserChat room, String roomId, String title, String body) {
        Message m = room.createMessage();
        m.setProperty("immessage.time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date()));
        m.setProperty("RoomId", roomId);
        m.setProperty("RoomName", room.getRoom() + "/" + from.getUser() + "@" + title);
        m.setBody(body);
        return m;
    }

    /** The room's information on the XMPP server, or null when there is no such room. */
    public static RoomInfo room(XMPPConnection c, String roomJid) {
        try {
            return MultiUserChat.getRoomInfo(c, roomJid);
        } catch (XMPPException e) {
            return null;
        }
    }

    /** POSTs a form to the back-end stand-in; returns the reply text. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + Servers.backend() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        StringBuilder body = new StringBuilder();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            body.append(body.length() == 0 ? "" : "&").append(kv[0]).append('=')
                    .append(URLEncoder.encode(kv[1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** GETs a path of the back-end stand-in; returns the reply text. */
    public static String get(String path) throws Exception {
        return new String(getBytes(path), StandardCharsets.UTF_8);
    }

    /** GETs a path of the back-end stand-in; returns the reply. */
    public static byte[] getBytes(String path) throws Exception {
        try (InputStream in = new URL("http://" + Servers.backend() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The next message the other user gets (the app's work handed back to the main thread runs meanwhile). */
    public static Message next(PacketCollector inbox) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Message m = (Message) inbox.nextResult(100);
            if (m != null) {
                return m;
            }
        }
        throw new AssertionError("no message within 10 s");
    }

    /** Position of the first row of the list whose views show the text, or -1. */
    public static int row(android.widget.AdapterView<?> list, String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
