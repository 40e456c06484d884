#!/usr/bin/env bash
# Gathers the sources that the build compiles: src/main/java and stubs/ (less stubs/server and stubs/device, the
# stand-ins for the image host and the phone's contacts provider, which are test sources), less the files listed in
# tools/excluded-sources.txt (the README says why each is left out).
set -euo pipefail
T=${1:-target}
OUT="$T/generated-sources/app"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r src/main/java/. "$OUT"/
[ -d stubs ] && cp -r stubs/. "$OUT"/ && rm -rf "$OUT/server" "$OUT/device"
if [ -f tools/excluded-sources.txt ]; then
  sed -e 's/#.*//' -e '/^[[:space:]]*$/d' tools/excluded-sources.txt | while read -r f; do rm -f "$OUT/$f"; done
fi
