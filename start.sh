#!/usr/bin/env bash
# The README's start: the config stand-in (stubs/configserver) on 127.0.0.1, then the app under
# Robolectric from its launcher activity, asking that stand-in for its config; prints each screen.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-18080}
mvn -q -B -Dstyle.color=never test-compile
java -cp target/classes configserver.ConfigServer "$PORT" stubs/configserver &
SERVER=$!
trap 'kill $SERVER' EXIT
for _ in $(seq 50); do (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.1; done
mvn -q -B -Dstyle.color=never surefire:test -Dtest=AppStart -Dapi.baseUrl="http://127.0.0.1:$PORT/m/" 2>&1 | grep -E '^(==|   )'
