#!/usr/bin/env python3
"""Stand-in for the hospital HTTP back end (not available here): the office system (/IOA), its messaging services
(/YXServer, /MobileDoctorBackStage, /ZIMServer, /YiXinFile), the XMPP server plug-in servlets
(/plugins/sendmessage/...), the doctors' platform the app reaches through base URLs it does not set itself
(OnLineDoctor, SpecialistPlatformServer, N_HIS_API_URL, the mini-program server), and the relay of the chat-SDK
stand-in (/rong/...).

Only the endpoints the app's code calls are served, with the envelopes and fields the code parses:
  /IOA/...                      {"code": "0", "msg", "data", ...}; "2043" when the app-token-Authorization header is
                                not a token this server issued (the app then goes back to the login screen).
  /YXServer, /MobileDoctorBackStage, /ZIMServer and the plug-in servlets
                                {"IsSucc": "1"|"0", "Message", "Result"} (Result as JSON text, as the app reads it
                                with getString and parses it again), or plain "1"/"0" where the app compares text.
  the doctors' platform         the BaseModel envelope {"code": 1 (success) | 0, "msg", "message", "success", "data"}
                                plus "rows" (same list) for list replies; raw shapes where the app reads raw JSON.
  /rong/...                     {"code": 200, ...} (see the relay section below).
Also served: the web pages the home menus open (/IOA/oa-web/..., built from the notices, todos, patients and consults),
their icons (/IOA/static/...), avatars (/YiXinFile/avatar/<user code or doctor id or group code>.png), the files the app
uploads (/YiXinFile/<FileAddress>), app packages to download (/YiXinFile/app/<name>.apk) with the update check that
names the newest (getVersionInfo_New, from data.json's appVersion), and an upload URL for the web pages' native bridge
(/IOA/file/upload).
The platform's endpoints are matched by the end of the path, so any base works, e.g. OnLineDoctor =
"http://<IP>/OnLineDoctor/", SpecialistPlatformServer = "http://<IP>/SpecialistPlatformServer/",
N_HIS_API_URL = "http://<IP>/N_HIS_API", the mini-program server = "http://<IP>/YXMini/".

State lives in memory, seeded from data.json beside this file (never written back). Replies are computed from the
request and that state.

XMPP rooms: the plug-in servlets (GetJoinedRomm, QueryMucRoom, GetMucChatMember, leaveRoom) answer from a room registry
that merges
  - the rooms of data.json ("xmppRooms": id, room name, subdomain, creator, members),
  - the live rooms of the XMPP server, read on each call from prosody's mod_backend_bridge
    (stubs/prosody/mod_backend_bridge.lua, GET http://127.0.0.1:<prosody http port>/backend_bridge/state): rooms the app
    creates or joins over XMPP appear there with their owners, members and occupants (stubs/prosody/mod_muc_openfire.lua
    makes a user who enters a room a member of it),
  - the app's own calls: leaveRoom / Chat/DeleteFomGroup remove a member, Chat/HostJieSanQuen dissolves a room.
Seed rooms are created on the XMPP server (with their members) the first time the bridge answers. Without a running
prosody the registry alone answers. Every room gets a numeric id (the "groupId" the app passes back).

Chat relay (for the chat-SDK stand-in): tokens come from api/doctor/getInHosRCToken (and the platform's stored token of
the seed doctors with "rongToken": true, handed out by api/doctor/getBindInfoByJobNumberAndHospitalCode).
  POST /rong/connect  token                                    -> {"code":200,"userId","now"} | {"code":31004,"msg"}
  POST /rong/send     token, conversationType, targetId, objectName, content (JSON text)
                                                               -> {"code":200,"messageUId","sentTime"}
       queued to the receiver (private) or to every other member of the group (group: a chat group of the platform).
  GET  /rong/pull     token, since (ms)                        -> {"code":200,"now","messages":[{"messageUId",
       "senderUserId","conversationType","targetId" (sender for private, group id for group),"objectName","content",
       "sentTime"}]}  (messages queued for the user with sentTime > since)
  POST /rong/recall   token, messageUId                        -> {"code":200}, and an "RC:RcNtf" message (content
       {"operatorId","recallTime","originalObjectName","originalMessageUId"}) queued to the other side(s).
  Calls signal through the same relay: "RC:VCInvite", "RC:VCAccept" and "RC:VCHangup" private messages between the
  doctors in a call (stubs/java/io/rong/calllib/RongCallClient.java; README, "A second party in a call").
  The platform itself also sends "RC:InfoNtf" messages (content {"message","extra"}) to group members when a group or
  its audio/video session changes, as the app's receive listener expects (utils/IMHelper.java).

Helpers for tests and the console (not app endpoints): GET /_stub/state (summary), GET /_stub/sms?phoneNo= (the last
verification code "sent" to a phone), GET /_stub/captcha?id= (the captcha text of an image the server issued),
POST /_stub/expire?userCode= (drops the user's /IOA tokens: the next /IOA call answers 2043),
POST /_stub/notice (title, content, to=userCode list or "all", publisher; type, workType and patient fields for a
    patient reminder; pageUrl, dataSourceId for the page its row opens: adds a notice and delivers it over XMPP).

Start: python3 stubs/backend/server.py --port PORT   (0 = a free port); prints "listening on <port>" once ready.
Python 3 standard library only.
"""

import argparse
import base64
import copy
import datetime
import hashlib
import html
import http.server
import io
import json
import os
import random
import re
import struct
import sys
import threading
import time
import traceback
import urllib.error
import urllib.parse
import urllib.request
import uuid
import zipfile
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
# Sender id of the messages the platform itself puts into the chat relay (group notifications).
SYSTEM_SENDER = "__system__"


# ----------------------------------------------------------------------------------------------------------------------
# Small helpers
# ----------------------------------------------------------------------------------------------------------------------

def now_ms():
    return int(time.time() * 1000)


def fmt_time(ts=None, with_ms=False):
    d = datetime.datetime.fromtimestamp(time.time() if ts is None else ts)
    s = d.strftime("%Y-%m-%d %H:%M:%S")
    if with_ms:
        s += " %03d" % (d.microsecond // 1000)
    return s


def parse_time(s):
    for f in ("%Y-%m-%d %H:%M:%S %f", "%Y-%m-%d %H:%M:%S", "%Y-%m-%d"):
        try:
            return datetime.datetime.strptime(s.strip(), f).timestamp()
        except (ValueError, AttributeError):
            pass
    return None


def node_of(jid):
    """'1001@yixin/Smack' -> '1001'."""
    if not jid:
        return ""
    return jid.split("/")[0].split("@")[0]


def as_list(value):
    """A list of strings from a JSON list, a JSON text of a list, or a comma separated text."""
    if value is None:
        return []
    if isinstance(value, list):
        out = []
        for v in value:
            if isinstance(v, dict):
                v = v.get("doctorId") or v.get("id") or v.get("userId") or ""
            if v is not None and str(v).strip():
                out.append(str(v).strip())
        return out
    s = str(value).strip()
    if s.startswith("["):
        try:
            return as_list(json.loads(s))
        except ValueError:
            pass
    return [p.strip().strip("'\"") for p in s.split(",") if p.strip().strip("'\"")]


def matches(text, key):
    return key.lower() in (text or "").lower()


# ----------------------------------------------------------------------------------------------------------------------
# PNG images (avatars, menu icons, captchas), standard library only
# ----------------------------------------------------------------------------------------------------------------------

def png(width, height, pixel):
    """pixel(x, y) -> (r, g, b)."""
    rows = bytearray()
    for y in range(height):
        rows.append(0)
        for x in range(width):
            rows.extend(pixel(x, y))

    def chunk(kind, data):
        c = kind + data
        return struct.pack(">I", len(data)) + c + struct.pack(">I", zlib.crc32(c) & 0xffffffff)

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(bytes(rows), 9)) + chunk(b"IEND", b""))


def colour_of(key):
    h = hashlib.md5(key.encode("utf-8")).digest()
    # mid-dark colours so white text drawn over them in the app stays readable
    return (60 + h[0] % 120, 60 + h[1] % 120, 60 + h[2] % 120)


def avatar_png(key, size=96):
    """A solid circle of a colour derived from the key, on white."""
    colour = colour_of(key)
    r = size / 2.0

    def pixel(x, y):
        if (x + 0.5 - r) ** 2 + (y + 0.5 - r) ** 2 <= r * r:
            return colour
        return (255, 255, 255)

    return png(size, size, pixel)


# 5x7 digits for the captcha images
DIGITS = {
    "0": ["01110", "10001", "10011", "10101", "11001", "10001", "01110"],
    "1": ["00100", "01100", "00100", "00100", "00100", "00100", "01110"],
    "2": ["01110", "10001", "00001", "00010", "00100", "01000", "11111"],
    "3": ["11110", "00001", "00001", "01110", "00001", "00001", "11110"],
    "4": ["00010", "00110", "01010", "10010", "11111", "00010", "00010"],
    "5": ["11111", "10000", "11110", "00001", "00001", "10001", "01110"],
    "6": ["00110", "01000", "10000", "11110", "10001", "10001", "01110"],
    "7": ["11111", "00001", "00010", "00100", "01000", "01000", "01000"],
    "8": ["01110", "10001", "10001", "01110", "10001", "10001", "01110"],
    "9": ["01110", "10001", "10001", "01111", "00001", "00010", "01100"],
}


def captcha_png(text, scale=4):
    width = (len(text) * 6 + 1) * scale
    height = 9 * scale
    rnd = random.Random(text)
    noise = {(rnd.randrange(width), rnd.randrange(height)) for _ in range(width * height // 25)}

    def pixel(x, y):
        cx, cy = x // scale, y // scale
        i, col = divmod(cx - 1, 6)
        row = cy - 1
        if 0 <= i < len(text) and 0 <= col < 5 and 0 <= row < 7 and DIGITS[text[i]][row][col] == "1":
            return (30, 60, 150)
        if (x, y) in noise:
            return (180, 180, 180)
        return (245, 245, 240)

    return png(width, height, pixel)


def b64(data):
    return base64.b64encode(data).decode("ascii")


# ----------------------------------------------------------------------------------------------------------------------
# The XMPP server's bridge (stubs/prosody/mod_backend_bridge.lua)
# ----------------------------------------------------------------------------------------------------------------------

class Bridge:
    def __init__(self, port):
        self.base = "http://127.0.0.1:%d/backend_bridge" % port if port else None

    def _call(self, method, path, body=None):
        if not self.base:
            return None
        data = None if body is None else json.dumps(body, ensure_ascii=False).encode("utf-8")
        req = urllib.request.Request(self.base + path, data=data, method=method,
                                     headers={"Content-Type": "application/json"})
        try:
            with urllib.request.urlopen(req, timeout=2) as resp:
                return json.loads(resp.read().decode("utf-8") or "null")
        except (urllib.error.URLError, OSError, ValueError):
            return None

    def state(self):
        return self._call("GET", "/state")

    def ensure_room(self, jid, name, affiliations):
        return self._call("POST", "/room", {"jid": jid, "name": name, "affiliations": affiliations})

    def leave(self, room_jid, user_jid):
        return self._call("POST", "/leave", {"room": room_jid, "jid": user_jid})

    def destroy(self, room_jid, reason):
        return self._call("POST", "/destroy", {"room": room_jid, "reason": reason})

    def send(self, message):
        return self._call("POST", "/send", message)


# ----------------------------------------------------------------------------------------------------------------------
# State
# ----------------------------------------------------------------------------------------------------------------------

class State:
    def __init__(self, data, args):
        self.lock = threading.RLock()
        self.args = args
        self.domain = args.xmpp_domain
        self.bridge = Bridge(args.prosody_http_port)
        d = copy.deepcopy(data)
        self.hospital = d["hospital"]
        self.depts = d["depts"]
        self.users = {u["userCode"]: u for u in d["users"]}
        self.doctors = {x["doctorId"]: x for x in d["doctors"]}
        self.patients = d["patients"]
        self.consults = d["consults"]
        self.consult_relations = d.get("consultRelations", [])
        self.home_menus = d["homeMenus"]
        self.notices = d["notices"]
        self.todos = d["todos"]
        self.chat_menus = d["chatMenus"]
        self.operate_menus = d["operateMenus"]
        self.consult_options = d["consultOptions"]
        self.shortcuts = d["shortcutMessages"]
        self.specialist_groups = {g["groupId"]: g for g in d["specialistGroups"]}
        self.specialist_hospitals = d["specialistHospitals"]
        self.app_version = d["appVersion"]
        self.avatar_time = "2024-05-01 08:00:00"

        # doctors' platform
        self.friends = {frozenset(p) for p in d["friends"]}
        self.friend_requests = [dict(r, status="0", time=fmt_time()) for r in d["friendRequests"]]
        self.groups = {g["groupCode"]: dict(g, members=list(g["members"]), nickNames={}) for g in d["chatGroups"]}
        self.group_seq = 20000
        self.media = {}               # groupCode -> audio/video session
        self.favourites = []
        self.education = []
        self.sms = {}                 # phoneNo -> {"code", "type", "time"}
        self.verified_phones = {}     # phoneNo -> time of verifyOldPhone
        self.captchas = {}            # captcha id (uuid or cookie session) -> text
        self.web_logins = {}          # loginId -> {"status", "doctorId"}
        self.devices = {}             # userCode -> device id (N_HIS checkUser)

        # office system
        self.tokens = {}              # IOA token -> userCode
        self.client_info = {}         # userId -> {clientId, platformType, ...}
        self.notice_read = {}         # userCode -> set(notice id)

        # chat relay
        self.rc_tokens = {}           # token -> doctorId
        self.rc_token_of = {}         # doctorId -> token
        self.rc_queue = {}            # doctorId -> [message]
        self.rc_messages = {}         # messageUId -> message (as sent)
        self.rc_last_time = 0
        for doc in self.doctors.values():
            if doc.get("rongToken"):
                self.issue_rc_token(doc["doctorId"])

        # XMPP side
        self.rooms = {}               # "local@subdomain" (lower case) -> room entry
        self.room_seq = 10000
        for r in d["xmppRooms"]:
            self.add_room(r["room"], r["subdomain"], name=r.get("name"), creator=r.get("creator", ""),
                          members=r.get("members", []), room_id=r.get("id"), pat=r.get("patInHosId"), seed=True)
        self.seen_packets = set()
        self.offline_messages = []
        self.service_messages = []
        self.xmpp_friends = set()
        self.roster_requests = {}
        self.roster_seq = 500

        # files: path below /YiXinFile/ -> (bytes, content type, original name)
        self.files = {}

    # -- users and doctors ---------------------------------------------------------------------------------------------

    def user(self, code):
        if code is None:
            return None
        code = str(code).strip()
        u = self.users.get(code)
        if u:
            return u
        for u in self.users.values():
            if code in (u["userId"], u["userSysId"]):
                return u
        return None

    def doctor(self, doctor_id):
        return self.doctors.get(str(doctor_id).strip()) if doctor_id else None

    def user_of_doctor(self, doctor_id):
        for u in self.users.values():
            if u.get("doctorId") == doctor_id:
                return u
        return None

    def doctor_of_user(self, user):
        return self.doctor(user.get("doctorId")) if user else None

    def doctor_by_phone(self, phone):
        for doc in self.doctors.values():
            if doc.get("phoneNo") == phone:
                return doc
        return None

    def dept(self, dept_id):
        for dp in self.depts:
            if dp["DEPT_ID"] == dept_id:
                return dp
        return None

    def are_friends(self, a, b):
        return frozenset((a, b)) in self.friends

    def friends_of(self, doctor_id):
        out = []
        for pair in self.friends:
            if doctor_id in pair:
                other = [x for x in pair if x != doctor_id]
                if other and other[0] in self.doctors:
                    out.append(self.doctors[other[0]])
        return out

    # -- chat relay ----------------------------------------------------------------------------------------------------

    def issue_rc_token(self, doctor_id):
        token = self.rc_token_of.get(doctor_id)
        if not token:
            token = "rc" + uuid.uuid4().hex
            self.rc_tokens[token] = doctor_id
            self.rc_token_of[doctor_id] = token
        return token

    def next_sent_time(self):
        t = max(now_ms(), self.rc_last_time + 1)
        self.rc_last_time = t
        return t

    def rc_deliver(self, sender, ctype, target, object_name, content, receivers, uid=None):
        """Queues a message to the receivers; returns it."""
        if not isinstance(content, str):
            content = json.dumps(content, ensure_ascii=False)
        msg = {
            "messageUId": uid or ("M" + uuid.uuid4().hex[:20].upper()),
            "senderUserId": sender,
            "conversationType": ctype,
            "objectName": object_name,
            "content": content,
            "sentTime": self.next_sent_time(),
        }
        self.rc_messages[msg["messageUId"]] = dict(msg, targetId=target, receivers=list(receivers))
        for r in receivers:
            if r == sender and ctype == 1:
                continue
            item = dict(msg, targetId=(sender if ctype == 1 else target))
            q = self.rc_queue.setdefault(r, [])
            q.append(item)
            cutoff = now_ms() - 3 * 24 * 3600 * 1000
            if len(q) > 2000 or (q and q[0]["sentTime"] < cutoff):
                self.rc_queue[r] = [m for m in q if m["sentTime"] >= cutoff][-2000:]
        return msg

    def group_notice(self, group, text, extra=None):
        """An RC:InfoNtf message from the platform to every member of a chat group."""
        content = {"message": text}
        if extra is not None:
            content["extra"] = extra if isinstance(extra, str) else json.dumps(extra, ensure_ascii=False,
                                                                               separators=(",", ":"))
        self.rc_deliver(SYSTEM_SENDER, 3, group["groupCode"], "RC:InfoNtf", content, group["members"])

    # -- XMPP rooms ----------------------------------------------------------------------------------------------------

    def add_room(self, local, subdomain, name=None, creator="", members=(), room_id=None, pat=None, seed=False):
        key = ("%s@%s" % (local, subdomain)).lower()
        if key in self.rooms:
            return self.rooms[key]
        if room_id is None:
            self.room_seq += 1
            room_id = str(self.room_seq)
        else:
            self.room_seq = max(self.room_seq, int(room_id)) if str(room_id).isdigit() else self.room_seq
        if not name:
            name = local if (subdomain != "conference" or "-" in local or not creator) else "%s-%s" % (local, creator)
        entry = {
            "id": str(room_id), "local": local, "subdomain": subdomain, "name": name, "creator": creator,
            "members": list(dict.fromkeys(members)), "pat": pat, "seed": seed, "in_xmpp": False, "pushed": False,
            "affiliations": {}, "occupants": [],
        }
        self.rooms[key] = entry
        return entry

    def room_jid(self, entry):
        return "%s@%s.%s" % (entry["local"], entry["subdomain"], self.domain)

    def sync_rooms(self):
        """Merges the XMPP server's live rooms into the registry (see the module docstring)."""
        live = self.bridge.state()
        if live is None:
            return False
        rooms = live.get("rooms") or []
        if isinstance(rooms, dict):
            rooms = list(rooms.values())
        present = set()
        with self.lock:
            for r in rooms:
                jid = r.get("jid") or ""
                if "@" not in jid:
                    continue
                local, host = jid.split("@", 1)
                subdomain = host.split(".")[0]
                affiliations = r.get("affiliations") or {}
                if isinstance(affiliations, list):
                    affiliations = {}
                owners = [node_of(j) for j, a in affiliations.items() if a == "owner"]
                key = ("%s@%s" % (local, subdomain)).lower()
                entry = self.rooms.get(key)
                if entry is None:
                    entry = self.add_room(local, subdomain, name=r.get("name") or None,
                                          creator=owners[0] if owners else "")
                elif r.get("name") and not entry["seed"]:
                    entry["name"] = r["name"]
                if not entry["creator"] and owners:
                    entry["creator"] = owners[0]
                entry["in_xmpp"] = True
                entry["affiliations"] = {node_of(j): a for j, a in affiliations.items()}
                occupants = r.get("occupants") or []
                if isinstance(occupants, dict):
                    occupants = list(occupants.values())
                entry["occupants"] = [node_of(o.get("jid")) for o in occupants if o.get("jid")]
                present.add(key)
            for key, entry in list(self.rooms.items()):
                if key not in present:
                    if entry["in_xmpp"]:
                        del self.rooms[key]          # destroyed on the XMPP server
                    elif entry["seed"] and not entry["pushed"]:
                        affs = {"%s@%s" % (m, self.domain): "member" for m in entry["members"]}
                        if entry["creator"]:
                            affs["%s@%s" % (entry["creator"], self.domain)] = "owner"
                        created = self.bridge.ensure_room(self.room_jid(entry), entry["name"], affs)
                        if created:
                            entry["pushed"] = True
                            entry["in_xmpp"] = True
                            entry["affiliations"] = {node_of(j): a for j, a in
                                                     (created.get("affiliations") or {}).items()} \
                                if isinstance(created.get("affiliations"), dict) else {}
        return True

    def room_members(self, entry):
        # Once the room is on the XMPP server, its affiliations and occupants are the members; before (or without a
        # running XMPP server) the registry's list is.
        members = [] if entry["in_xmpp"] else list(entry["members"])
        for code, aff in entry["affiliations"].items():
            if aff in ("owner", "admin", "member") and code not in members:
                members.append(code)
        for code in entry["occupants"]:
            if code not in members:
                members.append(code)
        if entry["creator"] and entry["creator"] not in members and entry["affiliations"].get(entry["creator"]) != "none":
            members.insert(0, entry["creator"])
        return members

    def find_room(self, ref):
        """A room by id, 'local@subdomain', room JID, the app's 'local&title&subdomain' or its name."""
        if not ref:
            return None
        ref = str(ref).strip()
        if "&" in ref:
            parts = ref.split("&")
            if len(parts) >= 3:
                e = self.rooms.get(("%s@%s" % (parts[0], parts[2])).lower())
                if e:
                    return e
            ref = parts[0]
        for e in self.rooms.values():
            if e["id"] == ref:
                return e
        low = ref.lower()
        if "@" in low:
            local, host = low.split("@", 1)
            e = self.rooms.get("%s@%s" % (local, host.split(".")[0]))
            if e:
                return e
        for e in self.rooms.values():
            if low in (e["local"].lower(), e["name"].lower()):
                return e
        return None

    def leave_room(self, entry, code):
        if code in entry["members"]:
            entry["members"].remove(code)
        if entry["affiliations"].get(code) != "owner":
            entry["affiliations"].pop(code, None)
        if code in entry["occupants"]:
            entry["occupants"].remove(code)
        self.bridge.leave(self.room_jid(entry), "%s@%s" % (code, self.domain))

    def dissolve_room(self, entry, reason):
        self.rooms.pop(("%s@%s" % (entry["local"], entry["subdomain"])).lower(), None)
        self.bridge.destroy(self.room_jid(entry), reason)

    # -- files ---------------------------------------------------------------------------------------------------------

    def store_file(self, data, name, ctype, folder="upload"):
        base = os.path.basename((name or "file").replace("\\", "/")) or "file"
        base = re.sub(r"[^\w.\-]", "_", base)
        path = "%s/%s/%s_%s" % (folder, datetime.date.today().strftime("%Y%m%d"), uuid.uuid4().hex[:8], base)
        self.files[path] = (data, ctype or "application/octet-stream", name)
        return path


# ----------------------------------------------------------------------------------------------------------------------
# Requests and replies
# ----------------------------------------------------------------------------------------------------------------------

URLENCODED_RE = re.compile(r"^[A-Za-z0-9%+._*\-]*$")


class Req:
    def __init__(self, handler, method):
        self.handler = handler
        self.method = method
        # http.server decodes the request line as latin-1; raw UTF-8 in it (the app builds some URLs unencoded) is
        # turned back into text here.
        try:
            target = handler.path.encode("latin-1").decode("utf-8")
        except (UnicodeEncodeError, UnicodeDecodeError):
            target = handler.path
        raw_path, _, query = target.partition("?")
        self.raw_path = raw_path
        self.path = "/" + "/".join(p for p in urllib.parse.unquote(raw_path).split("/") if p)
        self.query_string = query
        self.headers = handler.headers
        self.host = handler.headers.get("Host") or "127.0.0.1:%d" % handler.server.server_address[1]
        self.body = self._read_body()
        self.params = {}
        self.json = None
        self.files = []
        for k, v in urllib.parse.parse_qsl(query, keep_blank_values=True):
            self.params.setdefault(k, v)
        self._parse_body()
        self.cookies = {}
        for part in (handler.headers.get("Cookie") or "").split(";"):
            if "=" in part:
                k, v = part.split("=", 1)
                self.cookies[k.strip()] = v.strip()
        self.set_cookies = []

    def _read_body(self):
        h = self.handler
        if (h.headers.get("Transfer-Encoding") or "").lower() == "chunked":
            out = bytearray()
            while True:
                line = h.rfile.readline()
                if not line:
                    break
                size = int(line.split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while True:
                        trailer = h.rfile.readline()
                        if trailer in (b"\r\n", b"\n", b""):
                            break
                    break
                out.extend(h.rfile.read(size))
                h.rfile.readline()
            return bytes(out)
        length = int(h.headers.get("Content-Length") or 0)
        return h.rfile.read(length) if length > 0 else b""

    def _parse_body(self):
        if not self.body:
            return
        ctype = (self.headers.get("Content-Type") or "").lower()
        if "multipart/form-data" in ctype:
            m = re.search(r'boundary="?([^";]+)"?', self.headers.get("Content-Type"), re.I)
            if m:
                self._parse_multipart(m.group(1).encode("latin-1"))
            return
        text = self.body.decode("utf-8", "replace").strip()
        if text[:1] in "{[":
            try:
                self.json = json.loads(text)
            except ValueError:
                self.json = None
            if isinstance(self.json, dict):
                for k, v in self.json.items():
                    self.params[k] = v if isinstance(v, (dict, list)) else ("" if v is None else
                                                                            (str(v).lower() if isinstance(v, bool)
                                                                             else str(v)))
            if self.json is not None:
                return
        if "=" in text:
            for k, v in urllib.parse.parse_qsl(text, keep_blank_values=True):
                self.params[k] = v

    def _parse_multipart(self, boundary):
        for part in self.body.split(b"--" + boundary):
            if part in (b"", b"--", b"--\r\n", b"\r\n") or part.startswith(b"--"):
                continue
            if part.startswith(b"\r\n"):
                part = part[2:]
            head, sep, data = part.partition(b"\r\n\r\n")
            if not sep:
                continue
            if data.endswith(b"\r\n"):
                data = data[:-2]
            headers = {}
            for line in head.decode("utf-8", "replace").split("\r\n"):
                if ":" in line:
                    k, v = line.split(":", 1)
                    headers[k.strip().lower()] = v.strip()
            disp = headers.get("content-disposition", "")
            name = re.search(r'name="([^"]*)"', disp)
            filename = re.search(r'filename="([^"]*)"', disp)
            field = name.group(1) if name else ""
            if filename:
                self.files.append((field, filename.group(1), headers.get("content-type"), data))
            else:
                value = data.decode("utf-8", "replace")
                if URLENCODED_RE.match(value) and ("%" in value or "+" in value):
                    value = urllib.parse.unquote_plus(value)
                self.params[field] = value

    def get(self, *names, default=""):
        for n in names:
            v = self.params.get(n)
            if v is not None:
                return v if isinstance(v, (dict, list)) else str(v)
        return default

    def rp(self):
        """The "RequestParam" JSON object of the /YXServer and /MobileDoctorBackStage calls."""
        v = self.params.get("RequestParam")
        if isinstance(v, dict):
            return v
        if v:
            try:
                o = json.loads(v)
                return o if isinstance(o, dict) else {}
            except ValueError:
                # the app also sends {UserId:U1001} without quotes in a query
                return {k: v2 for k, v2 in re.findall(r"(\w+)\s*:\s*'?\"?([^,}'\"]*)", v)}
        return {}

    def token_user(self):
        return self.handler.state.tokens.get(self.headers.get("app-token-Authorization") or "")


class Reply:
    def __init__(self, status=200, body=b"", ctype="application/json;charset=UTF-8", headers=None):
        self.status = status
        self.body = body
        self.ctype = ctype
        self.headers = headers or []


def j(obj, status=200):
    return Reply(status, json.dumps(obj, ensure_ascii=False).encode("utf-8"))


def text(s, status=200, ctype="text/plain;charset=UTF-8"):
    return Reply(status, s.encode("utf-8"), ctype)


def page(title, body):
    doc = ("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
           "<title>%s</title><style>body{font-family:sans-serif;margin:12px;color:#222}li{margin:6px 0}"
           ".muted{color:#777}.badge{color:#fff;background:#d33;border-radius:8px;padding:0 6px}</style></head>"
           "<body><h3 id='title'>%s</h3>%s</body></html>") % (html.escape(title), html.escape(title), body)
    return Reply(200, doc.encode("utf-8"), "text/html;charset=UTF-8")


def ioa(code, msg, data=None, **extra):
    out = {"code": str(code), "msg": msg, "data": data}
    out.update(extra)
    return j(out)


def yx(ok, message="", result="", key="Result", as_text=True, **extra):
    """The {IsSucc, Message, Result} envelope; Result as JSON text (the app reads it with getString and parses it)."""
    if as_text and not isinstance(result, str):
        result = json.dumps(result, ensure_ascii=False, separators=(",", ":"))
    out = {"IsSucc": "1" if ok else "0", "Message": message, key: result}
    out.update(extra)
    return j(out)


def bm(data=None, msg="成功", code=1, **extra):
    """The doctors' platform's BaseModel envelope."""
    out = {"code": code, "msg": msg, "message": msg, "success": code == 1, "data": data}
    out.update(extra)
    return j(out)


def bm_list(items, msg="成功", code=1, **extra):
    return bm(items, msg, code, rows=items, total=len(items), **extra)


def bm_fail(msg, code=0):
    return bm(None, msg, code)


# ----------------------------------------------------------------------------------------------------------------------
# Views of the state in the shapes the app's models read
# ----------------------------------------------------------------------------------------------------------------------

def head_url(rq, key):
    return "http://%s/YiXinFile/avatar/%s.png" % (rq.host, key)


def login_rows(st, u):
    """mobileoa.model.LoginModel rows of the login reply: one per department of the user."""
    rows = []
    for dp in u["depts"]:
        d = st.dept(dp["orgId"]) or {}
        row = {
            "UserCode": u["userCode"], "UserSysId": u["userSysId"], "UserName": u["userName"], "UserId": u["userId"],
            "DeptName": dp["orgName"], "DeptId": dp["orgId"], "DeptCode": d.get("DEPT_CODE", ""),
            "OrgId": dp["orgId"], "OrgName": dp["orgName"], "orgId": dp["orgId"], "orgName": dp["orgName"],
            "HospitalId": st.hospital["hospitalId"], "HospitalCode": st.hospital["hospitalCode"],
            "HospitalName": st.hospital["hospitalName"], "BailingHospitalCode": st.hospital["bailingHospitalCode"],
            "RoleId": u["roleId"], "IsMz": u.get("isMz", "0"), "PostTitleName": u.get("postTitleName", ""),
            "SysTime": fmt_time(), "UserLevel": "0", "Multiplelanding": "0", "IDCard": "",
        }
        rows.append(row)
    return rows


def user_model(st, rq, doc, viewer=None):
    """com.dratemex.model.UserModel / YXBaiLingModel of a platform doctor."""
    u = st.user_of_doctor(doc["doctorId"])
    head = head_url(rq, doc["doctorId"])
    out = {
        "doctorId": doc["doctorId"], "docName": doc["docName"], "name": doc["docName"],
        "userName": u["userName"] if u else doc["docName"], "userCode": u["userCode"] if u else "",
        "userId": u["userId"] if u else "", "userSysId": u["userSysId"] if u else "",
        "jobNumber": doc.get("jobNumber") or "", "phoneNo": doc.get("phoneNo", ""),
        "hospitalCode": doc["hospitalCode"], "hospitalName": doc["hospitalName"],
        "bailingHospitalCode": doc["hospitalCode"], "hospitalId": st.hospital["hospitalId"]
        if doc["hospitalCode"] == st.hospital["hospitalCode"] else "",
        "deptName": doc.get("deptName", ""), "depatmentName": doc.get("deptName", ""),
        "deptId": doc.get("deptId", ""), "depatmentId": doc.get("deptId", ""),
        "docLevel": doc.get("docLevel", ""), "rank": doc.get("rank", ""), "postTitleName": doc.get("docLevel", ""),
        "sex": doc.get("sex", ""), "expertIn": doc.get("expertIn", ""),
        "docIntroduction": doc.get("docIntroduction", ""),
        "headAddress": head, "head_Address": head, "docImg": head,
        "isBind": "1" if doc.get("jobNumber") else "0", "isInHos": doc["hospitalCode"] == st.hospital["hospitalCode"],
        "isMz": u.get("isMz", "0") if u else "0", "ryId": doc["doctorId"],
    }
    if viewer:
        out["isFriend"] = "1" if st.are_friends(viewer, doc["doctorId"]) else "0"
    return out


def contact_model(st, rq, doc, viewer=None):
    """com.dratemex.model.ContactModel (and the FriendModel fields) of a friend."""
    head = head_url(rq, doc["doctorId"])
    out = {
        "friendId": doc["doctorId"], "friendName": doc["docName"], "friendRyId": doc["doctorId"],
        "ryId": doc["doctorId"], "friendHeadImg": head, "headAddress": head, "headImg": head,
        "doctorId": doc["doctorId"], "docName": doc["docName"], "name": doc["docName"],
        "sortName": doc.get("py", "#"), "pinyin": doc.get("pinyin") or doc.get("py", ""), "pinyinFirst": (doc.get("py") or "#")[0],
        "sortLetters": (doc.get("py") or "#")[0], "hospitalName": doc["hospitalName"],
        "friendPhoneNo": doc.get("phoneNo", ""), "phoneNo": doc.get("phoneNo", ""),
        "expertIn": doc.get("expertIn", ""), "type": "1", "enableDel": 1,
    }
    if viewer:
        friend = st.are_friends(viewer, doc["doctorId"])
        out["isFriend"] = "1" if friend else "0"
    return out


def group_model(st, rq, g):
    return {
        "groupId": g["groupCode"], "groupCode": g["groupCode"], "groupName": g["groupName"],
        "groupHeadImg": head_url(rq, g["groupCode"]), "groupOwner": g["owner"], "groupCreater": g["owner"],
        "groupType": g.get("groupType", "1"), "pinyin": g.get("pinyin") or g.get("py", ""), "pinyinFirst": (g.get("py") or "#")[0],
        "pinyinIndex": (g.get("py") or "#")[0],
    }


def member_info(st, rq, g, doctor_id):
    doc = st.doctor(doctor_id) or {"doctorId": doctor_id, "docName": doctor_id}
    owner = doctor_id == g["owner"]
    nick = g["nickNames"].get(doctor_id, "")
    return {
        "doctorId": doctor_id, "name": nick or doc["docName"], "docName": doc["docName"],
        "headImg": head_url(rq, doctor_id), "groupRole": "1" if owner else "0",
        "groupRoleName": "群主" if owner else "", "DOC_MAJOR": doc.get("deptName", ""),
    }


def media_model(st, rq, g, viewer):
    m = st.media.get(g["groupCode"])
    if not m:
        return None
    joined = m["joined"]
    names = [(st.doctor(x) or {"docName": x})["docName"] for x in joined]
    title = "%s人正在%s通话" % (len(joined), "视频" if m["callType"] == "0" else "语音") if m["beginning"] \
        else "通话已结束"
    return {
        "groupId": g["groupCode"], "showTitle": title, "joinDoctorIds": ",".join(joined),
        "isJoin": viewer in joined, "beginning": m["beginning"], "callType": m["callType"],
        "starter": m["starter"], "members": [member_info(st, rq, g, x) for x in m["invited"]],
        "joinNames": ",".join(names),
    }


def my_doctor_model(st, u):
    d = u["depts"][0] if u["depts"] else {"orgId": "", "orgName": ""}
    return {
        "USER_ID": u["userId"], "USER_SYS_ID": u["userSysId"], "USER_CODE": u["userCode"],
        "USER_NAME": u["userName"], "UESR_NAME": u["userName"], "DEPT_ID": d["orgId"], "DEPT_NAME": d["orgName"],
        "INPUT_CODE": u.get("py", ""), "FULL_CODE": st.hospital["hospitalId"] + u["userCode"],
        "BAILING_DOC_ID": u.get("doctorId") or "",
    }


def user_quan(st, u):
    """com.dratemex.im.model.UserQuanJson of a hospital user."""
    d = u["depts"][0] if u["depts"] else {"orgId": "", "orgName": ""}
    return {
        "JID": u["userCode"], "USERNAME": u["userName"], "DETPNAME": d["orgName"], "DEPTID": d["orgId"],
        "DUTYNAME": u.get("postTitleName", ""), "ISMYHOPITAL": "1", "HOSPITALCODE": st.hospital["hospitalCode"],
        "HOSPITALNAME": st.hospital["hospitalName"], "USERSYSID": u["userSysId"], "NICK_NAME": u.get("nickName", ""),
        "SIGNATURE": u.get("signature", ""), "ADDRESS": u.get("address", ""),
        "fileAddress": "/YiXinFile/avatar/%s_big.png" % u["userCode"],
        "smallFileAddress": "/YiXinFile/avatar/%s.png" % u["userCode"],
    }


def visible_notices(st, code):
    return [n for n in st.notices if n["to"] == "all" or code in n["to"]]


def badge_count(st, u, kind):
    code = u["userCode"]
    if kind == "notices":
        read = st.notice_read.get(code, set())
        return len([n for n in visible_notices(st, code) if n["id"] not in read])
    if kind == "todos":
        return len([t for t in st.todos if t["userCode"] == code and not t["done"]])
    if kind == "patients":
        depts = {d["orgId"] for d in u["depts"]}
        return len([p for p in st.patients if p["DEPT_ID"] in depts and p["PAT_IN_HOS_ID"]])
    if kind == "consults":
        doc = u.get("doctorId")
        return len([c for c in st.consults if c["blDoctorId"] == doc and c["status"] in ("1", "2")])
    return 0


# ----------------------------------------------------------------------------------------------------------------------
# /IOA: the office system
# ----------------------------------------------------------------------------------------------------------------------

def session_id(rq):
    sid = rq.cookies.get("JSESSIONID")
    if not sid:
        sid = uuid.uuid4().hex.upper()
        rq.set_cookies.append("JSESSIONID=%s; Path=/" % sid)
    return sid


def ioa_test(st, rq):
    return text("ok")


def ioa_captcha(st, rq):
    code = "%04d" % random.randrange(10000)
    with st.lock:
        st.captchas[session_id(rq)] = code
    return ioa(0, "成功", b64(captcha_png(code)))


def ioa_login(st, rq):
    name = rq.get("username").strip()
    password = rq.get("password")
    if not name or not password:
        return ioa(1, "用户名或密码不能为空")
    captcha = rq.get("validateCode").strip()
    with st.lock:
        if captcha:
            expected = st.captchas.pop(rq.cookies.get("JSESSIONID", ""), None)
            if expected is None or expected != captcha:
                return ioa(2, "验证码错误")
        u = st.user(name)
        if not u or u["userCode"] != name or u["password"] != password:
            return ioa(1, "用户名或密码错误")
        token = uuid.uuid4().hex
        st.tokens[token] = u["userCode"]
    config = [{
        "pluginPort": str(st.args.port_actual), "hostName": st.domain, "xmppHostPort": str(st.args.xmpp_port),
        "configName": "bailingHospitalCode", "configValue": st.hospital["bailingHospitalCode"],
    }]
    return ioa(0, "登录成功", login_rows(st, u), token=token, configList=config)


def ioa_auth(st, rq):
    code = rq.token_user()
    if not code:
        return None, ioa(2043, "登录已失效，请重新登录")
    return st.users.get(code), None


def menu_groups(st, rq, u):
    out = []
    for group in st.home_menus:
        children = []
        for item in group["children"]:
            if item.get("roles") and u["roleId"] not in item["roles"]:
                continue
            count = badge_count(st, u, item.get("badge", ""))
            children.append({
                "menuId": item["menuId"], "menuName": item["menuName"], "menuUrl": item["menuUrl"],
                "menuIcon": item["menuIcon"], "badgeNum": str(count),
            })
        if children:
            out.append({"menuName": group["menuName"], "children": children})
    return out


def ioa_menus(st, rq):
    u, err = ioa_auth(st, rq)
    if err:
        return err
    asked = rq.get("userCode")
    if asked and asked != u["userCode"]:
        return ioa(1, "用户信息不一致")
    with st.lock:
        return ioa(0, "成功", menu_groups(st, rq, u))


def ioa_client_info(st, rq):
    u, err = ioa_auth(st, rq)
    if err:
        return err
    user_id = rq.get("userId")
    if not user_id:
        return ioa(1, "缺少用户信息")
    client = rq.get("clientId")
    with st.lock:
        if client in ("", "-1"):
            st.client_info.pop(user_id, None)
            return ioa(0, "已注销推送")
        st.client_info[user_id] = {"clientId": client, "platformType": rq.get("platformType"),
                                   "hospitalId": rq.get("hospitalId"), "appType": rq.get("appType"),
                                   "time": fmt_time()}
    return ioa(0, "保存成功")


def ioa_icon(st, rq):
    name = os.path.splitext(os.path.basename(rq.path))[0]
    return Reply(200, avatar_png("menu-" + name, 64), "image/png")


def ioa_web(st, rq):
    """The web pages the home menus and the phone book open (TheWebView / IYXWebView)."""
    p = rq.path.lower()
    code = rq.get("userCode") or ""
    u = st.user(code) or st.user(rq.get("userId", "UserSysID", "userSysID"))
    with st.lock:
        if p.endswith("/notice/list.html"):
            if not u:
                return page("通知公告", "<p class='muted'>缺少用户信息</p>")
            read = st.notice_read.get(u["userCode"], set())
            items = "".join(
                "<li><a id='notice_%s' href='detail.html?id=%s&userId=%s'>%s</a> %s<br><span class='muted'>%s %s</span></li>"
                % (n["id"], n["id"], u["userId"], html.escape(n["title"]),
                   "" if n["id"] in read else "<span class='badge'>未读</span>",
                   html.escape(n["publisher"]), n["time"]) for n in visible_notices(st, u["userCode"]))
            return page("通知公告", "<ul>%s</ul>" % (items or "<li class='muted'>暂无通知</li>"))
        if p.endswith("/notice/detail.html"):
            n = next((x for x in st.notices if x["id"] == rq.get("id")), None)
            if not n or not u:
                return page("通知公告", "<p class='muted'>通知不存在</p>")
            st.notice_read.setdefault(u["userCode"], set()).add(n["id"])
            return page(n["title"], "<p class='muted'>%s %s</p><p id='content'>%s</p>"
                        % (html.escape(n["publisher"]), n["time"], html.escape(n["content"])))
        if p.endswith("/todo/list.html"):
            if not u:
                return page("待办事项", "<p class='muted'>缺少用户信息</p>")
            done = rq.get("done")
            for t in st.todos:
                if t["id"] == done and t["userCode"] == u["userCode"]:
                    t["done"] = True
            items = "".join(
                "<li>%s %s</li>" % (html.escape(t["title"]), "<span class='muted'>已办</span>" if t["done"] else
                                    "<a id='todo_%s' href='list.html?userId=%s&done=%s'>办理</a>"
                                    % (t["id"], u["userId"], t["id"]))
                for t in st.todos if t["userCode"] == u["userCode"])
            return page("待办事项", "<ul>%s</ul>" % (items or "<li class='muted'>暂无待办</li>"))
        if p.endswith("/maillist/maillistchild.html"):
            items = "".join("<li>%s <span class='muted'>%s %s</span> <a href='tel:%s'>%s</a></li>"
                            % (html.escape(x["userName"]), html.escape(x["depts"][0]["orgName"] if x["depts"] else ""),
                               html.escape(x.get("postTitleName", "")), x.get("phone", ""), x.get("phone", ""))
                            for x in st.users.values())
            return page("通讯录", "<ul>%s</ul>" % items)
        if p.endswith("/me/info.html"):
            if not u:
                return page("个人信息", "<p class='muted'>缺少用户信息</p>")
            return page("个人信息", "<p>%s（%s）</p><p>%s</p><p>%s</p>" % (
                html.escape(u["userName"]), u["userCode"],
                html.escape("、".join(d["orgName"] for d in u["depts"])), u.get("phone", "")))
        if p.endswith("/patient/list.html"):
            depts = {d["orgId"] for d in u["depts"]} if u else {d["DEPT_ID"] for d in st.depts}
            items = "".join("<li>%s床 %s %s %s<br><span class='muted'>%s</span></li>" % (
                html.escape(x["BED_SHOW_NO"] or "-"), html.escape(x["IN_PAT_NAME"]), x["SEX_NAME"], x["PAT_AGE"],
                html.escape(x["DIAGNOSIS_NAME"])) for x in st.patients if x["DEPT_ID"] in depts)
            return page("我的患者", "<ul>%s</ul>" % (items or "<li class='muted'>暂无患者</li>"))
        if p.endswith("/consult/list.html"):
            doc = u.get("doctorId") if u else None
            status = {"0": "已完成", "1": "进行中", "2": "上级医生已接诊"}
            items = "".join("<li>%s %s</li>" % (html.escape(c["patInHosId"] or c["outPatId"]),
                                                status.get(c["status"], c["status"]))
                            for c in st.consults if not doc or c["blDoctorId"] == doc)
            return page("会诊管理", "<ul>%s</ul>" % (items or "<li class='muted'>暂无会诊</li>"))
        if p.endswith("/edu/list.html"):
            return page("健康宣教", "<ul><li>高血压患者的日常饮食</li><li>冠心病患者的运动指导</li></ul>")
        if p.endswith("/login/qrcode.html"):
            login_id = uuid.uuid4().hex
            st.web_logins[login_id] = {"status": "waiting", "doctorId": None, "time": fmt_time()}
            return page("扫码登录", "<p>请使用手机扫描二维码登录</p><p id='loginId'>%s</p>" % login_id)
    return page("页面", "<p class='muted'>%s</p>" % html.escape(rq.path))


# ----------------------------------------------------------------------------------------------------------------------
# /YXServer and /MobileDoctorBackStage
# ----------------------------------------------------------------------------------------------------------------------

def yx_server_ip(st, rq):
    if not rq.get("flag"):
        return yx(False, "缺少参数flag", "")
    h = st.hospital
    result = {
        "xmppHostPort": str(st.args.xmpp_port), "hostName": st.domain, "pluginPort": str(st.args.port_actual),
        "EMRServerIP": h.get("EMRServerIP", ""), "HISServerIP": h.get("HISServerIP", ""),
        "IsNewEcg": h.get("IsNewEcg", "0"), "PISAppServerIP": h.get("PISAppServerIP", ""),
        "BIMAppServerIP": h.get("BIMAppServerIP", ""), "CreateNewOrder": h.get("CreateNewOrder", "0"),
        "DoctorCircleIP": h.get("DoctorCircleIP", ""),
    }
    return yx(True, "", result)


def yx_user_info(st, rq):
    u = st.user(rq.get("UserID", "userId", "UserId"))
    if not u:
        return yx(False, "用户不存在", [], key="UserInfo")
    info = {
        "UserId": u["userId"], "USER_CODE": u["userCode"], "NICK_NAME": u.get("nickName", ""),
        "ADDRESS": u.get("address", ""), "TEL_PHONE": u.get("phone", ""), "SIGNATURE": u.get("signature", ""),
        "SEXSEX": u.get("sex", ""), "FILE_ADDRESS": "/YiXinFile/avatar/%s_big.png" % u["userCode"],
        "SMALL_FILE_ADDRESS": "/YiXinFile/avatar/%s.png" % u["userCode"],
    }
    return yx(True, "", [info], key="UserInfo")


def mdb_phone(st, rq):
    u = st.user(rq.get("userCode"))
    if not u or not u.get("phone"):
        return yx(False, "未找到该用户的手机号", [])
    return yx(True, "", [{"phone": u["phone"]}])


def yx_muc_member(st, rq):
    code = rq.get("userCode")
    if not st.user(code):
        return yx(False, "用户不存在", [], key="hashMapList")
    st.sync_rooms()
    seen = []
    with st.lock:
        for e in st.rooms.values():
            members = st.room_members(e)
            if code in members:
                seen.extend(m for m in members if m != code and m not in seen)
        rows = [{"USERCODE": c, "USERNAME": st.users[c]["userName"] if c in st.users else c} for c in seen]
    return yx(True, "", rows, key="hashMapList")


def yx_exec_record(st, rq):
    codes = set(re.findall(r"'([^']*)'", rq.get("strUserCode")))
    new_codes = set(re.findall(r"'([^']*)'", rq.get("newStrUserCode")))
    since = parse_time(rq.get("maxTime") or "")
    rows = []
    for code in sorted(codes | new_codes):
        u = st.users.get(code)
        if not u:
            continue
        changed = since is None or (parse_time(st.avatar_time) or 0) > since
        if code in new_codes or changed:
            rows.append({"USER_CODE": code, "CREATE_TIME": st.avatar_time,
                         "FILE_ADDRESS": "/YiXinFile/avatar/%s_big.png" % code,
                         "SMALL_FILE_ADDRESS": "/YiXinFile/avatar/%s.png" % code})
    return yx(True, "", rows, key="hashMapList")


def upload(st, rq):
    """Uploads of the XMPP part (multipart, field file1): the file is kept and served from /YiXinFile/<FileAddress>."""
    if not rq.files:
        return yx(False, "没有上传文件", "")
    field, name, ctype, data = rq.files[0]
    with st.lock:
        path = st.store_file(data, name, ctype)
        if rq.get("RoomID"):
            st.offline_messages.append({"TypeID": rq.get("TypeID"), "RoomID": rq.get("RoomID"),
                                        "CreaterID": rq.get("CreaterID"), "ReceiverID": rq.get("ReceiverID"),
                                        "Content": path, "time": fmt_time()})
    return yx(True, "上传成功", path, FileAddress=path, FileName=os.path.basename(name.replace("\\", "/")),
              FileSize=str(len(data)))


def web_upload(st, rq):
    """The upload URL given to the web pages' native bridge (BaseJavaScriptInterface.yx_uploadLocalFile ->
    CommonInterface.uploadFile: multipart, one "file" part per file). BaseModel<String>: data = JSON text of
    [{"name", "url"}]."""
    if not rq.files:
        return bm_fail("没有上传文件")
    out = []
    with st.lock:
        for field, name, ctype, data in rq.files:
            path = st.store_file(data, name, ctype, folder="web")
            out.append({"name": os.path.basename((name or "").replace("\\", "/")),
                        "url": "http://%s/YiXinFile/%s" % (rq.host, path)})
    return bm(json.dumps(out, ensure_ascii=False), "上传成功")


def mdb_offline_message(st, rq):
    if not rq.get("RoomID"):
        return yx(False, "缺少参数RoomID", "0")
    with st.lock:
        st.offline_messages.append({"TypeID": rq.get("TypeID"), "RoomID": rq.get("RoomID"),
                                    "CreaterID": rq.get("CreaterID"), "ReceiverID": rq.get("ReceiverID"),
                                    "Content": rq.get("Content", "Contents"), "time": fmt_time()})
    return yx(True, "保存成功", "1")


def yx_send_doctor_info(st, rq):
    if not rq.get("clinicId"):
        return yx(False, "缺少参数clinicId", "")
    with st.lock:
        st.service_messages.append({"clinicId": rq.get("clinicId"), "doctorId": rq.get("doctorId"),
                                    "doctorName": rq.get("doctorName"), "msg": rq.get("msg"),
                                    "pic": rq.get("pic"), "time": fmt_time()})
    return yx(True, "发送成功", "1")


def mdb_pat_bed(st, rq):
    pid = str(rq.rp().get("patInHosId") or rq.get("patInHosId"))
    rows = [p for p in st.patients if pid and p["PAT_IN_HOS_ID"] == pid]
    return yx(True, "" if rows else "无此床号的病人", rows)


def room_member_rows(st, e):
    return [user_quan(st, st.users[c]) for c in st.room_members(e) if c in st.users]


def mdb_quan_users(st, rq):
    pid = rq.get("PatInHosId") or str(rq.rp().get("PatInHosId") or "")
    st.sync_rooms()
    with st.lock:
        rows, seen = [], set()
        for e in st.rooms.values():
            if e["subdomain"] != "zhenliaoquan":
                continue
            if e.get("pat") == pid or e["local"].split("_")[0] == pid:
                for r in room_member_rows(st, e):
                    if r["JID"] not in seen:
                        seen.add(r["JID"])
                        rows.append(r)
    return yx(True, "" if rows else "该诊疗圈没有成员", rows)


def mdb_roster_by_jid(st, rq):
    p = rq.rp()
    codes = re.findall(r"'([^'@]*)(?:@[^']*)?'", str(p.get("strUser") or ""))
    if not codes:
        codes = as_list(p.get("strUser"))
    rows = [user_quan(st, st.users[c]) for c in dict.fromkeys(codes) if c in st.users]
    return yx(True, "", rows)


def mdb_all_qun(st, rq):
    st.sync_rooms()
    with st.lock:
        rows = [{"GROUPNAME": ("%s@conference" % e["local"]).lower(), "GROUPID": e["id"], "NATURALNAME": e["name"]}
                for e in st.rooms.values() if e["subdomain"] == "conference"]
    return yx(True, "", rows)


def mdb_mult_group_users(st, rq):
    ref = rq.get("JID") or str(rq.rp().get("JID") or "")
    st.sync_rooms()
    with st.lock:
        e = st.find_room(ref)
        entries = [e] if e else [x for x in st.rooms.values() if node_of(ref) in st.room_members(x)]
        rows = [{
            "Service": "%s.%s" % (x["subdomain"], st.domain), "GroupId": x["id"],
            "GroupName": "%s@%s.%s" % (x["local"], x["subdomain"], st.domain),
            "IsCreater": "1" if x["creator"] == node_of(ref) else "0",
            "Users": [{"JID": "%s@%s" % (c, st.domain)} for c in st.room_members(x)],
        } for x in entries]
    return yx(True, "", rows)


def mdb_is_create(st, rq):
    st.sync_rooms()
    with st.lock:
        e = st.find_room(rq.get("GroupName"))
        if not e:
            return yx(False, "群组不存在", "", IsCreate="0")
        return yx(True, "", "", IsCreate="1" if e["creator"] == node_of(rq.get("JID")) else "0")


def mdb_delete_from_group(st, rq):
    code = node_of(rq.get("JID"))
    st.sync_rooms()
    with st.lock:
        e = st.find_room(rq.get("GroupName"))
        if not e or code not in st.room_members(e):
            return yx(True, "您不在该群中", "0")
        st.leave_room(e, code)
    return yx(True, "已退出该群", "1")


def mdb_dissolve(st, rq):
    code = node_of(rq.get("JID"))
    st.sync_rooms()
    with st.lock:
        e = st.find_room(rq.get("GroupName"))
        if not e:
            return yx(False, "群组不存在", "0")
        if e["creator"] != code:
            return yx(False, "只有群主可以解散该群", "0")
        st.dissolve_room(e, "群主已解散该群")
    return yx(True, "已解散", "1")


def mdb_dept_list(st, rq):
    key = str(rq.rp().get("inputCode") or "").strip()
    rows = [dict(d, isSelected=False) for d in st.depts
            if not key or matches(d["DEPT_NAME"], key) or d["INPUT_CODE"].startswith(key.upper())]
    return yx(True, "" if rows else "没有找到科室", rows)


def user_matches(u, key):
    key = key.strip()
    return (not key or matches(u["userName"], key) or u.get("py", "").startswith(key.upper())
            or u["userCode"].startswith(key) or key in (u.get("phone") or ""))


def mdb_doc_by_where(st, rq):
    p = rq.rp()
    dept = str(p.get("deptId") or "")
    key = str(p.get("inputCode") or "")
    rows = [my_doctor_model(st, u) for u in st.users.values()
            if (not dept or any(d["orgId"] == dept for d in u["depts"])) and user_matches(u, key)]
    return yx(True, "" if rows else "该科室没有人员", rows)


def mdb_doc_by_input(st, rq):
    key = str(rq.rp().get("inputCode") or "")
    if not key.strip():
        return yx(False, "请输入查询条件", [])
    rows = [my_doctor_model(st, u) for u in st.users.values() if user_matches(u, key)]
    return yx(True, "" if rows else "没有找到相关人员", rows)


def mdb_img_base64(st, rq):
    """Other/GetImgBase64.json: the caller's AppRequestParams says okCode 0, so success is code 0 here."""
    path = rq.get("imgPath")
    data = file_bytes(st, path)
    if data is None:
        return bm(None, "图片不存在", code=2)
    return j({"code": 0, "msg": "成功", "message": "成功", "success": True, "data": b64(data[0])})


def file_bytes(st, path):
    if not path:
        return None
    p = path
    if "/YiXinFile/" in p:
        p = p.split("/YiXinFile/", 1)[1]
    p = p.lstrip("/")
    with st.lock:
        if p in st.files:
            return st.files[p][0], st.files[p][1]
    m = re.match(r"^avatar/([\w\-.]+?)(_big)?\.png$", p)
    if m:
        return avatar_png(m.group(1), 160 if m.group(2) else 96), "image/png"
    m = re.match(r"^app/([\w\-.]+)\.apk$", p)
    if m:
        return app_package(m.group(1)), "application/vnd.android.package-archive"
    return None


def app_package(name):
    """/YiXinFile/app/<name>.apk: an app package to download and install (a zip named after the request, with
    ~128 KB of content so that a download shows progress)."""
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_STORED) as z:
        z.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\nName: %s\n" % name)
        z.writestr("assets/update.bin", hashlib.sha256(name.encode("utf-8")).digest() * 4096)
    return buf.getvalue()


def yixin_file(st, rq):
    path = rq.path.split("/YiXinFile/", 1)[1] if "/YiXinFile/" in rq.path else ""
    got = file_bytes(st, path)
    if got is None:
        return text("not found", 404)
    return Reply(200, got[0], got[1])


# ----------------------------------------------------------------------------------------------------------------------
# /ZIMServer/Roster.json: the back end's record of XMPP friend requests
# ----------------------------------------------------------------------------------------------------------------------

def zim_roster(st, rq):
    kind = rq.get("RequestType")
    p = rq.rp()
    with st.lock:
        if kind == "1":
            a, b = node_of(p.get("from")), node_of(p.get("to"))
            if not st.user(a) or not st.user(b):
                return yx(False, "用户不存在", "")
            if frozenset((a, b)) in st.xmpp_friends:
                return yx(False, "对方已经是您的好友", "")
            st.roster_seq += 1
            rid = str(st.roster_seq)
            st.roster_requests[rid] = {"from": a, "to": b, "status": "0", "time": fmt_time()}
            return yx(True, "已发送请求", rid)
        if kind == "2":
            rid = str(p.get("RosterMessageID") or "")
            r = st.roster_requests.get(rid)
            if not r or r["status"] != "0":
                return yx(False, "好友申请不存在或已处理", "")
            agree = str(p.get("IsAgree")) == "1"
            r["status"] = "1" if agree else "2"
            if agree:
                st.xmpp_friends.add(frozenset((r["from"], r["to"])))
            return yx(True, "已同意" if agree else "已拒绝", r["status"])
        if kind == "3":
            pair = frozenset((node_of(p.get("from")), node_of(p.get("to"))))
            if pair not in st.xmpp_friends:
                return yx(False, "对方不是您的好友", "")
            st.xmpp_friends.discard(pair)
            return yx(True, "已删除", "1")
    return yx(False, "未知的请求类型", "")


# ----------------------------------------------------------------------------------------------------------------------
# /plugins/sendmessage: the XMPP server's plug-in servlets
# ----------------------------------------------------------------------------------------------------------------------

def muc_servlet(st, rq):
    action = rq.get("params")
    if action == "ChangeMucMessageState":
        return mark_delivered(st, "muc", rq.get("messageid"), node_of(rq.get("reciveid")))
    st.sync_rooms()
    with st.lock:
        if action == "GetJoinedRomm":
            code = node_of(rq.get("jid"))
            if not code:
                return yx(False, "缺少参数jid", "[]")
            rooms = [e for e in sorted(st.rooms.values(), key=lambda x: int(x["id"]) if x["id"].isdigit() else 0)
                     if code in st.room_members(e)]
            clean = lambda s: re.sub(r"[,@\[\]\"]", "", s)
            items = ["%s@%s@%s@%s" % (e["id"], e["local"], e["subdomain"], clean(e["name"])) for e in rooms]
            return yx(True, "", items)
        if action == "QueryMucRoom":
            key = rq.get("inputcode").strip()
            rows = []
            for e in st.rooms.values():
                if e["subdomain"] != "conference":
                    continue
                name = e["name"] if "-" in e["name"] else "%s-%s" % (e["name"], e["creator"])
                if key and not (matches(name.split("-")[0], key) or e["id"] == key):
                    continue
                creator = st.users.get(e["creator"])
                rows.append({"roomId": e["id"], "roomName": name,
                             "creator": creator["userName"] if creator else e["creator"]})
            return yx(True, "" if rows else "没有找到相关群组", rows)
        if action == "GetMucChatMember":
            e = st.find_room(rq.get("groupId"))
            if not e:
                return yx(False, "群组不存在", "")
            members = st.room_members(e)
            if not members:
                return yx(False, "该群没有成员", "")
            parts = []
            for c in members:
                u = st.users.get(c)
                name = re.sub(r"[,:{}\"]", "", u["userName"]) if u else ""
                parts.append("{%s:%s}" % (json.dumps("%s@%s" % (c, st.domain)), json.dumps(name, ensure_ascii=False)))
            return yx(True, "", "[" + ",".join(parts) + "]")
        if action == "leaveRoom":
            e = st.find_room(rq.get("roomId"))
            code = node_of(rq.get("jid"))
            if not e:
                return yx(False, "群组不存在", "0")
            if code not in st.room_members(e):
                return yx(False, "您不在该群中", "0")
            st.leave_room(e, code)
            return yx(True, "已退出群组", "1")
    return yx(False, "未知的操作：%s" % action, "")


def mark_delivered(st, kind, packet_id, receiver=""):
    """"1" the first time a message is confirmed for a receiver, "0" afterwards (the app then drops the duplicate)."""
    if not packet_id:
        return text("0")
    key = (kind, packet_id, receiver)
    with st.lock:
        if key in st.seen_packets:
            return text("0")
        st.seen_packets.add(key)
    return text("1")


def message_servlet(st, rq):
    return mark_delivered(st, "chat", rq.get("RequestType"))


# ----------------------------------------------------------------------------------------------------------------------
# The doctors' platform (OnLineDoctor, SpecialistPlatformServer, N_HIS, mini-program server)
# ----------------------------------------------------------------------------------------------------------------------

def od_user_info(st, rq):
    doc = st.doctor(rq.get("userId"))
    if not doc:
        u = st.user(rq.get("userId"))
        doc = st.doctor_of_user(u) if u else None
    if not doc:
        return j({"success": False, "code": 0, "msg": "用户不存在", "data": None})
    return j({"success": True, "code": 1, "msg": "成功",
              "data": {"USERID": doc["doctorId"], "USERNAME": doc["docName"], "HEADURL": head_url(rq, doc["doctorId"])}})


def od_doctor_info(st, rq):
    doc = st.doctor(rq.get("chatDoctorId"))
    if not doc:
        return bm_fail("医生不存在")
    return bm(user_model(st, rq, doc, viewer=rq.get("doctorId") or None))


def od_bind_info(st, rq):
    job, hosp = rq.get("jobNumber"), rq.get("hospitalCode")
    if not job or not hosp:
        return bm_fail("参数错误")
    with st.lock:
        for doc in st.doctors.values():
            if doc.get("jobNumber") == job and doc["hospitalCode"] == hosp:
                out = user_model(st, rq, doc)
                out["rongyunToken"] = st.rc_token_of.get(doc["doctorId"], "")
                return bm(out)
    return bm(None, "未绑定百灵账号", code=0)


def od_rc_token(st, rq):
    doc = st.doctor(rq.get("doctorId"))
    if not doc:
        return bm_fail("医生不存在")
    with st.lock:
        return bm(st.issue_rc_token(doc["doctorId"]))


def od_get_code(st, rq):
    cid = rq.get("id")
    if not cid:
        return bm_fail("缺少参数id")
    code = "%04d" % random.randrange(10000)
    with st.lock:
        st.captchas[cid] = code
    return bm(b64(captcha_png(code)))


def od_bind(st, rq):
    cid, phone, password = rq.get("id"), rq.get("phoneNo"), rq.get("password")
    job, hosp, code = rq.get("jobNumber"), rq.get("hospitalCode"), rq.get("code")
    if not phone or not password:
        return bm_fail("请输入手机号和密码")
    if not job:
        return bm_fail("缺少工号")
    with st.lock:
        expected = st.captchas.pop(cid, None)
        if not expected or expected != code.strip():
            return bm_fail("验证码错误")
        doc = st.doctor_by_phone(phone)
        if not doc or doc["password"] != password:
            return bm_fail("手机号或密码错误")
        if hosp and doc["hospitalCode"] != hosp:
            return bm_fail("该账号不属于本院")
        if doc.get("jobNumber") and doc["jobNumber"] != job:
            return bm_fail("该百灵账号已绑定其他工号")
        for other in st.doctors.values():
            if other is not doc and other.get("jobNumber") == job and other["hospitalCode"] == doc["hospitalCode"]:
                return bm_fail("该工号已绑定其他百灵账号")
        doc["jobNumber"] = job
        u = st.user(job)
        if u:
            u["doctorId"] = doc["doctorId"]
        out = user_model(st, rq, doc)
        out["isBind"] = "1"
    return bm(out, "绑定成功")


def od_group_info(st, rq):
    with st.lock:
        g = st.groups.get(rq.get("groupCode"))
        if not g:
            return bm_fail("群组不存在")
        viewer = rq.get("doctorId")
        member = not viewer or viewer in g["members"]
        info = {
            "groupId": g["groupCode"], "groupCode": g["groupCode"], "groupName": g["groupName"],
            "groupHeadImg": head_url(rq, g["groupCode"]),
            "chatValid": g.get("chatValid", "1") if member else "0",
            "membersInfo": [member_info(st, rq, g, x) for x in g["members"]],
            "groupNotice": g.get("notice", ""), "groupDesc": g.get("desc", ""),
            "nickName": g["nickNames"].get(viewer, ""), "addAuth": g.get("addAuth", "1"),
            "admin": g["owner"], "reduceAuth": "1" if viewer == g["owner"] else g.get("reduceAuth", "0"), "isMute": 0,
        }
    return bm(info)


def od_at_members(st, rq):
    with st.lock:
        g = st.groups.get(rq.get("groupCode"))
        if not g:
            return bm_fail("群组不存在")
        me = rq.get("optUserId")
        return bm_list([member_info(st, rq, g, x) for x in g["members"] if x != me])


def group_member_check(st, rq, param="optDocId"):
    g = st.groups.get(rq.get("groupCode"))
    if not g:
        return None, None, bm_fail("群组不存在")
    who = rq.get(param)
    if who not in g["members"]:
        return g, who, bm_fail("您不在该群中")
    return g, who, None


def name_of(st, doctor_id):
    return (st.doctor(doctor_id) or {"docName": doctor_id})["docName"]


def od_update_group_name(st, rq):
    with st.lock:
        g, who, err = group_member_check(st, rq)
        if err:
            return err
        name = rq.get("groupName").strip()
        if not name:
            return bm_fail("群名称不能为空")
        g["groupName"] = name
        st.group_notice(g, "%s修改群名称为“%s”" % (name_of(st, who), name))
    return bm("", "修改成功")


def od_update_nickname(st, rq):
    with st.lock:
        g, who, err = group_member_check(st, rq)
        if err:
            return err
        g["nickNames"][who] = rq.get("nickName").strip()
    return bm("", "修改成功")


def od_quit_group(st, rq):
    with st.lock:
        g, who, err = group_member_check(st, rq, "doctorId")
        if err:
            return err
        g["members"].remove(who)
        g["nickNames"].pop(who, None)
        if not g["members"]:
            del st.groups[g["groupCode"]]
            return bm("", "已退出群聊")
        if g["owner"] == who:
            g["owner"] = g["members"][0]
        st.group_notice(g, "%s退出了群聊" % name_of(st, who))
        st.rc_deliver(SYSTEM_SENDER, 3, g["groupCode"], "RC:InfoNtf", {"message": "你已退出群聊"}, [who])
    return bm("", "已退出群聊")


def body_ids(rq):
    if isinstance(rq.json, list):
        return as_list(rq.json)
    return as_list(rq.params.get("doctorIds") or rq.params.get("ids"))


def od_add_members(st, rq):
    with st.lock:
        g, who, err = group_member_check(st, rq)
        if err:
            return err
        if g.get("addAuth", "1") != "1" and who != g["owner"]:
            return bm_fail("只有群主可以添加成员")
        ids = [x for x in body_ids(rq) if x in st.doctors and x not in g["members"]]
        if not ids:
            return bm_fail("请选择要添加的成员")
        g["members"].extend(ids)
        st.group_notice(g, "%s邀请%s加入了群聊" % (name_of(st, who), "、".join(name_of(st, x) for x in ids)))
    return bm("", "添加成功")


def od_reduce_members(st, rq):
    with st.lock:
        g, who, err = group_member_check(st, rq)
        if err:
            return err
        if g.get("reduceAuth", "0") != "1" and who != g["owner"]:
            return bm_fail("只有群主可以移除成员")
        ids = [x for x in body_ids(rq) if x in g["members"] and x != g["owner"]]
        if not ids:
            return bm_fail("请选择要移除的成员")
        for x in ids:
            g["members"].remove(x)
            g["nickNames"].pop(x, None)
        st.group_notice(g, "%s将%s移出了群聊" % (name_of(st, who), "、".join(name_of(st, x) for x in ids)))
        st.rc_deliver(SYSTEM_SENDER, 3, g["groupCode"], "RC:InfoNtf", {"message": "你已被移出群聊"}, ids)
    return bm("", "移除成功")


def od_create_group(st, rq):
    p = rq.json if isinstance(rq.json, dict) else rq.params
    creator = ""
    for k in ("doctorId", "createDoctorId", "groupOwner", "optDocId", "ownerId", "userId"):
        if p.get(k):
            creator = str(p[k])
            break
    members = []
    for k in ("doctorIds", "memberIds", "members", "groupMembers", "membersInfo", "ids"):
        if p.get(k):
            members = as_list(p[k])
            break
    name = str(p.get("groupName") or "").strip()
    with st.lock:
        if creator not in st.doctors:
            return bm_fail("缺少建群医生")
        members = [m for m in dict.fromkeys([creator] + members) if m in st.doctors]
        if len(members) < 2:
            return bm_fail("请至少选择一位群成员")
        if not name:
            name = "、".join(name_of(st, m) for m in members[:3])
        st.group_seq += 1
        code = "G%d" % st.group_seq
        g = {"groupCode": code, "groupName": name, "py": "", "owner": creator, "members": members,
             "groupType": str(p.get("groupType") or "1"), "notice": "", "desc": str(p.get("groupDesc") or ""),
             "chatValid": "1", "addAuth": "1", "reduceAuth": "0", "nickNames": {}}
        st.groups[code] = g
        st.group_notice(g, "%s创建了群聊" % name_of(st, creator))
        return bm(group_model(st, rq, g), "创建成功")


def od_in_groups(st, rq):
    doc = rq.get("doctorId")
    with st.lock:
        return bm_list([group_model(st, rq, g) for g in st.groups.values() if doc in g["members"]])


def od_in_groups_new(st, rq):
    doc = rq.get("doctorId")
    with st.lock:
        by_letter = {}
        for g in st.groups.values():
            if doc in g["members"]:
                by_letter.setdefault((g.get("py") or "#")[0], []).append(group_model(st, rq, g))
        rows = [{"pinyinIndex": k, "isShow": True, "list": by_letter[k]}
                for k in sorted(by_letter, key=lambda x: (x == "#", x))]
    return bm_list(rows)


def media_notice(st, rq, g, text_msg):
    m = media_model(st, rq, g, None)
    extra = {"noticeType": "groupInfo", "groupId": g["groupCode"], "groupName": g["groupName"], "data": m}
    st.group_notice(g, text_msg, extra)


def od_media_status(st, rq):
    with st.lock:
        g = st.groups.get(rq.get("groupCode"))
        if not g:
            return bm_fail("群组不存在")
        return bm(media_model(st, rq, g, rq.get("doctorId")))


def od_media_apply(st, rq):
    with st.lock:
        g = st.groups.get(rq.get("groupCode"))
        who = rq.get("doctorId")
        if not g:
            return bm_fail("群组不存在")
        if who not in g["members"]:
            return bm_fail("您不在该群中")
        m = st.media.get(g["groupCode"])
        if m and m["beginning"]:
            return bm_fail("群内已有进行中的通话")
        invited = [x for x in dict.fromkeys([who] + as_list(rq.get("doctorIds"))) if x in g["members"]]
        call_type = rq.get("callType") or "1"  # the app sends "1" for a voice call, "0" for a video call
        st.media[g["groupCode"]] = {"beginning": True, "starter": who, "callType": call_type,
                                    "invited": invited, "joined": [who], "time": now_ms()}
        media_notice(st, rq, g, "%s发起%s" % (name_of(st, who), "视频通话" if call_type == "0" else "通话"))
    return bm("", "发起成功")


def od_media_handle(st, rq):
    with st.lock:
        g = st.groups.get(rq.get("groupCode"))
        who = rq.get("doctorId")
        if not g:
            return bm_fail("群组不存在")
        m = st.media.get(g["groupCode"])
        if not m or not m["beginning"]:
            return bm_fail("通话已结束")
        status = rq.get("status")
        if status == "2":
            if who not in m["joined"]:
                m["joined"].append(who)
            if who not in m["invited"]:
                m["invited"].append(who)
        elif who in m["joined"]:
            m["joined"].remove(who)
        if not m["joined"]:
            m["beginning"] = False
        media_notice(st, rq, g, "通话已结束" if not m["beginning"] else
                     "%s%s了通话" % (name_of(st, who), "加入" if status == "2" else "离开"))
    return bm("", "成功")


def od_media_apply_in(st, rq):
    with st.lock:
        g = st.groups.get(rq.get("groupCode"))
        who = rq.get("doctorId")
        if not g:
            return bm_fail("群组不存在")
        m = st.media.get(g["groupCode"])
        if not m or not m["beginning"]:
            return bm_fail("群通话已结束")
        extra = {"noticeType": "applyChatGroupVideo", "groupId": g["groupCode"], "groupName": g["groupName"],
                 "applyDoctorId": who, "handleDoctorId": m["starter"]}
        st.group_notice(g, "%s申请加入通话" % name_of(st, who), extra)
    return bm("", "已申请")


def od_consult_relation(st, rq):
    doc, user = rq.get("doctorId"), rq.get("userId")
    for r in st.consult_relations:
        if r["doctorId"] == doc and (not user or r["userId"] == user):
            return bm(dict(r))
    return bm(None, "没有咨询关系", code=0)


def od_favourite(st, rq):
    uids = as_list(rq.get("msgUIDList"))
    if not uids:
        return bm_fail("请选择要收藏的消息")
    with st.lock:
        known = [u for u in uids if u in st.rc_messages]
        st.favourites.append({"doctorId": rq.get("doctorId"), "targetType": rq.get("targetType"),
                              "chatType": rq.get("chatType"), "consultId": rq.get("consultId"),
                              "messages": [st.rc_messages[u] for u in known], "uids": uids, "time": fmt_time()})
    return bm("", "收藏成功")


def absolute(rq, url):
    return "http://%s%s" % (rq.host, url) if url and url.startswith("/") else url


def od_chat_menu(st, rq):
    menus = copy.deepcopy(st.chat_menus.get(rq.get("chatType")) or st.chat_menus.get("1") or {"top": [], "extend": []})
    for item in menus["top"] + menus["extend"]:
        item["menuIcon"] = absolute(rq, item.get("menuIcon"))
        item["jumpUrl"] = absolute(rq, item.get("jumpUrl"))
    return bm(menus)


def od_operate_menu(st, rq):
    if not rq.get("userId") and not rq.get("consultId"):
        return bm_fail("缺少咨询信息")
    return bm_list(copy.deepcopy(st.operate_menus))


def od_consult_opts(st, rq):
    return bm_list([dict(o, list=[]) for o in st.consult_options])


def od_save_shortcut(st, rq):
    content = rq.get("content").strip()
    doc = rq.get("doctorid", "doctorId")
    if not content:
        return bm_fail("内容不能为空")
    with st.lock:
        for s in st.shortcuts:
            if s["doctorId"] == doc and s["content"] == content and s["id"] != rq.get("id"):
                return bm_fail("已收藏过该内容")
        sid = rq.get("id")
        existing = next((s for s in st.shortcuts if sid and s["id"] == sid), None)
        if existing:
            existing["content"] = content
        else:
            st.shortcuts.append({"id": "S%03d" % (len(st.shortcuts) + 1), "doctorId": doc,
                                 "type": rq.get("type") or "2", "content": content})
    return bm("", "收藏成功")


def od_address_book(st, rq):
    doc = rq.get("doctorId")
    if not doc:
        return bm_fail("缺少医生ID")
    key = rq.get("likeName").strip()
    with st.lock:
        friends = [f for f in st.friends_of(doc) if not key or matches(f["docName"], key)
                   or f.get("py", "").startswith(key.upper())]
        friends.sort(key=lambda f: (f.get("py") or "#", f["docName"]))
        rows, letter = [], None
        for f in friends:
            first = (f.get("py") or "#")[0]
            if first != letter:
                letter = first
                rows.append({"isHeader": True, "header": letter, "t": None})
            rows.append({"isHeader": False, "header": None, "t": contact_model(st, rq, f, doc)})
    return bm_list(rows)


def od_friends_for_group(st, rq):
    doc = rq.get("doctorId")
    if not doc:
        return bm_fail("缺少医生ID")
    key = rq.get("likeName").strip()
    with st.lock:
        rows = [contact_model(st, rq, f, doc) for f in st.friends_of(doc)
                if not key or matches(f["docName"], key) or f.get("py", "").startswith(key.upper())]
    rows.sort(key=lambda r: r["sortName"])
    return bm_list(rows)


def od_friends_like(st, rq):
    return od_friends_for_group(st, rq)


def od_phone_book(st, rq):
    doc = rq.get("doctorId")
    raw = rq.params.get("phones")
    names = {}
    if isinstance(raw, str):
        try:
            raw = json.loads(raw)
        except ValueError:
            pass
    if isinstance(raw, list):
        for item in raw:
            if isinstance(item, dict):
                phone = re.sub(r"\D", "", str(item.get("phone") or item.get("phoneNo") or item.get("number") or ""))
                if phone:
                    names[phone] = str(item.get("name") or item.get("phoneBookName") or "")
            else:
                for phone in re.findall(r"\d{7,}", str(item)):
                    names[phone] = ""
    else:
        for phone in re.findall(r"\d{7,}", str(raw or "")):
            names[phone] = ""
    rows = []
    with st.lock:
        for phone, book_name in names.items():
            other = st.doctor_by_phone(phone)
            if other and other["doctorId"] != doc:
                row = contact_model(st, rq, other, doc)
                row["phoneBookName"] = book_name
                row["isFriend"] = st.are_friends(doc, other["doctorId"])
                rows.append({"isHeader": False, "header": None, "t": row})
    return bm_list(rows)


def od_search_doctor(st, rq):
    doc = rq.get("doctorId")
    key = rq.get("likeName").strip()
    if not key:
        return bm_fail("请输入搜索内容")
    with st.lock:
        rows = []
        for other in st.doctors.values():
            if other["doctorId"] == doc:
                continue
            if matches(other["docName"], key) or key in other.get("phoneNo", "") or matches(other["hospitalName"], key) \
                    or other.get("py", "").startswith(key.upper()):
                row = contact_model(st, rq, other, doc)
                rows.append(row)
    return bm_list(rows, "成功" if rows else "没有找到相关医生")


def od_add_friend(st, rq):
    doc, friend = rq.get("doctorId"), rq.get("friendId")
    with st.lock:
        if doc not in st.doctors or friend not in st.doctors:
            return bm_fail("医生不存在")
        if doc == friend:
            return bm_fail("不能添加自己为好友")
        if st.are_friends(doc, friend):
            return bm_fail("对方已经是您的好友")
        for r in st.friend_requests:
            if r["from"] == friend and r["to"] == doc and r["status"] == "0":
                r["status"] = "1"
                st.friends.add(frozenset((doc, friend)))
                return bm("", "已添加为好友")
        for r in st.friend_requests:
            if r["from"] == doc and r["to"] == friend and r["status"] == "0":
                return bm_fail("已发送过好友申请，请等待对方同意")
        st.friend_requests.append({"from": doc, "to": friend, "status": "0", "time": fmt_time(),
                                   "createType": rq.get("createType")})
    return bm("", "好友申请已发送")


def od_invites(st, rq):
    doc = rq.get("doctorId")
    if not doc:
        return bm_fail("缺少医生ID")
    with st.lock:
        rows = []
        for r in reversed(st.friend_requests):
            if r["to"] != doc or r["from"] not in st.doctors:
                continue
            row = contact_model(st, rq, st.doctors[r["from"]], doc)
            row.update({"recv": r["status"], "ask": "1", "id": r["from"], "joinFlag": r["status"]})
            rows.append(row)
    return bm_list(rows)


def od_accept_friend(st, rq):
    doc, friend = rq.get("doctorId"), rq.get("friendId")
    with st.lock:
        for r in st.friend_requests:
            if r["from"] == friend and r["to"] == doc and r["status"] == "0":
                r["status"] = "1"
                st.friends.add(frozenset((doc, friend)))
                return bm("", "已同意")
    return bm_fail("好友申请不存在")


def od_del_friend(st, rq):
    pair = frozenset((rq.get("doctorId"), rq.get("friendId")))
    with st.lock:
        if pair not in st.friends:
            return bm_fail("对方不是您的好友")
        st.friends.discard(pair)
    return bm("", "已删除")


def od_scan_login(st, rq):
    login_id = rq.get("loginId")
    with st.lock:
        w = st.web_logins.get(login_id)
        if not w or w["status"] in ("confirmed", "cancelled"):
            return bm_fail("二维码已失效，请刷新")
        w["status"] = "scanned"
        w["doctorId"] = rq.get("scanDoctorId")
        w["check"] = uuid.uuid4().hex
        return bm(w["check"])


def od_scan_confirm(st, rq):
    login_id = rq.get("loginId")
    with st.lock:
        w = st.web_logins.get(login_id)
        if not w or w["status"] in ("confirmed", "cancelled"):
            return bm_fail("二维码已失效，请刷新")
        check = rq.get("loginCheck")
        if w.get("check") and check and check not in ("null",) and check != w["check"]:
            return bm_fail("登录校验失败")
        action = rq.get("actionType")
        w["status"] = "confirmed" if action == "1" else "cancelled"
    return bm("", "已确认登录" if action == "1" else "已取消登录")


def od_sms(st, rq):
    phone, kind = rq.get("phoneNo"), rq.get("type")
    if not re.match(r"^1\d{10}$", phone or ""):
        return bm_fail("请输入正确的手机号")
    with st.lock:
        owner = st.doctor_by_phone(phone)
        if kind == "2" and owner:
            return bm_fail("该手机号已被注册")
        if kind != "2" and not owner:
            return bm_fail("该手机号未注册")
        code = "%06d" % random.randrange(1000000)
        st.sms[phone] = {"code": code, "type": kind, "time": time.time()}
    sys.stderr.write("[sms] %s -> %s (type %s)\n" % (phone, code, kind))
    return bm("", "验证码已发送")


def check_sms(st, phone, code):
    s = st.sms.get(phone)
    if not s or s["code"] != (code or "").strip() or time.time() - s["time"] > 600:
        return False
    del st.sms[phone]
    return True


def od_verify_old_phone(st, rq):
    phone = rq.get("oldPhone")
    with st.lock:
        if not st.doctor_by_phone(phone):
            return bm_fail("该手机号未注册")
        if not check_sms(st, phone, rq.get("code")):
            return bm_fail("验证码错误")
        st.verified_phones[phone] = time.time()
    return bm("", "验证成功")


def od_change_phone(st, rq):
    phone, login_id = rq.get("phoneNo"), rq.get("loginId")
    with st.lock:
        doc = st.doctor(login_id)
        if not doc:
            recent = sorted(st.verified_phones.items(), key=lambda x: -x[1])
            doc = st.doctor_by_phone(recent[0][0]) if recent else None
        if not doc:
            return bm_fail("请先验证原手机号")
        if not check_sms(st, phone, rq.get("code")):
            return bm_fail("验证码错误")
        st.verified_phones.pop(doc["phoneNo"], None)
        doc["phoneNo"] = phone
    return bm("", "手机号修改成功")


def od_reset_pwd(st, rq):
    phone, new, old = rq.get("phoneNo"), rq.get("newPassword"), rq.get("oldPassword")
    with st.lock:
        doc = st.doctor_by_phone(phone)
        if not doc:
            return bm_fail("该手机号未注册")
        if doc["password"] != old:
            return bm_fail("原密码错误")
        if len(new or "") < 6:
            return bm_fail("新密码至少6位")
        doc["password"] = new
    return bm("", "密码修改成功")


def od_voice_to_text(st, rq):
    """No speech engine here: the text says what arrived (format and length of the recording)."""
    data = rq.files[0][3] if rq.files else rq.body
    if not data:
        return bm_fail("语音文件为空")
    seconds = None
    if data[:6] == b"#!AMR\n":
        seconds = (len(data) - 6) / 32.0 / 50.0
    elif data[:4] == b"RIFF" and data[8:12] == b"WAVE" and len(data) > 44:
        rate = struct.unpack("<I", data[28:32])[0] or 1
        seconds = (len(data) - 44) / float(rate)
    text_out = "语音消息，约%d秒" % max(1, round(seconds)) if seconds else "语音消息（%d字节）" % len(data)
    return bm({"result": [text_out], "sn": uuid.uuid4().hex, "corpus_no": str(now_ms())}, "识别成功")


def od_education(st, rq):
    if not rq.get("userId"):
        return j({"code": 0, "msg": "缺少接收患者", "success": False})
    with st.lock:
        st.education.append({k: rq.get(k) for k in ("userId", "publicNoCode", "url", "title", "content")})
    return j({"code": 1, "msg": "发送成功", "success": True})


def nhis_check_user(st, rq):
    u = st.user(rq.get("userCode"))
    if not u or (rq.get("userId") and rq.get("userId") not in (u["userId"], u["userSysId"])):
        return bm_fail("用户不存在")
    device = rq.get("mac") or rq.get("imei1") or rq.get("equipmentName")
    with st.lock:
        known = st.devices.setdefault(u["userCode"], device)
    if known != device:
        return bm_fail("当前设备未授权，请联系管理员")
    return bm("设备已验证", "设备已验证")


def nhis_dept_list(st, rq):
    key = rq.get("hospitalId").strip()
    rows = []
    for d in st.depts:
        if key and key != st.hospital["hospitalId"] and not matches(d["DEPT_NAME"], key):
            continue
        rows.append({"deptId": d["DEPT_ID"], "deptName": d["DEPT_NAME"], "dEPT_ID": d["DEPT_ID"],
                     "dEPT_NAME": d["DEPT_NAME"], "dEPT_CLASS_ID": d["DEPT_CLASS_ID"],
                     "hospitalId": st.hospital["hospitalId"], "hospitalName": st.hospital["hospitalName"],
                     "modelType": 0, "userName": ""})
    return bm_list(rows)


def nhis_dept_people(st, rq):
    dept = rq.get("deptId")
    nurses = rq.get("type") == "1"
    rows = []
    for u in st.users.values():
        if not any(d["orgId"] == dept for d in u["depts"]):
            continue
        is_nurse = "护" in u.get("postTitleName", "")
        if is_nurse != nurses:
            continue
        d = st.dept(dept) or {"DEPT_NAME": ""}
        rows.append({"userId": u["userId"], "userName": u["userName"], "userCode": u["userCode"],
                     "deptId": dept, "deptName": d["DEPT_NAME"], "hospitalId": st.hospital["hospitalId"],
                     "blDoctorId": u.get("doctorId") or "", "blMessageId": u.get("doctorId") or "",
                     "modelType": 1, "select": False})
    return bm_list(rows)


def sp_group_members(st, rq):
    g = st.specialist_groups.get(rq.get("groupId"))
    if not g:
        return j({"code": 1, "msg": "专科群不存在", "rows": []})
    rows = [{"doctorId": x, "doctorName": name_of(st, x), "headImage": head_url(rq, x)} for x in g["members"]]
    return j({"code": 0, "msg": "", "rows": rows, "total": len(rows)})


def sp_hospitals(st, rq):
    doc = rq.get("doctorId")
    rows = [{"name": h["name"], "headImg": "http://%s%s" % (rq.host, h["headImg"]),
             "doctors": [contact_model(st, rq, st.doctors[x], doc) for x in h["doctors"] if x in st.doctors and x != doc]}
            for h in st.specialist_hospitals]
    return bm_list(rows)


def wx_consult_status(st, rq):
    try:
        p = json.loads(rq.get("param") or "{}")
    except ValueError:
        return j({"success": False, "message": "参数错误", "data": None})
    for c in st.consults:
        if c["blDoctorId"] != str(p.get("blDoctorId") or ""):
            continue
        if (p.get("patInHosId") and c["patInHosId"] == p.get("patInHosId")) or \
                (p.get("outPatId") and c["outPatId"] == p.get("outPatId")):
            return j({"success": True, "message": "", "data": {"outTradeId": c["outTradeId"], "status": c["status"]}})
    return j({"success": False, "message": "未找到该患者的咨询记录", "data": None})


def mini_version(st, rq):
    """getVersionInfo_New: the newest package when the caller's versionNo is older, else no data."""
    v = st.app_version
    try:
        newer = int(rq.get("versionNo") or "0") < v["versionNo"]
    except ValueError:
        return j({"success": False, "message": "versionNo 错误", "data": None})
    if not newer:
        return j({"success": True, "message": "已是最新版本", "data": None})
    return j({"success": True, "message": "", "data": dict(v, url=absolute(rq, v["url"]))})


# ----------------------------------------------------------------------------------------------------------------------
# /rong: the chat-SDK relay
# ----------------------------------------------------------------------------------------------------------------------

def rc_user(st, rq):
    return st.rc_tokens.get(rq.get("token"))


def rong_connect(st, rq):
    with st.lock:
        who = rc_user(st, rq)
        now = max(now_ms(), st.rc_last_time)
    if not who:
        return j({"code": 31004, "msg": "token incorrect"})
    return j({"code": 200, "userId": who, "now": now})


def rong_send(st, rq):
    with st.lock:
        who = rc_user(st, rq)
        if not who:
            return j({"code": 31004, "msg": "token incorrect"})
        try:
            ctype = int(rq.get("conversationType") or "1")
        except ValueError:
            return j({"code": 20605, "msg": "conversationType incorrect"})
        target = rq.get("targetId")
        object_name = rq.get("objectName")
        if not target or not object_name:
            return j({"code": 20605, "msg": "targetId and objectName required"})
        content = rq.get("content")
        if ctype == 3:
            g = st.groups.get(target)
            if not g:
                return j({"code": 22406, "msg": "group not found"})
            if who not in g["members"]:
                return j({"code": 22406, "msg": "not in group"})
            if g.get("chatValid", "1") == "0":
                return j({"code": 22408, "msg": "group chat closed"})
            receivers = [m for m in g["members"] if m != who]
        else:
            receivers = [target]
        msg = st.rc_deliver(who, ctype, target, object_name, content, receivers)
    return j({"code": 200, "messageUId": msg["messageUId"], "sentTime": msg["sentTime"]})


def rong_pull(st, rq):
    with st.lock:
        who = rc_user(st, rq)
        if not who:
            return j({"code": 31004, "msg": "token incorrect"})
        try:
            since = int(rq.get("since") or "0")
        except ValueError:
            since = 0
        now = now_ms()
        msgs = [dict(m) for m in st.rc_queue.get(who, []) if m["sentTime"] > since]
    return j({"code": 200, "now": max(now, st.rc_last_time), "messages": msgs})


def rong_recall(st, rq):
    with st.lock:
        who = rc_user(st, rq)
        if not who:
            return j({"code": 31004, "msg": "token incorrect"})
        uid = rq.get("messageUId")
        m = st.rc_messages.get(uid)
        if not m:
            return j({"code": 25101, "msg": "message not found"})
        if m["senderUserId"] != who:
            return j({"code": 25101, "msg": "only the sender can recall"})
        if m.get("recalled"):
            return j({"code": 25101, "msg": "already recalled"})
        m["recalled"] = True
        content = {"operatorId": who, "recallTime": now_ms(), "originalObjectName": m["objectName"],
                   "originalMessageUId": uid, "isAdmin": False, "isDelete": False}
        st.rc_deliver(who, m["conversationType"], m["targetId"], "RC:RcNtf", content, m["receivers"])
    return j({"code": 200})


# ----------------------------------------------------------------------------------------------------------------------
# /_stub: helpers for tests and the console
# ----------------------------------------------------------------------------------------------------------------------

def stub_state(st, rq):
    st.sync_rooms()
    with st.lock:
        out = {
            "users": sorted(st.users), "tokens": len(st.tokens),
            "groups": {k: {"name": g["groupName"], "members": g["members"], "owner": g["owner"]}
                       for k, g in st.groups.items()},
            "rooms": {e["id"]: {"jid": st.room_jid(e), "name": e["name"], "members": st.room_members(e)}
                      for e in st.rooms.values()},
            "friends": sorted(sorted(p) for p in st.friends),
            "friendRequests": st.friend_requests,
            "rcQueued": {k: len(v) for k, v in st.rc_queue.items()},
            "media": st.media, "files": sorted(st.files),
            "clientInfo": st.client_info, "favourites": len(st.favourites),
        }
    return j(out)


def stub_sms(st, rq):
    s = st.sms.get(rq.get("phoneNo"))
    return j({"code": s["code"] if s else None})


def stub_captcha(st, rq):
    return j({"code": st.captchas.get(rq.get("id"))})


def stub_expire(st, rq):
    code = rq.get("userCode")
    with st.lock:
        gone = [t for t, c in st.tokens.items() if not code or c == code]
        for t in gone:
            del st.tokens[t]
    return j({"expired": len(gone)})


# The patient fields a patient reminder (type 6 or 7) carries in its WorkDynamicMessage.
PATIENT_FIELDS = ("inPatName", "bedShowNo", "patInHosId", "outPatId", "deptName")
# The page a notice's row opens in the app's web view (MessageShowActivity.message_onclick): activity "TheWebView",
# pageUrl (a path on the server address) and the record's dataSourceId.
PAGE_FIELDS = ("activity", "pageUrl", "dataSourceId")


def stub_notice(st, rq):
    """Publishes a work notice: kept for the notice pages and badges, and pushed to the users over XMPP the way the
    hospital system pushes work notices to the app (a chat message with the Jive properties MesageType 16,
    immessage.time and RequestParam = a WorkDynamicMessage for client type 5; im/service/IMChatService.java). An office
    notice by default; type=6 or 7 with workType and the PATIENT_FIELDS is a patient reminder (offered for forwarding);
    pageUrl (and dataSourceId) gives the page its row opens."""
    title, content = rq.get("title"), rq.get("content")
    if not title:
        return j({"ok": False, "msg": "title required"}, 400)
    to = rq.params.get("to") or "all"
    to = "all" if to == "all" else as_list(to)
    kind = int(rq.get("type") or 16)
    work_type = rq.get("workType") or str(kind)
    fields = {k: rq.get(k) for k in PATIENT_FIELDS + PAGE_FIELDS if rq.get(k)}
    if fields.get("pageUrl"):
        fields.setdefault("activity", "TheWebView")
    with st.lock:
        nid = "N%03d" % (len(st.notices) + 1)
        n = {"id": nid, "title": title, "content": content or "", "publisher": rq.get("publisher") or "院办",
             "time": fmt_time(), "to": to}
        st.notices.append(n)
        codes = list(st.users) if to == "all" else [c for c in to if c in st.users]
    sent = 0
    for c in codes:
        work = {"mdDocWorkDynamicId": nid, "workTypeId": work_type, "noticeTypeid": str(kind), "messageGroup": title,
                "workContent": content or title, "operatorSysName": n["publisher"], "noteDate": n["time"],
                "isPatientGroup": "0", "outPatId": "-1", "clientType": "5", "dataSourceType": "1", "msgPromptType": 0}
        work.update(fields)
        r = st.bridge.send({
            "from": st.domain, "to": "%s@%s" % (c, st.domain), "type": "chat", "body": content or title,
            "properties": {"MesageType": kind, "immessage.time": fmt_time(with_ms=True),
                           "RequestParam": json.dumps(work, ensure_ascii=False)},
        })
        sent += 1 if r else 0
    return j({"ok": True, "id": nid, "deliveredOverXmpp": sent})


# ----------------------------------------------------------------------------------------------------------------------
# Routing
# ----------------------------------------------------------------------------------------------------------------------

EXACT = {
    "/ioa/update/test.txt": ioa_test,
    "/ioa/login/validatecodemobile.json": ioa_captcha,
    "/ioa/login/login.json": ioa_login,
    "/ioa/menu/getmenulistbylogin.json": ioa_menus,
    "/ioa/menu/getmenubadgenum.json": ioa_menus,
    "/ioa/userclientinfo/saveandroiduserclientinfo": ioa_client_info,
    "/ioa/file/upload": web_upload,
    "/yxserver/comlogin/getserveripadress.json": yx_server_ip,
    "/yxserver/userinfo/getuserinfo.json": yx_user_info,
    "/yxserver/upload/getmucmember.json": yx_muc_member,
    "/yxserver/upload/selectexecrecord.json": yx_exec_record,
    "/yxserver/upload/savemessageimageinfo.json": upload,
    "/yxserver/docandpatgroupchat/senddoctorinfo.json": yx_send_doctor_info,
    "/yxserver/chat/getrosterbyjid.json": mdb_roster_by_jid,
    "/mobiledoctorbackstage/getdocuserphonebyusercode.json": mdb_phone,
    "/mobiledoctorbackstage/upload/uploadreciver.json": upload,
    "/mobiledoctorbackstage/chat/saveofflinemessagefile.json": upload,
    "/mobiledoctorbackstage/chat/saveofflinemessage.json": mdb_offline_message,
    "/mobiledoctorbackstage/getpatbedinfobypatinhosid.json": mdb_pat_bed,
    "/mobiledoctorbackstage/chat/getmultgroupusers.json": mdb_mult_group_users,
    "/mobiledoctorbackstage/chat/getqaunusers.json": mdb_quan_users,
    "/mobiledoctorbackstage/chat/getrosterbyjid.json": mdb_roster_by_jid,
    "/mobiledoctorbackstage/chat/getallqun.json": mdb_all_qun,
    "/mobiledoctorbackstage/chat/iscreateof.json": mdb_is_create,
    "/mobiledoctorbackstage/chat/deletefomgroup.json": mdb_delete_from_group,
    "/mobiledoctorbackstage/chat/hostjiesanquen.json": mdb_dissolve,
    "/mobiledoctorbackstage/getdeptlistbyinput.json": mdb_dept_list,
    "/mobiledoctorbackstage/getdocinfolistbywhere.json": mdb_doc_by_where,
    "/mobiledoctorbackstage/getdocinfolistbyinput.json": mdb_doc_by_input,
    "/mobiledoctorbackstage/other/getimgbase64.json": mdb_img_base64,
    "/zimserver/roster.json": zim_roster,
    "/plugins/sendmessage/mucchatservlet": muc_servlet,
    "/plugins/sendmessage/messageservlet": message_servlet,
    "/rong/connect": rong_connect,
    "/rong/send": rong_send,
    "/rong/pull": rong_pull,
    "/rong/recall": rong_recall,
    "/_stub/state": stub_state,
    "/_stub/sms": stub_sms,
    "/_stub/captcha": stub_captcha,
    "/_stub/expire": stub_expire,
    "/_stub/notice": stub_notice,
}

# The doctors' platform, matched by the end of the path (its bases are whatever the app's GlobalVar says).
SUFFIX = [
    ("/api/doctor/getuserinfo", od_user_info),
    ("/api/doctor/getdoctorinfobyid", od_doctor_info),
    ("/api/doctor/getbindinfobyjobnumberandhospitalcode", od_bind_info),
    ("/api/doctor/getinhosrctoken", od_rc_token),
    ("/api/doctor/searchdortor", od_search_doctor),
    ("/api/doctor/saveshortcutmessageinfo", od_save_shortcut),
    ("/appconfigapi/getcode", od_get_code),
    ("/appconfigapi/bindbailing", od_bind),
    ("/appconfigapi/getchatmenu", od_chat_menu),
    ("/appconfigapi/getchatoperatemenu", od_operate_menu),
    ("/appconfigapi/getconsultoptlist", od_consult_opts),
    ("/appgroupapi/creategroup", od_create_group),
    ("/appgroupapi/getgroupinfo", od_group_info),
    ("/appgroupapi/getatgroupmemberlist", od_at_members),
    ("/appgroupapi/updategroupname", od_update_group_name),
    ("/appgroupapi/updategroupnickname", od_update_nickname),
    ("/appgroupapi/quitgroup", od_quit_group),
    ("/appgroupapi/addgroupmembers", od_add_members),
    ("/appgroupapi/reducegroupmembers", od_reduce_members),
    ("/appgroupapi/getingroupsnew", od_in_groups_new),
    ("/appgroupapi/getingroups", od_in_groups),
    ("/appgroupapi/getmediagroupactivity", od_media_status),
    ("/appgroupapi/applymediagroup", od_media_apply),
    ("/appgroupapi/handlemediainvite", od_media_handle),
    ("/appgroupapi/applyinmediagroup", od_media_apply_in),
    ("/appconsultapi/getconsultrelation", od_consult_relation),
    ("/appconsultapi/addfavoriteschat", od_favourite),
    ("/addressbook/getfriendsaddressbook", od_address_book),
    ("/addressbook/getfriendsforaddtogroup", od_friends_for_group),
    ("/addressbook/getinvitemy", od_invites),
    ("/addressbook/acceptfriend", od_accept_friend),
    ("/addressbook/addfriend", od_add_friend),
    ("/addressbook/delfriend", od_del_friend),
    ("/doctorroster/getfriendsaddressbookbylike", od_friends_like),
    ("/doctorroster/appphonebookfilter", od_phone_book),
    ("/login/scanloginconfirm", od_scan_confirm),
    ("/login/scanlogin", od_scan_login),
    ("/appdocinfo/getphoneverifycode", od_sms),
    ("/appdocinfo/verifyoldphone", od_verify_old_phone),
    ("/appdocinfo/changephone", od_change_phone),
    ("/appdocinfo/resetpwd", od_reset_pwd),
    ("/audioutil/audiotocharbybaidu", od_voice_to_text),
    ("/appmessageapi/sendeducationmsgtopatients", od_education),
    ("/account/checkuser", nhis_check_user),
    ("/dept/getdeptinfolist", nhis_dept_list),
    ("/dept/getoneselfdeptdocornurlist", nhis_dept_people),
    ("/doctorgroupmanage/getgroupmembersinfobygroupid", sp_group_members),
    ("/doctormanage/getgroupfornewbydoctorid", sp_hospitals),
    ("/getconsultationstatus", wx_consult_status),
    ("/getversioninfo_new", mini_version),
]


def route(path):
    low = path.lower()
    h = EXACT.get(low)
    if h:
        return h
    if low.startswith("/yixinfile/"):
        return yixin_file
    if low.startswith("/ioa/oa-web/"):
        return ioa_web
    if low.startswith("/ioa/static/"):
        return ioa_icon
    for suffix, handler in SUFFIX:
        if low.endswith(suffix):
            return handler
    return None


class Handler(http.server.BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "HospitalBackendStandIn/1.0"
    state = None

    def _handle(self, method):
        try:
            rq = Req(self, method)
        except Exception:
            self.send_error(400)
            return
        handler = route(rq.path)
        try:
            reply = handler(self.state, rq) if handler else text("not found: %s" % rq.path, 404)
        except Exception:
            traceback.print_exc()
            reply = j({"code": 500, "msg": "服务器内部错误", "IsSucc": "0", "Message": "服务器内部错误"}, 500)
        if not self.state.args.quiet:
            sys.stderr.write("%s %s -> %d\n" % (method, self.path[:160], reply.status))
        self.send_response(reply.status)
        self.send_header("Content-Type", reply.ctype)
        self.send_header("Content-Length", str(len(reply.body)))
        for c in rq.set_cookies:
            self.send_header("Set-Cookie", c)
        for k, v in reply.headers:
            self.send_header(k, v)
        self.end_headers()
        if method != "HEAD":
            self.wfile.write(reply.body)

    def do_GET(self):
        self._handle("GET")

    def do_POST(self):
        self._handle("POST")

    def do_HEAD(self):
        self._handle("HEAD")

    def log_message(self, fmt, *args):
        pass


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    ap.add_argument("--port", type=int, default=0, help="HTTP port (0 = a free port)")
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--data", default=os.path.join(HERE, "data.json"))
    ap.add_argument("--xmpp-port", type=int, default=5222, help="XMPP client port given to the app (login configList)")
    ap.add_argument("--xmpp-domain", default="yixin", help="XMPP domain given to the app (login configList hostName)")
    ap.add_argument("--prosody-http-port", type=int, default=5290,
                    help="prosody's HTTP port for mod_backend_bridge (0 = no XMPP server: the registry alone answers)")
    ap.add_argument("--quiet", action="store_true", help="no request log on stderr")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    server = http.server.ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    args.port_actual = server.server_address[1]
    Handler.state = State(data, args)
    sys.stdout.write("listening on %d\n" % args.port_actual)
    sys.stdout.flush()
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
