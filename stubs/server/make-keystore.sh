#!/usr/bin/env bash
# Part of the small replacement of the site's server, written for this project's tests and start: makes its
# self-signed key store DIR/stub-server.p12 (SAN www.boardgamegeek.com and boardgamegeek.com, password
# "changeit") and DIR/stub-truststore.p12 holding just that certificate. DIR is the first argument (default
# target). Does nothing when both files are there.
set -euo pipefail
dir="${1:-target}"
ks="$dir/stub-server.p12"
ts="$dir/stub-truststore.p12"
if [ -f "$ks" ] && [ -f "$ts" ]; then exit 0; fi
mkdir -p "$dir"
rm -f "$ks" "$ts" "$dir/stub-server.crt"
keytool -genkeypair -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=www.boardgamegeek.com, OU=stub server of the tests" \
  -ext "SAN=dns:www.boardgamegeek.com,dns:boardgamegeek.com" \
  -storetype PKCS12 -keystore "$ks" -storepass changeit -keypass changeit
keytool -exportcert -alias stub-server -keystore "$ks" -storepass changeit -rfc -file "$dir/stub-server.crt"
keytool -importcert -noprompt -alias stub-server -file "$dir/stub-server.crt" \
  -storetype PKCS12 -keystore "$ts" -storepass changeit
