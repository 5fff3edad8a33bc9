#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources), run by maven-antrun-plugin.
# Maven puts no AAR on a class path, so this unpacks each AAR that maven-dependency-plugin copied to
# target/aars (main ones into target/classes, test-only ones into target/test-classes), compiles the
# AARs' res/ and the app's with Debian's aapt2, and links them into target/resources.ap_ (read by
# Robolectric) against Debian's framework-res.apk. The ids of the app's resources come from
# res/values/public.xml; the committed R.java is used, so the generated one is dropped.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/flat" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

packages=()
lib_flats=()
unpack() {
    local aar=$1 classes=$2 name dir
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -n "$(find "$dir/res" -type f 2>/dev/null)" ]; then
        # framework-res.apk (API 29) has no android:lStar (API 31): make it an attr of the library's own.
        grep -rl --null 'android:lStar' "$dir/res" | xargs -0 -r sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' || true
        aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
        lib_flats+=(-R "$T/flat/$name.zip")
    fi
}

for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --java "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    "${lib_flats[@]}" -R "$T/flat/app.zip"
rm "$T/generated-sources/r/kr/or/norvino/R.java"
