#!/usr/bin/env bash
# Run by Maven in generate-sources. Stands in for the Android build: unpacks the AARs that Maven copied
# to target/aar, puts their classes in target/classes, links their resources and the app's with aapt2
# into target/resources.ap_ and R.java, and tells Robolectric where both are.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/unpacked" "$target/flat" "$target/generated-sources/r"
mkdir -p "$target/unpacked" "$target/flat" "$target/classes" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"

links=() packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    # META-INF comes too: Kotlin finds top-level functions through its *.kotlin_module files.
    [[ -f $dir/classes.jar ]] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    [[ -d $dir/res ]] || continue
    # API 29's framework lacks android:lStar; a plain attribute keeps the field name core's classes read.
    find "$dir/res" -name '*.xml' -path '*values*' -exec \
        sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
    aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
    links+=(-R "$target/flat/$name.zip")
    if [[ -s $dir/R.txt ]]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt2 compile --dir src/main/res -o "$target/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${links[@]}" -R "$target/flat/app.zip" \
    --java "$target/generated-sources/r" --extra-packages "$extra" -o "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.vallavio.recipes
EOF
