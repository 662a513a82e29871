#!/usr/bin/env bash
# Unpacks each .aar that copy-dependencies put in TARGET/aar-files: classes.jar and libs/*.jar into
# TARGET/classes, everything else (res/, R.txt, AndroidManifest.xml) into TARGET/aars/NAME.
set -euo pipefail
target=$1
stamp=$target/aars/.done
# An .aar newer than the last unpack, or one not unpacked yet (newly listed, with its old file time), unpacks all again.
unpacked() { for aar in "$target"/aar-files/*.aar; do [ -d "$target/aars/$(basename "$aar" .aar)" ] || return 1; done; }
if [ -f "$stamp" ] && [ -z "$(find "$target/aar-files" -newer "$stamp" -name '*.aar')" ] && unpacked; then exit 0; fi
rm -rf "$target/aars"; mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aars/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  rm -f "$dir"/classes.jar
done
rm -rf "$target/classes/META-INF/MANIFEST.MF" "$target/classes/META-INF/versions" "$target/classes/module-info.class"
touch "$stamp"
