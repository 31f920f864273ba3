#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar (classes into target/classes, the test-only
# ones into target/test-classes), then links every library's res/, stubs/res and src/main/res with Debian's aapt2
# into target/app.ap_ and writes R for the app and each library package into target/generated-sources/r.
set -e
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
mkdir -p $T/res $T/unpacked $T/classes $T/test-classes $T/generated-sources/r
unpack() { # unpack AAR into-folder
  local d=$T/unpacked/$(basename "$1" .aar)
  rm -rf "$d" && unzip -qo "$1" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$2"
}
for a in $T/aar-test/*.aar; do unpack "$a" $T/test-classes; done
links=() packages=()
for a in $T/aar/*.aar; do
  unpack "$a" $T/classes
  d=$T/unpacked/$(basename "$a" .aar)
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    $AAPT2 compile --dir "$d/res" -o "$d.zip" && links+=(-R "$d.zip")
  fi
done
for r in stubs/res src/main/res; do
  $AAPT2 compile --dir $r -o $T/res/${r//\//_}.zip && links+=(-R $T/res/${r//\//_}.zip)
done
IFS=: && $AAPT2 link -o $T/app.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets "${links[@]}" --auto-add-overlay \
  --java $T/generated-sources/r --extra-packages "${packages[*]}"
