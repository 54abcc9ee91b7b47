package com.dratemex.im.manager;

import android.text.TextUtils;

import com.dratemex.im.model.LoginConfig;
import com.dratemex.im.util.IGlobalVar;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.XMPPConnection;

/**
 * Holds the one XMPP connection of the app. IMChatService builds it from the login settings with
 * init(LoginConfig) and then connects and logs in; screens take it from getConnection().
 */
public class XmppConnectionManager {

	private static XmppConnectionManager xmppConnectionManager;

	/**
	 * The current connection; null before init and after IMChatService has been destroyed (the
	 * service clears it itself).
	 */
	public XMPPConnection connection;

	private XmppConnectionManager() {
	}

	public static synchronized XmppConnectionManager getInstance() {
		if (xmppConnectionManager == null) {
			xmppConnectionManager = new XmppConnectionManager();
		}
		return xmppConnectionManager;
	}

	/**
	 * Builds a new, not yet connected connection from the settings: server host, port and XMPP
	 * service name (domain). The old connection, if any, is simply replaced; the service
	 * disconnects it before it logs in again.
	 */
	public XMPPConnection init(LoginConfig loginConfig) {
		String host = loginConfig.getXmppHost();
		if (TextUtils.isEmpty(host)) {
			host = IGlobalVar.XMPP_SEIVICE_HOST;
		}
		String serviceName = loginConfig.getXmppServiceName();
		if (TextUtils.isEmpty(serviceName)) {
			// The stored setting may be missing; IMClient.login keeps the service name here.
			serviceName = TextUtils.isEmpty(IGlobalVar.XMPP_SEIVICE_NAME) ? host : IGlobalVar.XMPP_SEIVICE_NAME;
		}
		int port = loginConfig.getXmppPort() > 0 ? loginConfig.getXmppPort() : IGlobalVar.XMPP_SEIVICE_PORT;

		ConnectionConfiguration config = new ConnectionConfiguration(host, port, serviceName);
		// The app sets up no TLS: plain connection with SASL PLAIN.
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		config.setSASLAuthenticationEnabled(true);
		SASLAuthentication.supportSASLMechanism("PLAIN", 0);
		config.setCompressionEnabled(false);
		// IMChatService logs in again by itself when the connection drops.
		config.setReconnectionAllowed(false);
		config.setSendPresence(true);
		config.setRosterLoadedAtLogin(true);
		connection = new XMPPConnection(config);
		return connection;
	}

	/**
	 * The connection made by the last init, or null when there is none.
	 */
	public XMPPConnection getConnection() {
		return connection;
	}

	/**
	 * Closes the connection if it is open and forgets it.
	 */
	public void disconnect() {
		if (connection != null) {
			if (connection.isConnected()) {
				connection.disconnect();
			}
			connection = null;
		}
	}
}
