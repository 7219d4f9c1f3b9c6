#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (maven-antrun-plugin, phase generate-sources), run after
# maven-dependency-plugin copied every AAR to target/aar (compile+runtime scope) and target/aar-test
# (test-only). aapt links against Debian's framework-res.apk (API 29, package android-framework-res).
#  1. unzips each AAR into target/aar/<groupId>.<artifactId>/ and rewrites aapt2-only res syntax for aapt1
#  2. unpacks every classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes), so that
#     kotlinc, javac and surefire all see them (the output directory is first on every class path)
#  3. aapt: the app's R.java (also in each package of <extra-app-packages>, same ids) from src/main/res
#     overlaid on all AAR res, the full symbol table R.txt, and a resource apk for Robolectric (with the
#     app's src/main/assets)
#  4. an R.java for every AAR package, holding only that AAR's symbols (its R.txt) with the final ids
#  5. com/android/tools/test_config.properties in target/test-classes: Robolectric loads the apk
# Usage: android-prepare.sh <basedir> <target-dir> [extra-app-packages, colon separated]
# Env:   ANDROID_FRAMEWORK_RES  dir or zip with resources.arsc to link against
#                               (default /usr/share/android-framework-res/framework-res.apk)
#        AAPT_LIBRARY_RES=false  link the app's res alone (no AAR res, no library R classes)
#        JETIFY_CLASSPATH       class path with ASM (asm, asm-commons) for build/Jetify.java
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?target}; EXTRA_APP_PKGS=${3:-}
AAR=$TARGET/aar; AAR_TEST=$TARGET/aar-test
CLASSES=$TARGET/classes; TEST_CLASSES=$TARGET/test-classes
GEN=$TARGET/generated-sources/aapt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
APK=$TARGET/resources.ap_
SYMBOLS=$TARGET/aapt-symbols
mkdir -p "$CLASSES" "$TEST_CLASSES"
shopt -s nullglob

# Library res is written for aapt2; rewrite the aapt2-only constructs that Debian's aapt (v1) rejects:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/>    -> <attr name="android:x"/>   (aapt1: "already been defined")
#  <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item>
#  "@id/x" outside values/ (forward ref)   -> "@+id/x"
#  <macro name="m">body</macro>, @macro/m  -> body inlined, macro dropped (material >= 1.6)
# Left as is: <aapt:attr> inline drawables (aapt1 keeps them as plain XML elements).
# framework-res.apk is API 29, so also drop what needs newer framework resources:
#  res/*-v30 ... res/*-v99 folders (material: values-v31, color-v31 = dynamic colours, @android:color/system_*)
#  <attr name="android:lStar"/> in core's ColorStateListItem -> local attr android_lStar (keeps the field
#      R.styleable.ColorStateListItem_android_lStar that ColorStateListInflaterCompat reads; dropping it
#      gives NoSuchFieldError when a MaterialButton inflates)
aapt1_fix() {
  rm -rf "$1"/*-v3[0-9] "$1"/*-v[4-9][0-9]            # API >= 30 folders
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -pe '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  '
  find "$1" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r perl -i -pe 's{"\@id/}{"\@+id/}g'
  if grep -rqs '<macro ' "$1"; then
    find "$1" -name '*.xml' -print0 | perl -e '
      local $/ = "\0"; my @f = <STDIN>; chomp @f; my %m;
      for my $f (@f) { open my $h, "<", $f or die; local $/; my $t = <$h>; close $h;
        while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2 } }
      for my $f (@f) { open my $h, "<", $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
        $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
        for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
        if ($t ne $o) { open $h, ">", $f or die; print $h $t; close $h } }'
  fi
}

# Pre-AndroidX AARs whose support-library references are renamed to AndroidX (as Jetifier does): in
# classes.jar by build/Jetify.java (ASM), in res by name. uCrop 2.2.0 (its crop screen is an AppCompatActivity
# with a Toolbar, and its layout names the support Toolbar).
JETIFY_AARS=" com.yalantis.ucrop "
JETIFY_MAP=(android/support/v7/app/=androidx/appcompat/app/ android/support/v7/widget/=androidx/appcompat/widget/
  android/support/v4/app/=androidx/fragment/app/ android/support/v4/content/=androidx/core/content/
  android/support/annotation/=androidx/annotation/)
jetify() { # $1 = unzipped AAR dir
  local m subst=
  java -cp "${JETIFY_CLASSPATH:?JETIFY_CLASSPATH (ASM jars) not set}" "$BASE/build/Jetify.java" "$1/classes.jar" "${JETIFY_MAP[@]}"
  for m in "${JETIFY_MAP[@]//\//.}"; do subst+="s{\\Q${m%%=*}\\E}{${m#*=}}g;"; done
  find "$1/res" -name '*.xml' -print0 | xargs -0 -r perl -i -pe "$subst"
}

explode() { # $1 = dir with *.aar, $2 = classes destination
  local f d j
  for f in "$1"/*.aar; do
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ "${BASH_SOURCE[0]}" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
      if [ -d "$d/res" ]; then aapt1_fix "$d/res"; fi
      if [[ $JETIFY_AARS == *" $(basename "$d") "* ]]; then jetify "$d"; fi
      touch "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/module-info.class" "$2/META-INF/MANIFEST.MF"
}
explode "$AAR" "$CLASSES"
if [ -d "$AAR_TEST" ]; then explode "$AAR_TEST" "$TEST_CLASSES"; fi

# --- aapt -------------------------------------------------------------------
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
[ -e "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
manifest_pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
[ -f "$MANIFEST" ] || { echo "missing $MANIFEST" >&2; exit 1; }
S_ARGS=()        # first -S wins on duplicates: the app's res, then the AARs' (alphabetical by groupId.artifactId)
if [ -d "$RES" ]; then S_ARGS+=(-S "$RES"); fi
LIBS=()          # "package<TAB>R.txt" of every AAR whose R.txt is not empty
if [ "${AAPT_LIBRARY_RES:-true}" = true ]; then
  for d in "$AAR"/*/; do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then LIBS+=("$(manifest_pkg "$d/AndroidManifest.xml")"$'\t'"$d/R.txt"); fi
  done
fi
A_ARGS=()        # the app's assets, packed into the apk
if [ -d "$ASSETS" ]; then A_ARGS+=(-A "$ASSETS"); fi
rm -rf "$GEN" "$SYMBOLS"; mkdir -p "$GEN" "$SYMBOLS"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" ${S_ARGS[@]+"${S_ARGS[@]}"} -I "$FRAMEWORK" ${A_ARGS[@]+"${A_ARGS[@]}"} \
  ${EXTRA_APP_PKGS:+--extra-packages "$EXTRA_APP_PKGS"} \
  -J "$GEN" --output-text-symbols "$SYMBOLS" -F "$APK"

# --- library R classes: only each AAR's own symbols, ids from the final table ---
for lib in "${LIBS[@]}"; do
  pkg=${lib%%$'\t'*}; rtxt=${lib#*$'\t'}
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue            # same package as the app, or twice
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; full[k] = $0; next }          # full R.txt of the app
    { k = $2 " " $3; if (k in full && !(k in seen)) { seen[k] = 1; lines[$2] = lines[$2] full[k] "\n"; types[$2] = 1 } }
    END {
      print "/* generated from R.txt by android-prepare.sh */\npackage " pkg ";\n\npublic final class R {"
      for (t in types) {
        print "  public static final class " t " {"
        n = split(lines[t], L, "\n")
        for (i = 1; i <= n; i++) {
          if (L[i] == "") continue
          split(L[i], f, " "); jt = f[1]; name = f[3]
          v = L[i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); gsub(/[{}]/, "", v)
          if (jt == "int[]") print "    public static final int[] " name " = {" v "};"
          else print "    public static final int " name " = " v ";"
        }
        print "  }"
      }
      print "}"
    }' "$SYMBOLS/R.txt" "$rtxt" > "$out"
done

# --- Robolectric: binary resources from the aapt apk -------------------------
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$(manifest_pkg "$MANIFEST")
EOF

