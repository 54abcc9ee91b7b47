-- Stand-in for the server side of the Openfire "sendmessage" plug-in that the app's XMPP part expects (not
-- available here). Loaded by stubs/prosody/prosody.cfg.lua on the XMPP domain. It lets the back-end stand-in
-- (stubs/backend/server.py) read this server's live MUC state and hand it messages to deliver:
--   GET  /backend_bridge/state  -> {"rooms":[{jid, name, description, persistent, members_only, password_protected,
--                                   affiliations:{bare jid: affiliation}, occupants:[{nick, jid}]}]}
--                                   for every room of the MUC hosts named in backend_bridge_muc_hosts.
--   POST /backend_bridge/send   <- {"from","to","type","body","id","properties":{name: value}}; the properties go out as
--                                   Smack's Jive properties (http://www.jivesoftware.com/xmlns/xmpp/properties).
--   POST /backend_bridge/room    <- {"jid","name","affiliations":{bare jid: affiliation}}: creates the room if it does not
--                                   exist (persistent), sets its name and the given affiliations (seed rooms).
--   POST /backend_bridge/leave   <- {"room","jid"}: the user leaves the room: affiliation removed (owners keep theirs),
--                                   occupant sessions of that user removed.
--   POST /backend_bridge/destroy <- {"room","reason"}: destroys the room.
-- All answer on prosody's HTTP port, which the config binds to the loopback interface only.

module:depends("http");

local json = require "util.json";
local st = require "util.stanza";
local jid_bare = require "util.jid".bare;
local jid_prep = require "util.jid".prep;
local id = require "util.id";

local muc_hosts = module:get_option_array("backend_bridge_muc_hosts", {});

local function call(room, method)
	local f = room[method];
	if type(f) ~= "function" then return nil; end
	local ok, value = pcall(f, room);
	if ok then return value; end
	return nil;
end

local function room_info(room)
	local affiliations = {};
	local ok = pcall(function ()
		for jid, affiliation in room:each_affiliation() do
			affiliations[jid] = affiliation;
		end
	end);
	if not ok then affiliations = {}; end
	local occupants = {};
	pcall(function ()
		for nick, occupant in room:each_occupant() do
			occupants[#occupants + 1] = { nick = nick, jid = jid_bare(occupant.bare_jid or "") };
		end
	end);
	local password = call(room, "get_password");
	return {
		jid = room.jid;
		name = call(room, "get_name") or "";
		description = call(room, "get_description") or "";
		persistent = call(room, "get_persistent") and true or false;
		members_only = call(room, "get_members_only") and true or false;
		password_protected = (password ~= nil and password ~= "") and true or false;
		affiliations = affiliations;
		occupants = occupants;
	};
end

local function get_state(event)
	local rooms = {};
	for _, host in ipairs(muc_hosts) do
		local h = prosody.hosts[host];
		local muc = h and h.modules and h.modules.muc;
		if muc and muc.all_rooms then
			for room in muc.all_rooms() do
				-- A destroyed room's tombstone is no room.
				if not (room._data and room._data.destroyed) then
					rooms[#rooms + 1] = room_info(room);
				end
			end
		end
	end
	event.response.headers.content_type = "application/json; charset=utf-8";
	return json.encode({ rooms = rooms });
end

local function value_type(v)
	if type(v) == "boolean" then return "boolean"; end
	if type(v) == "number" then
		if math.type and math.type(v) == "float" then return "double"; end
		return "integer";
	end
	return "string";
end

local function send(event)
	local data = json.decode(event.request.body or "");
	if type(data) ~= "table" or not data.to then
		return 400;
	end
	local message = st.message({
		from = data.from or module.host;
		to = data.to;
		type = data.type or "chat";
		id = data.id or id.medium();
	});
	if data.body then
		message:tag("body"):text(tostring(data.body)):up();
	end
	if type(data.properties) == "table" then
		message:tag("properties", { xmlns = "http://www.jivesoftware.com/xmlns/xmpp/properties" });
		for name, value in pairs(data.properties) do
			message:tag("property")
				:tag("name"):text(tostring(name)):up()
				:tag("value", { type = value_type(value) }):text(tostring(value)):up()
			:up();
		end
		message:up();
	end
	module:send(message);
	event.response.headers.content_type = "application/json; charset=utf-8";
	return json.encode({ sent = true, id = message.attr.id });
end

local function find_room(room_jid, create)
	-- Prepared as the clients' stanzas are (lower case), so a seeded room is the one the app joins.
	room_jid = jid_prep(room_jid) or room_jid;
	local node, host = room_jid:match("^([^@]+)@(.+)$");
	if not node then return nil; end
	local h = prosody.hosts[host];
	local muc = h and h.modules and h.modules.muc;
	if not muc then return nil; end
	local room = muc.get_room_from_jid(room_jid);
	if not room and create then
		room = muc.create_room(room_jid);
	end
	return room;
end

local function json_reply(event, value)
	event.response.headers.content_type = "application/json; charset=utf-8";
	return json.encode(value);
end

local function ensure_room(event)
	local data = json.decode(event.request.body or "");
	if type(data) ~= "table" or type(data.jid) ~= "string" then return 400; end
	local room = find_room(data.jid, true);
	if not room then return 404; end
	room:set_persistent(true);
	if data.name and data.name ~= "" then room:set_name(data.name); end
	if type(data.affiliations) == "table" then
		for jid, affiliation in pairs(data.affiliations) do
			if room:get_affiliation(jid) ~= affiliation then
				room:set_affiliation(true, jid, affiliation);
			end
		end
	end
	room:save(true);
	return json_reply(event, room_info(room));
end

local function leave_room(event)
	local data = json.decode(event.request.body or "");
	if type(data) ~= "table" or type(data.room) ~= "string" or type(data.jid) ~= "string" then return 400; end
	local room = find_room(data.room, false);
	if not room then return json_reply(event, { left = false }); end
	local bare = jid_bare(data.jid);
	local nicks = {};
	for nick, occupant in room:each_occupant() do
		if occupant.bare_jid == bare then nicks[#nicks + 1] = nick; end
	end
	for _, nick in ipairs(nicks) do
		room:set_role(true, nick, "none", "left the room");
	end
	if room:get_affiliation(bare) ~= "owner" then
		room:set_affiliation(true, bare, "none");
	end
	return json_reply(event, { left = true });
end

local function destroy_room(event)
	local data = json.decode(event.request.body or "");
	if type(data) ~= "table" or type(data.room) ~= "string" then return 400; end
	local room = find_room(data.room, false);
	if not room then return json_reply(event, { destroyed = false }); end
	room:destroy(nil, data.reason);
	return json_reply(event, { destroyed = true });
end

module:provides("http", {
	route = {
		["GET /state"] = get_state;
		["POST /send"] = send;
		["POST /room"] = ensure_room;
		["POST /leave"] = leave_room;
		["POST /destroy"] = destroy_room;
	};
});
