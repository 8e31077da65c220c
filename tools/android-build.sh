#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR on the class path and
# makes R.java and the resource apk with Debian's aapt (see README, "Build").
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/no-sourcepath" "$T/generated-sources/r"
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
extra=()
unpack() { # aar, classes dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d="$T/aar/$name"
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # unzip exits 11 for a jar with no META-INF to leave out
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; fi
  done
  # the old support library (Chuck's notification helper needs its classes) brings no resources:
  # they clash with AndroidX's
  case "$name" in com.android.support.*) return ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$name"
    if [ -s "$d/R.txt" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  fi
}
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
# aapt v1 reads neither <id name=".."/> nor format= on android: attrs inside declare-styleable
find "$T/aar-res" -name '*.xml' -path '*/values*' -print0 | xargs -0 sed -i -E \
  -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
  -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g'
# material's layouts name ids before they define them: declare every id up front
mkdir -p "$T/aar-res/_ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$T/aar-res" --include='*.xml' | sed -E 's|@\+?id/||' | sort -u |
    while read -r n; do echo "<item type=\"id\" name=\"$n\"/>"; done
  echo '</resources>'
} > "$T/aar-res/_ids/values/ids.xml"
args=(-S src/main/res)
for r in "$T"/aar-res/*; do args+=(-S "$r"); done
pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  --extra-packages "$pkgs" -J "$T/generated-sources/r" -F "$T/resources.ap_"
