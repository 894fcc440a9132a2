#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path: this unpacks each AAR that
# copy-dependencies left in target/aars, puts its classes into target/classes (which kotlinc, javac
# and surefire read), and compiles the app's manifest, res and assets with the AARs' res by
# Debian's aapt into target/resources.ap_, the resource apk that Robolectric loads. The libraries'
# R classes go to target/generated-sources/aapt; the app's own R is the committed R.java.
set -euo pipefail
out=target/generated-sources/aapt
rm -rf target/aar "$out"
mkdir -p target/aar target/classes "$out"
res=()
packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt 1 reads no <id name="x"/> of aapt2.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out" -F target/resources.ap_
mv "$out/com/valdedor/luxurylogomaker/R.java" target/aapt-R.java
