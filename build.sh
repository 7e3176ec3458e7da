#!/usr/bin/env bash
# Builds and runs all tests: installs Debian's aapt, android-framework-res and unzip when missing,
# then `mvn -B verify` (extra arguments replace `verify`).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
exec mvn -B "${@:-verify}"
