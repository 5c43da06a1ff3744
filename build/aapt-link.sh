#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files/ to target/aar/<artifactId>/ and its classes into target/classes,
# then links src/main/res with every unpacked AAR's res/ against the framework with Debian's aapt (Android 10):
# target/resources.ap_, R sources for the app and each library package, and Robolectric's test config.
set -euo pipefail
base=$1; framework=$2; target=$base/target
mkdir -p "$target/classes"
for file in "$target"/aar-files/*.aar; do
    dir=$target/aar/$(basename "$file" .aar)
    if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && jar xf "$file")
        # aapt 1 reads neither <id> value tags nor a format given again to a framework attribute
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} + 2>/dev/null || true
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
    done
done
args=(-S "$base/src/main/res"); packages=()
for aar in "$target"/aar/*/; do
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && args+=(-S "$aar/res")
    if [ -f "$aar/AndroidManifest.xml" ] && [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
assets=$base/src/main/assets
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=com.cybevia
PROPS
