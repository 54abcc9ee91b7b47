-- Prosody configuration for this checkout's XMPP server: the stand-in for the Openfire-like server the app's XMPP part
-- (com.dratemex.im.**, Smack 3) logs in to. Started by stubs/prosody/start.sh, which sets the environment variables
-- read below; nothing here points outside the folder given at start.
--   STUB_PROSODY_DIR        folder for data, pid file and log (required)
--   STUB_PROSODY_MODULES    folder holding this file's own modules (mod_backend_bridge, mod_smack3_compat, mod_muc_openfire)
--   STUB_XMPP_DOMAIN        the XMPP domain (default "yixin", the host name the app falls back to when the login reply
--                           gives none: mobileoa/activity/Welcome.java, LoginUIActivity.java)
--   STUB_XMPP_PORT          client port (default 5222, the app's default)
--   STUB_PROSODY_HTTP_PORT  prosody's own HTTP port, for mod_backend_bridge (default 5290)
-- Loopback only, plain authentication without TLS (the app connects without encryption), MUC components for the room
-- subdomains the app's code builds room JIDs with.

local run_dir = os.getenv("STUB_PROSODY_DIR") or error("STUB_PROSODY_DIR is not set (start prosody with stubs/prosody/start.sh)");
local module_dir = os.getenv("STUB_PROSODY_MODULES") or run_dir;
local domain = os.getenv("STUB_XMPP_DOMAIN") or "yixin";
local c2s_port = tonumber(os.getenv("STUB_XMPP_PORT") or "5222");
local http_port = tonumber(os.getenv("STUB_PROSODY_HTTP_PORT") or "5290");

-- Room subdomains used by the app: conference (ordinary groups), zhenliaoquan (care circles), mdt, zhfwq (online
-- service circles), emergency and emis/emiscva/emiscp/emisst (emergency circles); see im/service/IMChatService.java,
-- im/activity/im/ContacterGroupActivity.java, ChatGroupActivity.java, AChatActivity.java.
local muc_subdomains = { "conference", "zhenliaoquan", "mdt", "zhfwq", "emergency", "emis", "emiscva", "emiscp", "emisst" };
local muc_hosts = {};
for i, sub in ipairs(muc_subdomains) do muc_hosts[i] = sub .. "." .. domain; end

run_as_root = true
data_path = run_dir .. "/data"
pidfile = run_dir .. "/prosody.pid"
plugin_paths = { module_dir }
log = {
	info = run_dir .. "/prosody.log";
	error = run_dir .. "/prosody.err";
}

interfaces = { "127.0.0.1" }
local_interfaces = { "127.0.0.1" }
c2s_ports = { c2s_port }
c2s_interfaces = { "127.0.0.1" }
s2s_ports = { }
component_ports = { }
http_ports = { http_port }
http_interfaces = { "127.0.0.1" }
https_ports = { }
https_interfaces = { }
-- Requests to 127.0.0.1 reach the XMPP domain's HTTP modules.
http_default_host = domain
-- No certificates: the app connects without TLS.
certificates = run_dir .. "/certs"

modules_enabled = {
	"roster"; "saslauth"; "disco"; "private"; "vcard"; "version"; "uptime"; "time"; "ping";
	"offline"; "posix"; "http";
}
modules_disabled = { "s2s"; "tls"; }

authentication = "internal_hashed"
storage = "internal"
c2s_require_encryption = false
s2s_require_encryption = false
allow_unencrypted_plain_auth = true
allow_registration = false
-- The app opens several connections quickly when it re-logs in; no traffic limits on loopback.
limits = { }

VirtualHost (domain)
	modules_enabled = { "backend_bridge"; "smack3_compat" }
	backend_bridge_muc_hosts = muc_hosts

for _, host in ipairs(muc_hosts) do
	Component (host) "muc"
		modules_enabled = { "muc_openfire" }
		restrict_room_creation = false
		muc_room_locking = false
		muc_room_default_persistent = true
		muc_room_default_public = true
		muc_room_default_history_length = 20
		-- A destroyed room is gone at once, as on Openfire (no tombstone that keeps its name).
		muc_tombstones = false
end
