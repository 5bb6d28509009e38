#!/usr/bin/env bash
# Called by the build with the app's aar dependencies: unpacks their classes into target/classes, then
# Debian's aapt makes R for the app and each library package, and the resource package Robolectric loads.
set -e
out=target
mkdir -p $out/aar $out/classes $out/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syvimex.shivastatushindi\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$out/resources.ap_" > $out/test-classes/com/android/tools/test_config.properties
if [ -f $out/resources.ap_ ] && [ -z "$(find pom.xml build src/main/res src/main/assets src/main/AndroidManifest.xml -newer $out/resources.ap_)" ]; then
  exit 0
fi
res=() packages=()
for aar in "$@"; do
  dir=$out/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ ! -f "$jar" ] || unzip -qo "$jar" -d $out/classes
  done
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  packages+=($(grep -o ' package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
mkdir -p $out/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J $out/generated-sources/r --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -F $out/resources.ap_
