#!/usr/bin/env bash
# Starts the program on its Android host (Robolectric): launches the app through the launcher
# intent, prints the texts on screen and writes target/start.png.
set -euo pipefail
cd "$(dirname "$0")"
bash build.sh -q test-compile
exec mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
