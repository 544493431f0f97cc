#!/bin/bash
# Compile app res + every unpacked AAR's res with aapt (v1) into one resource apk + R.java files.
# args: <basedir> <aar dir> <R.java out dir> <resource apk out> <framework-res.apk>
set -euo pipefail
BASE=$1; AARS=$2; GEN=$3; APK=$4; FW=$5
rm -rf "$GEN"; mkdir -p "$GEN"
RES=(-S "$BASE/src/main/res")
PKGS=()
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi
  # a library needs its own R class if its R.txt lists any symbol
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf "%s\n" "${PKGS[@]}" | sort -u | paste -sd:)
CMD=(aapt package -f -m --auto-add-overlay
     -M "$BASE/src/main/AndroidManifest.xml"
     -I "$FW"
     "${RES[@]}"
     "${ASSETS[@]}"
     --extra-packages "$EXTRA"
     -J "$GEN"
     -F "$APK")
"${CMD[@]}"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes"
