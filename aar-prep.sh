#!/bin/bash
# Unpacks the AAR dependencies onto the class path and has aapt make R (app and library packages) and the resource table.
set -euo pipefail
cd "$(dirname "$0")"
AARS=target/aars; EXP=target/aars-exploded; OUT=target/generated-sources/r; CLASSES=target/classes
rm -rf "$EXP" "$OUT"; mkdir -p "$EXP" "$OUT" "$CLASSES"
libres=(); pkgs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  d="$EXP/$name"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
  done
  # the android.support / android.arch AARs are there for Glide 3's classes only
  case "$name" in com.android.support.*|android.arch.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    libres+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${libres[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT" --extra-packages "$extra" \
  -F target/resources.ap_
