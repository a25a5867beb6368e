#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and the unpacked libraries' resources: writes R for
# the app and every library package, the resource table Robolectric reads, and the config that
# points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=app/target
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
libs=(); pkgs=()
for d in target/aar/*/; do
  [ -d "$d/res" ] || continue
  libs+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=$pkg
CFG
