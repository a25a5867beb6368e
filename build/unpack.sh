#!/usr/bin/env bash
# Unpacks each fetched AAR into target/aar/<artifactId>/ and applies the three text fixes that
# Debian's aapt 1 needs to its res/ (on these unpacked copies only).
set -euo pipefail
cd "$(dirname "$0")/.."
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] || (cd "$d" && zip -q classes.jar AndroidManifest.xml)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="$1"/>#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  fi
  touch "$d/.done"
done
