-- Part of the stand-in for the Openfire-like server the app was written against (not available here). Loaded on the
-- XMPP domain by stubs/prosody/prosody.cfg.lua.
-- Smack 3 (the app's XMPP library) keeps only the last <status/> of a MUC presence, and MultiUserChat.create() needs
-- that one to be 201 ("room created"). Prosody puts 201 before 110 ("this is you"), so this module moves status 201
-- to the end of the muc#user element of presences delivered to users on this host.

local xmlns_muc_user = "http://jabber.org/protocol/muc#user";

module:hook("presence/full", function(event)
	local x = event.stanza:get_child("x", xmlns_muc_user);
	if not x then return; end
	local created = false;
	x:maptags(function (tag)
		if tag.name == "status" and tag.attr.code == "201" then
			created = true;
			return nil;
		end
		return tag;
	end);
	if created then
		x:tag("status", { code = "201" }):up();
	end
end, 1000);
