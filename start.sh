#!/bin/sh
# Starts the program: builds it if the sources changed since the last build, brings up the back-end stand-in
# (stubs/backend/server.py on a free port of 127.0.0.1) and the XMPP server (stubs/prosody/start.sh), then runs the
# app in Robolectric with a text console (src/test/java/com/dratemex/console/AppConsole.java) on this terminal.
#
#   ./start.sh [ACTIVITY_CLASS]    ACTIVITY_CLASS: start at that screen instead of the manifest's launcher
#
# The console prints the back end's address to type into the app's server settings. The app's own log (stderr,
# android.util.Log, crashes) goes to target/console/app.log, the back end's request log to target/console/backend.log.
# The back end stops with the console; the XMPP server keeps running (sh stubs/prosody/start.sh --stop stops it).
set -eu
cd "$(dirname "$0")"
dir=target/console
mkdir -p "$dir"

# 1. Build when a source, resource, stand-in or build file is newer than the last build.
stamp=$dir/built
if [ ! -f "$stamp" ] || [ ! -s "$dir/classpath.txt" ] || \
        [ -n "$(find src stubs build pom.xml -type f -newer "$stamp" 2>/dev/null | head -n 1)" ]; then
    echo "Building (mvn test-compile; a few minutes the first time)..."
    touch "$dir/build-started"
    if ! mvn -B -q test-compile >"$dir/build.log" 2>&1 || \
       ! mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$dir/classpath.txt" \
            >>"$dir/build.log" 2>&1; then
        tail -n 40 "$dir/build.log"
        echo "start.sh: the build failed; full output in $dir/build.log" >&2
        exit 1
    fi
    mv "$dir/build-started" "$stamp"
fi

# 2. The back-end stand-in on a free port; it prints "listening on PORT" once ready (the file is emptied first, so
#    only this run's line is read).
: >"$dir/backend.out"
python3 stubs/backend/server.py --port 0 >"$dir/backend.out" 2>"$dir/backend.log" &
backend=$!
trap 'kill "$backend" 2>/dev/null || true' EXIT
trap 'exit 130' INT TERM
i=0
until grep -q '^listening on ' "$dir/backend.out" 2>/dev/null; do
    i=$((i + 1))
    if [ $i -gt 100 ] || ! kill -0 "$backend" 2>/dev/null; then
        cat "$dir/backend.log" >&2
        echo "start.sh: the back-end stand-in did not start" >&2
        exit 1
    fi
    sleep 0.1
done
port=$(sed -n 's/^listening on //p' "$dir/backend.out" | head -n 1)

# 3. The XMPP server (idempotent: reuses a running one).
if ! sh stubs/prosody/start.sh; then
    echo "start.sh: the XMPP server did not start; the app's XMPP messaging will not connect" >&2
fi

# 4. The app in Robolectric with the console on this terminal.
#    (java.io opened: Robolectric reads and closes a file's descriptor through it, e.g. for a picture file.)
java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -Dconsole.backend="127.0.0.1:$port" -Dconsole.activity="${1:-}" \
    -cp "target/test-classes:target/classes:$(cat "$dir/classpath.txt")" \
    com.dratemex.console.AppConsole 2>"$dir/app.log"
