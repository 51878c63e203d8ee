-- Stands in for the clinic's chat server: Debian's prosody serving the app's XMPP domain
-- chat.example on 127.0.0.1:5222 (the port BaseActivity.tryConnect puts in the Config), for the
-- tests and the run. Plain c2s without TLS: the app's connection turns security off for this
-- local server. Started by start.sh, which sets CONTINUA_PROSODY_DIR (data, pid and log live
-- there, nothing under /etc or /var is touched).
local dir = ENV_CONTINUA_PROSODY_DIR or "/tmp/continua-prosody"

data_path = dir .. "/data"
pidfile = dir .. "/prosody.pid"
certificates = dir .. "/certs"
log = { info = dir .. "/prosody.log" }
-- CI runs as root; stay root so the files above keep one owner.
run_as_root = true
daemonize = false

admins = { }
modules_enabled = { "roster", "saslauth", "disco", "ping", "offline", "posix" }
modules_disabled = { "s2s" }

interfaces = { "127.0.0.1" }
c2s_interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"
storage = "internal"
allow_registration = false

VirtualHost "chat.example"
