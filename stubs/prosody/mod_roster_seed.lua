-- Part of the stand-in for the Openfire-like server the app was written against (not available here), where the seed
-- users are already friends. Not loaded by the server: stubs/prosody/start.sh runs its command through prosodyctl.
--   prosodyctl --config stubs/prosody/prosody.cfg.lua mod_roster_seed USER_JID CONTACT_JID NAME [USER_JID ...]
-- For each triple, CONTACT_JID goes into USER_JID's roster with subscription "both" (the entries the app's pickers
-- list: im/activity/im/CreateChatGroupActivity.java), named NAME, in group "Friends" (the group the app's friend
-- requests use: im/activity/im/VertifyAddFriend.java) unless it is there already; the roster's other entries stay.
-- It writes the data files, so a running server sees the entries at the user's next login.

local jid_split = require "util.jid".split;
local storagemanager = require "core.storagemanager";

function module.command(arg)
	for i = 1, #arg - 2, 3 do
		local user, host = jid_split(arg[i]);
		storagemanager.initialize_host(host);
		local store = storagemanager.open(host, "roster", "keyval");
		local roster = store:get(user) or {};
		local item = roster[arg[i + 1]] or { groups = { Friends = true } };
		item.subscription, item.ask, item.name = "both", nil, arg[i + 2];
		roster[arg[i + 1]] = item;
		local meta = roster[false] or { pending = {} };
		meta.version = (tonumber(meta.version) or 0) + 1;
		roster[false] = meta;
		local ok, err = store:set(user, roster);
		if not ok then
			print("mod_roster_seed: cannot save the roster of " .. arg[i] .. ": " .. tostring(err));
			return 1;
		end
	end
	return 0;
end
