#!/usr/bin/env bash
# Stand-in for the app's backend server (the real server can't be had here): starts
# stubs/backend/BackendServer.java on 127.0.0.1:PORT with its state seeded from DATAFILE.
# Usage: bash stubs/backend/run.sh PORT [DATAFILE]   (DATAFILE defaults to stubs/backend/data.json)
set -euo pipefail
if [ $# -lt 1 ]; then echo "usage: bash stubs/backend/run.sh PORT [DATAFILE]" >&2; exit 2; fi
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PORT="$1"
DATA="${2:-$HERE/data.json}"
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar"
if [ ! -f "$GSON" ]; then
  mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
fi
exec java -cp "$GSON" "$HERE/BackendServer.java" "$PORT" "$DATA"
