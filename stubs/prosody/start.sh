#!/bin/sh
# Starts this checkout's XMPP server (Debian's prosody, the stand-in for the Openfire-like server the app logs in to)
# as a background process, creates the XMPP accounts of the back-end stand-in's seed users and makes its friends
# friends on the XMPP server (stubs/prosody/mod_roster_seed.lua), and waits until the client port answers.
#
#   stubs/prosody/start.sh [RUN_DIR]        start (RUN_DIR default: target/prosody of this checkout)
#   stubs/prosody/start.sh --stop [RUN_DIR] stop the prosody started there
#
# Environment (all optional): XMPP_DOMAIN (default yixin), XMPP_PORT (default 5222), PROSODY_HTTP_PORT (default 5290).
# Data, pid file and log live in RUN_DIR. The accounts are the user codes of stubs/backend/data.json, each with the
# password the app's XMPP login sends (the literal in src/main/java/com/dratemex/im/service/IMChatService.java,
# OpenFireLogin).
set -eu

for tool in prosody prosodyctl python3; do
    if ! command -v "$tool" >/dev/null 2>&1; then
        echo "start.sh: $tool not found (Debian: apt-get install prosody)" >&2
        exit 1
    fi
done

here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)

stop=0
if [ "${1:-}" = "--stop" ]; then
    stop=1
    shift
fi
run_dir=${1:-$root/target/prosody}
mkdir -p "$run_dir/data" "$run_dir/certs"
run_dir=$(cd "$run_dir" && pwd)

STUB_PROSODY_DIR=$run_dir
STUB_PROSODY_MODULES=$here
STUB_XMPP_DOMAIN=${XMPP_DOMAIN:-yixin}
STUB_XMPP_PORT=${XMPP_PORT:-5222}
STUB_PROSODY_HTTP_PORT=${PROSODY_HTTP_PORT:-5290}
export STUB_PROSODY_DIR STUB_PROSODY_MODULES STUB_XMPP_DOMAIN STUB_XMPP_PORT STUB_PROSODY_HTTP_PORT
cfg=$here/prosody.cfg.lua

running_pid() {
    if [ -f "$run_dir/prosody.pid" ]; then
        pid=$(cat "$run_dir/prosody.pid" 2>/dev/null || true)
        if [ -n "$pid" ] && kill -0 "$pid" 2>/dev/null; then
            echo "$pid"
            return 0
        fi
    fi
    return 1
}

port_open() {
    python3 - "$1" <<'PY'
import socket, sys
s = socket.socket()
s.settimeout(0.5)
try:
    s.connect(("127.0.0.1", int(sys.argv[1])))
except OSError:
    sys.exit(1)
finally:
    s.close()
PY
}

if [ $stop = 1 ]; then
    if pid=$(running_pid); then
        kill "$pid"
        i=0
        while kill -0 "$pid" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
        echo "prosody stopped (pid $pid)"
    else
        echo "prosody is not running in $run_dir"
    fi
    exit 0
fi

# The password the app's XMPP login sends, read from the app's code (IMChatService.OpenFireLogin:
# XMPP_Connection.login(username, "<password>")).
password=$(sed -n 's/.*XMPP_Connection\.login([a-zA-Z_]*, *"\([^"]*\)").*/\1/p' \
    "$root/src/main/java/com/dratemex/im/service/IMChatService.java" | head -n 1)
if [ -z "$password" ]; then
    echo "start.sh: cannot read the XMPP login password from IMChatService.java" >&2
    exit 1
fi

# Seed users: the user codes of the back end's data file.
users=$(python3 -c '
import json, sys
data = json.load(open(sys.argv[1], encoding="utf-8"))
print("\n".join(u["userCode"] for u in data["users"]))
' "$here/../backend/data.json")

for user in $users; do
    # prosodyctl works on the data files, so this runs before or after the server starts alike.
    printf '%s\n%s\n' "$password" "$password" | \
        prosodyctl --config "$cfg" passwd "$user@$STUB_XMPP_DOMAIN" >/dev/null 2>&1 || \
    printf '%s\n%s\n' "$password" "$password" | \
        prosodyctl --config "$cfg" adduser "$user@$STUB_XMPP_DOMAIN" >/dev/null
done

# Friends: both users of each friendship of the back end's data (doctors bound to a user code) have the other in their
# roster, subscription "both" (the friends the app's pickers list).
python3 -c '
import json, sys
data = json.load(open(sys.argv[1], encoding="utf-8"))
names = {u["userCode"]: u["userName"] for u in data["users"]}
codes = {d["doctorId"]: d["jobNumber"] for d in data["doctors"] if d.get("jobNumber") in names}
for a, b in data["friends"]:
    if a in codes and b in codes:
        for x, y in ((codes[a], codes[b]), (codes[b], codes[a])):
            print("%s@%s\n%s@%s\n%s" % (x, sys.argv[2], y, sys.argv[2], names[y]))
' "$here/../backend/data.json" "$STUB_XMPP_DOMAIN" | tr '\n' '\0' | \
    xargs -0 prosodyctl --config "$cfg" mod_roster_seed >/dev/null

if pid=$(running_pid); then
    echo "prosody already running (pid $pid) on 127.0.0.1:$STUB_XMPP_PORT, domain $STUB_XMPP_DOMAIN"
elif port_open "$STUB_XMPP_PORT"; then
    echo "an XMPP server (another checkout's) already answers on 127.0.0.1:$STUB_XMPP_PORT"
else
    nohup prosody --config "$cfg" -F >"$run_dir/prosody.out" 2>&1 &
    i=0
    until port_open "$STUB_XMPP_PORT" && port_open "$STUB_PROSODY_HTTP_PORT"; do
        i=$((i + 1))
        if [ $i -gt 100 ]; then
            echo "start.sh: prosody did not open port $STUB_XMPP_PORT; see $run_dir/prosody.out and prosody.err" >&2
            exit 1
        fi
        sleep 0.1
    done
    pid=$(running_pid || echo "?")
    echo "prosody started (pid $pid) on 127.0.0.1:$STUB_XMPP_PORT, domain $STUB_XMPP_DOMAIN, http 127.0.0.1:$STUB_PROSODY_HTTP_PORT, dir $run_dir"
fi
