#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that copy-dependencies put in target/aars,
# jetifies SmartRefreshLayout's successor, puts every AAR's classes on the class path, mends what
# Debian's aapt v1 can't read in their resources, links the app's resources into
# target/resources.ap_ with R for the app and each library, and points Robolectric at that apk
# and the manifest.
# Arguments: the Jetifier class path, the aapt command, the framework-res.apk to link against.
set -euo pipefail
cd "$(dirname "$0")/.."
jetifier_cp=$1 aapt=$2 framework=$3
t=$PWD/target
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/ids/values" "$t/classes" "$t/test-classes/com/android/tools"

res_args=() packages=()
for f in "$t"/aars/*.aar; do
  name=$(basename "$f" .aar) dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then # unpacked once per clean build
    rm -rf "$dir" && mkdir -p "$dir"
    if [[ $name == io.github.scwang90.* ]]; then
      # Compiled against the old support library: Jetifier rewrites it to AndroidX.
      java -cp "$jetifier_cp" tools/Jetify.java "$f" "$dir.aar" && f=$dir.aar
    fi
    (cd "$dir" && jar xf "$f")
    case $name in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$out" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF)
    done
    # aapt v1: no <id name=".."/> shorthand, no format on android: attributes.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [[ $name != androidx.test.* ]] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# aapt v1 also refuses an @id/x that is used before any @+id/x: declare every id up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$t"/aar/*/res 2>/dev/null | sort -u |
    sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$t/ids/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
"$aapt" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -S "$t/ids" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"

printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$t/test-classes/com/android/tools/test_config.properties"
