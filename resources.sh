#!/usr/bin/env bash
# Unpacks the AARs, makes R with aapt and tells Robolectric where the resources are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=() pkgs=
for a in "$t"/dependency/*.aar; do
  d=${a%.aar}
  mkdir -p "$d" "$t/classes" && (cd "$d" && jar xf "$a")
  [ ! -f "$d/classes.jar" ] || (cd "$t/classes" && jar xf "$d/classes.jar")
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
done
mkdir -p "$t/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" -F "$t/resources.ap_"
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_resource_apk=$t/resources.ap_" \
  android_custom_package=app.miverex.washmitra > "$t/test-classes/com/android/tools/test_config.properties"
