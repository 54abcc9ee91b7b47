-- Stand-in for the room-configuration fields of the Openfire-like server the app was written against (not available
-- here). Loaded on every MUC component by stubs/prosody/prosody.cfg.lua. The app's room creation
-- (im/activity/im/CreateChatGroupActivity.createRoom, im/activity/im/ContacterGroupActivity.initMultiUserChat) answers
-- Openfire's form fields, and Smack 3's Form.setAnswer throws when a field is missing or of another type, so this
-- module adds those fields to prosody's form with Openfire's types:
--   muc#roomconfig_roomowners (jid-multi): the listed JIDs become owners of the room;
--   muc#roomconfig_enablelogging, x-muc#roomconfig_reservednick, x-muc#roomconfig_canchangenick,
--   x-muc#roomconfig_registration (boolean): kept with the room's data;
--   muc#roomconfig_allowinvites (boolean): members may invite (prosody's allowmemberinvites);
--   muc#roomconfig_passwordprotectedroom (boolean): false clears the room's password unless the same form sets one.
-- It also makes a joined room stick, as the Openfire plug-in's "joined rooms" list does: a user who enters a room and
-- has no affiliation there becomes a member (so the room is listed again after the app restarts).

local jid_bare = require "util.jid".bare;

local flags = {
	{ name = "muc#roomconfig_enablelogging", label = "Log room conversations" };
	{ name = "x-muc#roomconfig_reservednick", label = "Only login with registered nickname" };
	{ name = "x-muc#roomconfig_canchangenick", label = "Allow occupants to change nicknames", default = true };
	{ name = "x-muc#roomconfig_registration", label = "Allow users to register with the room", default = true };
};

local function owners_of(room)
	local owners = {};
	for jid, affiliation in room:each_affiliation("owner") do
		if affiliation == "owner" then
			owners[#owners + 1] = jid;
		end
	end
	return owners;
end

module:hook("muc-config-form", function(event)
	local room = event.room;
	table.insert(event.form, {
		name = "muc#roomconfig_roomowners";
		type = "jid-multi";
		label = "Room owners";
		value = owners_of(room);
	});
	table.insert(event.form, {
		name = "muc#roomconfig_allowinvites";
		type = "boolean";
		label = "Allow occupants to invite others";
		value = room:get_allow_member_invites() and true or false;
	});
	local password = room:get_password();
	table.insert(event.form, {
		name = "muc#roomconfig_passwordprotectedroom";
		type = "boolean";
		label = "Password required to enter";
		value = (password ~= nil and password ~= "");
	});
	for _, flag in ipairs(flags) do
		local value = room._data[flag.name];
		if value == nil then value = flag.default or false; end
		table.insert(event.form, {
			name = flag.name;
			type = "boolean";
			label = flag.label;
			value = value;
		});
	end
end, 90);

module:hook("muc-config-submitted/muc#roomconfig_roomowners", function(event)
	local room = event.room;
	local value = event.value;
	if type(value) == "string" then value = { value }; end
	if type(value) ~= "table" then return; end
	for _, jid in ipairs(value) do
		local bare = jid_bare(jid);
		if bare and bare ~= "" and room:get_affiliation(bare) ~= "owner" then
			room:set_affiliation(true, bare, "owner");
			event.status_codes["104"] = true;
		end
	end
end);

module:hook("muc-config-submitted/muc#roomconfig_allowinvites", function(event)
	if event.room:set_allow_member_invites(event.value and true or false) then
		event.status_codes["104"] = true;
	end
end);

module:hook("muc-config-submitted/muc#roomconfig_passwordprotectedroom", function(event)
	local secret = event.fields["muc#roomconfig_roomsecret"];
	if not event.value and (secret == nil or secret == "") and event.room:get_password() then
		event.room:set_password(nil);
		event.status_codes["104"] = true;
	end
end);

for _, flag in ipairs(flags) do
	module:hook("muc-config-submitted/" .. flag.name, function(event)
		if event.room._data[flag.name] ~= event.value then
			event.room._data[flag.name] = event.value;
			event.status_codes["104"] = true;
		end
	end);
end

module:hook("muc-occupant-joined", function(event)
	local room, occupant = event.room, event.occupant;
	local bare = occupant and occupant.bare_jid;
	if bare and room:get_affiliation(bare) == nil then
		room:set_affiliation(true, bare, "member");
	end
end);
