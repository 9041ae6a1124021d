#!/usr/bin/env bash
# Run by Maven (generate-sources) before the compilers:
# (1) copies src/main/java, less the files named in tools/out-of-build.txt, to target/src-build (the
#     build's source root), so files join the build as they compile;
# (2) unzips every AAR that maven-dependency-plugin copied to target/aar-files[-test]/, explodes its
#     classes.jar (+ libs/*.jar) into target/aar-classes (test-only AARs: target/aar-test-classes) and starts
#     target/classes and target/test-classes afresh from those;
# (3) rewrites the AARs' aapt2-era res/ into what Debian's aapt (v1) takes, then runs aapt over the app's
#     res/ and every AAR's res/: R.java for the app and for each library package, and target/resources.ap_
#     (the binary resource APK that Robolectric reads through test_config.properties);
# (4) builds the stand-ins for the native libraries (stubs/native) into target/native, which
#     surefire's java.library.path names.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
OUT=$T/resources.ap_
MANIFEST=src/main/AndroidManifest.xml

# (1) sources in the build
SRC=$T/src-build
rm -rf "$SRC"; mkdir -p "$SRC"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$T/all-sources.txt"
grep -v '^#' tools/out-of-build.txt | sed '/^$/d' > "$T/out-of-build.txt" || true
grep -vxFf "$T/out-of-build.txt" "$T/all-sources.txt" > "$T/in-build.txt" || true
(cd src/main/java && tar -cf - -T "../../../$T/in-build.txt") | tar -xf - -C "$SRC"
echo "sources in the build: $(wc -l < "$T/in-build.txt") of $(wc -l < "$T/all-sources.txt")"

# (2) AARs
fix_res() {  # aapt2-era res/ that aapt v1 rejects (fixes 2-5)
  local res=$1
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[A-Za-z]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
}
explode() {  # $1 = dir of .aar files, $2 = unzip dir, $3 = classes output dir
  local src=$1 dst=$2 classes=$3 f name j
  [ -d "$src" ] || return 0
  mkdir -p "$dst" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    if [ ! -f "$dst/$name/.done" ] || [ "$f" -nt "$dst/$name/.done" ] || [ ! -f "$classes/.aar-$name" ]; then
      rm -rf "${dst:?}/$name"; mkdir -p "$dst/$name"
      unzip -qo "$f" -d "$dst/$name"
      for j in "$dst/$name/classes.jar" "$dst/$name"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || [ $? -eq 11 ]; fi
      done
      if [ -d "$dst/$name/res" ]; then fix_res "$dst/$name/res"; fi
      touch "$dst/$name/.done" "$classes/.aar-$name"
    fi
  done
}
explode "$T/aar-files" "$T/aar" "$T/aar-classes"
explode "$T/aar-files-test" "$T/aar-test" "$T/aar-test-classes"
# every build compiles into fresh output folders holding just the AAR classes (hard links), so that no class
# of a file that has left the build lingers
rm -rf "$T/classes" "$T/test-classes"
cp -al "$T/aar-classes" "$T/classes"
if [ -d "$T/aar-test-classes" ]; then cp -al "$T/aar-test-classes" "$T/test-classes"; fi

# (3) aapt
lib_res=()
pkgs=()
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    lib_res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

# (4) the native libraries' stand-ins (built on every run: the up-to-date check below covers resources only)
JHOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$T/native"
cc -shared -fPIC -I"$JHOME/include" -I"$JHOME/include/linux" stubs/native/native-lib.c -o "$T/native/libnative-lib.so"
cc -shared -fPIC -I"$JHOME/include" -I"$JHOME/include/linux" stubs/native/pl_droidsonroids_gif.c -o "$T/native/libpl_droidsonroids_gif.so"

if [ -f "$OUT" ] && [ -d "$GEN" ] && [ -z "$(find src/main/res "$MANIFEST" "$T"/aar tools/android-prep.sh $([ -d src/main/assets ] && echo src/main/assets) -newer "$OUT" -print -quit 2>/dev/null)" ]; then
  echo "aapt: up to date"; exit 0
fi
# fix 1: forward "@id/x" references (aapt2 takes them, aapt v1 wants the id declared first)
FIX=$T/aapt-fix/res/values
mkdir -p "$FIX"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' src/main/res "$T"/aar/*/res 2>/dev/null | sed -E 's/"@id\/([A-Za-z0-9_]+)"/\1/' | sort -u \
    | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$FIX/ids.xml"
rm -rf "$GEN"; mkdir -p "$GEN"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" \
  -S src/main/res -S "$T/aapt-fix/res" "${lib_res[@]}" "${asset_args[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java"
