#!/usr/bin/env bash
# Starts the chat server stand-in (Debian's prosody with stubs/prosody/prosody.cfg.lua) in the
# background on 127.0.0.1:5222, waits until the port answers and registers the accounts of the
# backend stand-in's seed patient and doctor, as the app forms them:
#   patient: user "pat_<userId>" (SettingManager.XMPP_PAT_USER_ID), password String.valueOf(userId)
#            (BaseActivity.tryConnect's pass key);
#   doctor:  user "doc_<hcpId>" (user part of SettingManager.XMPP_DOC_JABER_ID), password
#            "doc_<hcpId>_pass" (the doctor side is not part of the app; tests log in with it).
# Usage: start.sh [patientUserId (default 1)] [doctorHcpId (default 1)]
# Files (data, pid, log) go to $CONTINUA_PROSODY_DIR (default /tmp/continua-prosody).
# A prosody already answering on 127.0.0.1:5222 is reused: only the accounts are (re)registered.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
pat_id="${1:-1}"
hcp_id="${2:-1}"
export CONTINUA_PROSODY_DIR="${CONTINUA_PROSODY_DIR:-/tmp/continua-prosody}"
cfg="$here/prosody.cfg.lua"
mkdir -p "$CONTINUA_PROSODY_DIR/data" "$CONTINUA_PROSODY_DIR/certs"

answers() { (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; }

if ! answers; then
  nohup prosody --config "$cfg" -F >"$CONTINUA_PROSODY_DIR/stdout.log" 2>&1 &
  for _ in $(seq 1 50); do
    answers && break
    sleep 0.2
  done
  answers || { echo "prosody did not open 127.0.0.1:5222" >&2; cat "$CONTINUA_PROSODY_DIR"/*.log >&2; exit 1; }
fi

prosodyctl --config "$cfg" register "pat_$pat_id" chat.example "$pat_id"
prosodyctl --config "$cfg" register "doc_$hcp_id" chat.example "doc_${hcp_id}_pass"
echo "prosody on 127.0.0.1:5222 (chat.example): pat_$pat_id, doc_$hcp_id registered"
