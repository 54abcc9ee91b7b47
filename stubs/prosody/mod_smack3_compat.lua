-- Part of the stand-in for the Openfire-like server the app was written against (not available here). Loaded on the
-- XMPP domain by stubs/prosody/prosody.cfg.lua.
-- Smack 3 (the app's XMPP library) keeps only the last <status/> of a MUC presence, and MultiUserChat.create() needs
-- that one to be 201 ("room created"). Prosody puts 201 before 110 ("this is you"), so this module moves status 201
-- to the end of the muc#user element of presences delivered to users on this host.
-- Smack 3 code (the app's IMChatService) tells a room's history by the legacy delay element (XEP-0091, jabber:x:delay)
-- that Openfire puts on it; prosody marks it with XEP-0203 (urn:xmpp:delay) only, so this module adds the legacy
-- element, with the same time, to messages delivered to users on this host that carry only the new one.
-- Smack 3 names a stream error after its last child element, so the <text/> that prosody adds when a new login
-- replaces a session would hide the condition; like Openfire, this module ends a replaced session with a bare
-- <conflict/>, which the app reads as "logged in elsewhere".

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

local xmlns_delay = "urn:xmpp:delay";
local xmlns_legacy_delay = "jabber:x:delay";

module:hook("message/full", function(event)
	local stanza = event.stanza;
	local delay = stanza:get_child("delay", xmlns_delay);
	if not delay or stanza:get_child("x", xmlns_legacy_delay) then return; end
	-- "2024-01-02T03:04:05Z" (XEP-0082) -> "20240102T03:04:05" (XEP-0091)
	local y, mo, d, rest = (delay.attr.stamp or ""):match("^(%d%d%d%d)-(%d%d)-(%d%d)T(%d%d:%d%d:%d%d)");
	if not y then return; end
	stanza:tag("x", { xmlns = xmlns_legacy_delay, from = delay.attr.from, stamp = y .. mo .. d .. "T" .. rest }):up();
end, 1000);

module:hook("pre-session-close", function(event)
	local reason = event.reason;
	if type(reason) == "table" and reason.condition == "conflict" and not reason.name then
		event.reason = "conflict";
	end
end);
