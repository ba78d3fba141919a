#!/bin/bash
# Android step of the Maven build (called from maven-antrun-plugin in generate-sources).
# Also copies the app sources that README does not leave out to $TARGET/app-src.
# env: LEFT_OUT_FILTER (leave out only the README lines that match this regex; default all) BASEDIR TARGET CLASSES TEST_CLASSES APP_PACKAGE EXTRA_PACKAGES(colon separated) FRAMEWORK_RES
# Input: $TARGET/aar/main/*.aar and $TARGET/aar/test/*.aar (maven-dependency-plugin copy-dependencies)
# Produces: AAR classes (classes.jar, libs/*.jar) unzipped into $CLASSES / $TEST_CLASSES
#           $TARGET/generated-sources/r/**/R.java (app + extra + every library package with resources)
#           $TARGET/resources.ap_ (binary resources apk for Robolectric)
#           $TARGET/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail
# the app's sources: src/main/java less what README's left-out list names (paths or globs, then " — why")
APP_SRC=$TARGET/app-src
rm -rf "$APP_SRC"; cp -r "$BASEDIR/src/main/java" "$APP_SRC"
shopt -s globstar nullglob
while read -r pattern; do
  for p in "$APP_SRC"/$pattern; do rm -rf "$p"; done
done < <(sed -n '/<!-- left-out -->/,/<!-- \/left-out -->/s/^- \(`.*`\) — \(.*\)/\1 \2/p' "$BASEDIR/README.md" |
         grep -E -- "${LEFT_OUT_FILTER:-.}" | sed 's/` [^`]*$/`/' | grep -o '`[^`]*`' | tr -d '`')
shopt -u globstar nullglob
AAR_DIR=$TARGET/aar/main
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }
# 0. explode AARs; put their jars' classes on the class path by unzipping them into the output dirs
explode() {  # $1 = dir with *.aar, $2 = class output dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    x="${aar%.aar}"; rm -rf "$x"; mkdir -p "$x"
    unzip -qo "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}
explode "$TARGET/aar/main" "$CLASSES"
explode "$TARGET/aar/test" "$TEST_CLASSES"
WORK=$TARGET/aapt
GEN=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
MAX_API=29   # Debian's framework-res.apk (android-framework-res, Android 10)
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/lib-res" "$WORK/assets" "$GEN" "$CFG"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

S_ARGS=()
NAV_NAMES=()
if [ -d "$BASEDIR/src/main/res" ]; then
  cp -r "$BASEDIR/src/main/res" "$WORK/app-res"
  # aapt 1 has no 'navigation' resource type: compile nav graphs as xml/ and alias R.navigation.* afterwards
  for n in "$WORK/app-res"/navigation*; do
    [ -d "$n" ] || continue
    q=${n#"$WORK/app-res/navigation"}; mkdir -p "$WORK/app-res/xml$q"
    for f in "$n"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$WORK/app-res/xml$q/"; done
    rmdir "$n"
  done
  S_ARGS+=(-S "$WORK/app-res")
fi
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$WORK/assets/"
PKGS=()
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$WORK/assets/"
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
  [ -d "$d/res" ] || continue
  out="$WORK/lib-res/$name"
  cp -r "$d/res" "$out"
  # aapt 10 + API 29 framework: drop qualifier dirs for newer APIs (values-v31, color-v31, values-night-v34 ...)
  for q in "$out"/*-v*; do
    v=${q##*-v}
    if [[ $v =~ ^[0-9]+$ ]] && (( v > MAX_API )); then rm -rf "$q"; fi
  done
  S_ARGS+=(-S "$out")
done

LIBRES="$WORK/lib-res"
# android:lStar (API 31) is unknown to the API-29 framework: remove it (R field is re-added below)
{ grep -rlE 'android:lStar' "$LIBRES" || true; } | xargs -r sed -i -E '/<attr name="android:lStar"\s*\/>/d; s/ android:lStar="[^"]*"//g'
# aapt2-only shorthands / relaxations that aapt 1 rejects:
#   <id name="x"/>                                  -> <item name="x" type="id"/>
#   <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/>  (no format on framework attrs)
grep -rlE '<id name=|<attr (format="[^"]*" )?name="android:[^"]*"( format="[^"]*")?' "$LIBRES" --include='*.xml' | xargs -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# aapt 1 needs ids declared before use: turn "@id/x" into "@+id/x" in layout/xml/... files (not values)
# and point @navigation/ references at the xml/ copies
find "$LIBRES" "$WORK/app-res" -name '*.xml' -not -path '*/values*' 2>/dev/null | xargs -r sed -i -E 's#"@id/#"@+id/#g; s#"@navigation/#"@xml/#g'
#   <dimen name="x">30%</dimen>  (aapt2 allows fractions in dimen) -> <item type="dimen" format="fraction">
{ grep -rlE '<dimen name="[^"]+">[-0-9.]+%</dimen>' "$LIBRES" --include='*.xml' || true; } | xargs -r sed -i -E \
  's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# <macro> is aapt2-only (material >= 1.9): inline @macro/NAME references, then delete the definitions
MACROS=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$LIBRES" || true)
if [ -n "$MACROS" ]; then
  echo "$MACROS" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' |
    awk -F'\t' '{v=$2; gsub(/[\\&|]/,"\\\\&",v); printf "s|@macro/%s\\b|%s|g\n", $1, v}' > "$WORK/macros.sed"
  files=$(grep -rlE '@macro/|<macro ' "$LIBRES")
  for i in 1 2 3; do echo "$files" | xargs -r sed -i -E -f "$WORK/macros.sed"; done
  echo "$files" | xargs -r sed -i -E '/<macro name=/d'
fi

# manifest: the app's own (no manifest merger here)
cp "$BASEDIR/src/main/AndroidManifest.xml" "$WORK/AndroidManifest.xml"

EXTRA=$(printf '%s\n' ${EXTRA_PACKAGES//:/ } "${PKGS[@]}" | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$WORK/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${S_ARGS[@]}" -A "$WORK/assets" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"

# re-add <styleable>_android_lStar as an alias of <styleable>_lStar (core's ColorStateListInflaterCompat reads it)
for r in $(grep -rl "_lStar" "$GEN" || true); do
  awk '{print} /public static final int [A-Za-z0-9_]+_lStar *=/ && !/_android_lStar/ {
         line=$0; sub(/_lStar/, "_android_lStar", line); print line }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done

APP_R=$GEN/${APP_PACKAGE//.//}/R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  NAV_CLASS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do NAV_CLASS+=" public static final int $n = xml.$n;"; done
  NAV_CLASS+=" }"
  awk -v cls="$NAV_CLASS" '{lines[NR]=$0} END {for(i=NR;i>0;i--) if(lines[i] ~ /^}/){last=i;break}
       for(i=1;i<=NR;i++){ if(i==last) print cls; print lines[i] }}' "$APP_R" > "$APP_R.tmp" && mv "$APP_R.tmp" "$APP_R"
fi
# Every R.java that aapt writes is a full copy of the app's. To keep the compile small, each other
# library package's R subclasses the app's R classes: the JVM finds a static field through the superclass.
sed -i 's/public static final class /public static class /' "$APP_R"
CLASSES_OF_R=$(sed -n 's/^    public static class \([a-z_]*\) .*/\1/p' "$APP_R")
for r in $(find "$GEN" -name R.java); do
  [ "$r" = "$APP_R" ] && continue
  pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r")
  if [[ ":$EXTRA_PACKAGES:" == *":$pkg:"* ]]; then  # the app's other R packages, which Kotlin reads too: a full copy
    sed -e "s/^package .*;/package $pkg;/" "$APP_R" > "$r"; continue
  fi
  { echo "package $pkg;"; echo "public final class R {"
    for c in $CLASSES_OF_R; do echo "    public static class $c extends $APP_PACKAGE.R.$c {}"; done
    echo "}"; } > "$r"
done

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$WORK/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$WORK/assets
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt: R.java for $APP_PACKAGE + $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages; $(ls -d "$LIBRES"/* | wc -l) library res dirs"
