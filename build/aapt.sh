#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes into target/classes
# and makes R for the app, the framework and each AAR package with aapt.
set -e
target="$1"; frameworkres="$2"
aar="$target/aar"; classes="$target/classes"; rdir="$target/generated-sources/r"
mkdir -p "$classes" "$rdir"
resargs=(); packages="com.calranex.columba"
for f in "$aar"/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$classes"
    done
    touch "$d"
  fi
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
# Assets: the project's own, plus the Calligraphy default font as a copy of a font this machine has.
assets="$target/assets"; rm -rf "$assets"; mkdir -p "$assets/fonts"
[ -d src/main/assets ] && cp -r src/main/assets/. "$assets/"
# Jars that read their own assets/ (the map SDK's icons) have them in the APK's assets, as a Gradle build does.
for j in "$target"/jars/*.jar; do unzip -qo "$j" 'assets/*' -d "$target/jarassets" 2>/dev/null || true; done
[ -d "$target/jarassets/assets" ] && cp -r "$target/jarassets/assets/." "$assets/"
# The AARs' assets (the date picker's font) are merged too, as a Gradle build does.
for d in "$aar"/*/assets; do [ -d "$d" ] && cp -r "$d/." "$assets/"; done
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$assets/fonts/FZSSJW.TTF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" -A "$assets" \
  -I "$frameworkres" -J "$rdir" --custom-package com.welretro.resources --extra-packages "$packages" \
  -F "$target/resources.ap_"
