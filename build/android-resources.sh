#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that Maven copied to target/aars
# (and target/aars-test), puts their classes on the class path, and compiles the app's resources with
# Debian's aapt into R.java (final ids, for the app and each library package) and target/resources.ap_.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar"; mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
unpack() {  # $1 = folder of .aar files, $2 = classes folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$t/aar/$(basename "$a" .aar)
    if [ -d "$d" ]; then continue; fi
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  done
}
unpack "$t/aars" "$t/classes"
unpack "$t/aars-test" "$t/test-classes"
# aapt 10 rejects a few forms that newer library resources use: rewrite them once
pkgs=(); resdirs=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] || continue
  [ -s "$d/R.txt" ] || continue
  case "$(basename "$d")" in *monitor*|*core-1.*-test*) continue;; esac
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  rm -rf "$d"/res/*-v31* "$d"/res/*-v33* "$d"/res/*-v34*
  python3 - "$d/res" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml') or 'values' not in root: continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read()
        def fix(m):
            return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
        n = re.sub(r'<declare-styleable.*?</declare-styleable>', fix, s, flags=re.S)
        if n != s: open(p, 'w', encoding='utf-8').write(n)
PY
  resdirs+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${resdirs[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
