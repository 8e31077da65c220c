#!/usr/bin/env bash
# The start: starts the stand-in of the app's servers (stubs/server), then runs the app from its
# launcher activity in Robolectric and prints the screen it routes to (AppStartTest).
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
python3 stubs/server/api_server.py --port "${GLAMERA_API_PORT:-8787}" 2> target/stub-server.log &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
mvn -B test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false 2> target/start.log | sed -n '/^Screen after start/,/^\[/p' | sed '$d'
