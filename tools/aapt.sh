#!/usr/bin/env bash
# Compiles res/ with Debian's aapt into target/app-res.apk and R.java (the app's and each library's),
# after unpacking the AARs that Maven copied into target/aar-files.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/r-txt"

unpack() { # $1 = aar, $2 = classes dir
  local name dir; name=$(basename "$1" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.stamp" ] || [ "$1" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.version' 'META-INF/proguard/*' 'META-INF/com.android.tools/*'
    done
    # Library res rewrites that keep meaning but suit aapt v1.
    rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v3[0-9]
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]*format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*)format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.stamp"
  fi
}
for a in "$T"/aar-files/*.aar; do [ -f "$a" ] && unpack "$a" "$T/classes"; done
for a in "$T"/aar-test-files/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done

args=()
for d in "$T"/aar/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${args[@]}" -A src/main/assets \
  -J "$T/generated-sources/r" --output-text-symbols "$T/r-txt" -F "$T/app-res.apk" > "$T/aapt.log" 2>&1 \
  || { cat "$T/aapt.log"; exit 1; }

# Each library's R, with the merged values.
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  out="$T/generated-sources/r/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR==NR { key=$2" "$3; $1=$1; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[key]=v; typ[key]=$1; next }
    { key=$2" "$3; if (!(key in val)) next; t=$2; if (!(t in seen)) { order[++n]=t; seen[t]=1 }
      line = (typ[key]=="int[]") ? "public static final int[] "$3" = "val[key]";" : "public static final int "$3" = "val[key]";"
      body[t]=body[t]"    "line"\n" }
    END { print "package "pkg";\npublic final class R {"; for (i=1;i<=n;i++) { print "  public static final class "order[i]" {"; printf "%s", body[order[i]]; print "  }" } print "}" }
  ' "$T/r-txt/R.txt" "$d/R.txt" > "$out"
done
