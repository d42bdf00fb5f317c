#!/usr/bin/env bash
# Build step for the Android side that Maven has no plugin for (called by pom.xml).
#   android.sh resources <target dir> <project dir>
#     unpacks the AARs that the dependency plugin copied to target/aars: their classes go to
#     target/classes, their res/ (made readable for Debian's aapt v1) next to the app's src/main/res;
#     aapt writes the R classes and the resource APK that Robolectric loads.
#   android.sh native <target dir> <project dir> <java home>
#     builds the stand-in for the app's native library (stubs/native/native-lib.c).
set -euo pipefail
step=$1 target=$2 project=$3

if [ "$step" = native ]; then
  jhome=$4
  [ -d "$jhome/include" ] || jhome=$(dirname "$jhome")
  mkdir -p "$target/native"
  gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" \
      -o "$target/native/libnative-lib.so" "$project/stubs/native/native-lib.c"
  exit 0
fi

aars=$target/aars work=$target/aar-unpacked gen=$target/generated-sources/r
stamp=$target/aar-unpacked/.stamp
mkdir -p "$work" "$gen" "$target/classes"
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -newer "$stamp" -name '*.aar' 2>/dev/null)" ]; then
  rm -rf "$work"; mkdir -p "$work"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$work/$name"
    if [ -f "$work/$name/classes.jar" ]; then
      unzip -q -o "$work/$name/classes.jar" -x 'META-INF/*' -d "$target/classes"
    fi
    for extra in "$work/$name"/libs/*.jar; do
      [ -f "$extra" ] && unzip -q -o "$extra" -x 'META-INF/*' -d "$target/classes"
    done
    if [ -d "$work/$name/res" ]; then
      find "$work/$name/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
      find "$work/$name/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
  done
  touch "$stamp"
fi

sargs=() pkgs=()
for dir in "$work"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  sargs+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$project/src/main/assets" ] && assets=(-A "$project/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${sargs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

conf=$target/test-classes/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_custom_package=com.us.easyenglish
android_merged_manifest=$project/src/main/AndroidManifest.xml
PROPS
