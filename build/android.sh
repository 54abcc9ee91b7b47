#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs (classes onto the class path, res/ into aapt),
# then links the app's resources with Debian's aapt into R classes and target/resources.ap_.
set -euo pipefail
target="$1"
cd "$(dirname "$0")/.."
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar-dir class-dir
  for a in "$target/$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$target/aar/$(basename "$a" .aar)"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -e "$j" ]; then unzip -q -o "$j" -d "$target/$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
      done
    fi
  done
}
unpack aars classes
unpack test-aars test-classes

res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=com.dratemex.mvp:com.dratemex.yixinlib:com.dratemex.irongcloud:com.dalvovex.bluelib:io.rong.imkit:io.rong.callkit
for a in "$target/aars"/*.aar; do
  d="$target/aar/$(basename "$a" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p";; esac; fi
done

stamp="$target/resources.ap_"
if [ ! -e "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml stubs/res build/android.sh -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" \
    -J "$target/generated-sources/r" -F "$stamp"
fi
