#!/bin/bash
# Unpacks each AAR and puts its classes into target/classes, then has Debian's aapt make R (for the app and for
# every library package with resources) and the resources apk that Robolectric reads.
# Arguments: the folder of AARs, the folder for R.java, the build directory.
set -e
aars=$1; gen=$2; target=$3; base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$gen" "$target/test-config/com/android/tools"
res=(); pkgs=()
for a in "$aars"/*.aar; do
  d=${a%.aar}
  [ "$a" -nt "$d" ] && rm -rf "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dravador.android.bbgzstore
PROPS
