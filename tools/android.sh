#!/usr/bin/env bash
# Unpacks the AARs Maven copied, packages the resources with aapt (R.java for the app, each AAR and the
# drama SDK, whose share sheet reads its own R) and builds the device's native library stand-in.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1; FRAMEWORK=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN"; mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes" "$T/native"

unpack() { # aar, folder its classes go to
  local d=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in "$T"/aar-main/*.aar; do [ -f "$a" ] && unpack "$a" "$T/classes"; done
for a in "$T"/aar-test/*.aar; do
  [ -f "$a" ] && [ ! -f "$T/aar-main/$(basename "$a")" ] && unpack "$a" "$T/test-classes"
done

# aapt 1 does not read <id name="x"/> (written as an item here) nor a format on an android: attribute
RES=() PKGS=(com.bytedance.sdk.djx.djxsdk_core)
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    RES+=(-S "$d/res")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$GEN" -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" -S "$BASE/stubs/res" "${RES[@]}" -A "$BASE/src/main/assets" -I "$FRAMEWORK" -F "$T/resources.ap_" --extra-packages "$EXTRA"

# the app's own id tables (R$dimen.java) supply these nested classes: drop them from the generated R
perl -0pi -e 's/\n    public static final class dimen \{.*?\n    \}//s' "$GEN/com/ixvidex/kdjc/R.java"

# the device's native library: a plain stand-in
for c in "$BASE"/stubs/native/*.c; do
  gcc -shared -fPIC -o "$T/native/lib$(basename "$c" .c).so" "$c"
done
