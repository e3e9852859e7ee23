#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt), makes R with
# Debian's aapt, and writes Robolectric's test_config.properties.
# Usage: aapt-res.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1
build=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "aapt-res.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip)" >&2
  exit 1
}
rm -rf "$build/filtered-src"
mkdir -p "$build/aars" "$build/classes" "$build/generated-sources/r" "$build/generated-test-resources/robolectric/com/android/tools"
res_args=()
packages=()
for aar in "$build"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$build/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
        -e 's|<id name="\([^"]*\)" />|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[a-z|]*" name="android:\([^"]*\)"/>|<attr name="android:\1"/>|g' \
        -e 's|<attr name="android:\([^"]*\)" format="[a-z|]*"/>|<attr name="android:\1"/>|g' \
        -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|="@id/|="@+id/|g' {} +
      find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
    fi
  fi
  [ -f "$dir/classes.jar" ] && (cd "$build/classes" && unzip -qq -o "$dir/classes.jar")
  for lib in "$dir"/libs/*.jar; do
    [ -e "$lib" ] && (cd "$build/classes" && unzip -qq -o "$lib")
  done
  # amplify core's res (navigation graphs, forward ids) is not for aapt 10; the app needs only its classes
  case "$name" in com.amplifyframework.*) rm -rf "$dir/res" ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_args[@]}" -J "$build/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$build/resources.ap_"
cat > "$build/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.app.sankalpclasses
EOF
