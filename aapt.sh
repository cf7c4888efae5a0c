#!/usr/bin/env bash
# Links the app's res/ and assets/ with every AAR's res/ (aapt v1) and puts the AAR classes on the class path.
# usage: aapt.sh <jar/apk holding the framework resources.arsc> [colon-separated library packages to give no R]
set -euo pipefail
cd "$(dirname "$0")"
T=target GEN=target/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN" "$T/classes"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
  d="${a%.aar}/"
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    # aapt v1 does not know <id name=".."/>, refuses a format on android: attrs in a declare-styleable and a % <dimen>
    [ -d "${d}res" ] && find "${d}res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt v1 rejects a forward @id/ reference inside one layout
    [ -d "${d}res" ] && find "${d}res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  # AAR classes (classes.jar and libs/*.jar) go straight into target/classes: on every class path, no pom plumbing
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    case ":${2:-}:" in *":$p:"*) ;; *) pkgs+=("$p") ;; esac
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res -A src/main/assets "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -J "$GEN" -F "$T/resources.ap_"
