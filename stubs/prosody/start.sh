#!/usr/bin/env bash
# Starts the chat server stand-in (Debian's prosody with stubs/prosody/prosody.cfg.lua) in the
# background on 127.0.0.1:5222, waits until the port answers and registers the accounts of the
# backend stand-in's seed patients and doctors, as the app forms them:
#   patient: user "pat_<userId>" (SettingManager.XMPP_PAT_USER_ID), password String.valueOf(userId)
#            (BaseActivity.tryConnect's pass key);
#   doctor:  user "doc_<hcpId>" (user part of SettingManager.XMPP_DOC_JABER_ID), password
#            "doc_<hcpId>_pass" (the doctor side is not part of the app; tests log in with it).
# Usage: start.sh ["patient user ids" (default "1 2")] ["doctor hcp ids" (default "101 102")]
# (the defaults are the users and care team of the backend stand-in's seed, stubs/backend-seed.json).
# Files (data, pid, log) go to $CONTINUA_PROSODY_DIR (default /tmp/continua-prosody).
# A prosody of this script already running is reused: only the accounts are (re)registered.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
pat_ids="${1:-1 2}"
hcp_ids="${2:-101 102}"
export CONTINUA_PROSODY_DIR="${CONTINUA_PROSODY_DIR:-/tmp/continua-prosody}"
cfg="$here/prosody.cfg.lua"
mkdir -p "$CONTINUA_PROSODY_DIR/data" "$CONTINUA_PROSODY_DIR/certs"

answers() { (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; }
ours() { [ -f "$CONTINUA_PROSODY_DIR/prosody.pid" ] && kill -0 "$(cat "$CONTINUA_PROSODY_DIR/prosody.pid")" 2>/dev/null; }

if answers && ! ours; then
  echo "127.0.0.1:5222 is taken by another server (the system's prosody service?): stop it first" >&2
  exit 1
fi
if ! answers; then
  nohup prosody --config "$cfg" -F >"$CONTINUA_PROSODY_DIR/stdout.log" 2>&1 &
  for _ in $(seq 1 50); do
    answers && break
    sleep 0.2
  done
  answers || { echo "prosody did not open 127.0.0.1:5222" >&2; cat "$CONTINUA_PROSODY_DIR"/*.log >&2; exit 1; }
fi

for id in $pat_ids; do prosodyctl --config "$cfg" register "pat_$id" chat.example "$id"; done
for id in $hcp_ids; do prosodyctl --config "$cfg" register "doc_$id" chat.example "doc_${id}_pass"; done
echo "prosody on 127.0.0.1:5222 (chat.example): patients $pat_ids, doctors $hcp_ids registered"
