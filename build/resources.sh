#!/usr/bin/env bash
# Build step run by the pom (generate-sources):
#  1. mirrors src/main/java into target/src without the parts that are not built yet (pom: excluded.parts);
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aars: classes into target/classes, res patched
#     for Debian's aapt (aapt1);
#  3. pins every id of the committed R classes (app, SDK, androidx.cardview) with generated <public> entries;
#  4. packages manifest + app res + AAR res and assets into target/resources.ap_ and compiles the libraries' R classes;
#  5. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=$1; shift
EXCLUDED="${*:-}"
T=target
mkdir -p $T/classes/com/android/tools

# 1. the staged sources
rm -rf $T/src && cp -al src/main/java $T/src
for part in $EXCLUDED; do rm -rf "$T/src/$part"; done

# 2. AARs (once per set of AARs)
if [ "$(ls $T/aars)" != "$(cat $T/aar/.done 2>/dev/null)" ]; then
  rm -rf $T/aar && mkdir -p $T/aar
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
    done
    if [ -d "$d/res" ]; then
      # aapt2-only forms that aapt1 can't read
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g' {} +
    fi
  done
  ls $T/aars > $T/aar/.done
fi

# 3 + 4. resources (skipped when nothing changed)
STAMP=$T/resources.ap_
if [ -f $STAMP ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build pom.xml $T/aar/.done \
      src/main/java/peltevik/patient/jo/R.java src/main/java/com/obremex/obremex_sdk/R.java \
      src/main/java/androidx/cardview/R.java -newer $STAMP 2>/dev/null | head -1)" ]; then
  exit 0
fi
RES_ARGS=(-S src/main/res)
PKGS=()
rm -rf $T/assets && mkdir -p $T/assets
for d in $T/aar/*/; do
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
    [ "$p" != androidx.cardview ] && PKGS+=("$p")
  fi
done
rm -rf $T/pins && mkdir -p $T/pins/values
perl build/pins.pl "${RES_ARGS[@]}" -- src/main/java/peltevik/patient/jo/R.java \
  src/main/java/com/obremex/obremex_sdk/R.java src/main/java/androidx/cardview/R.java > $T/pins/values/public.xml
rm -rf $T/gen && mkdir -p $T/gen
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" -S $T/pins -A $T/assets -J $T/gen --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $STAMP.tmp
mv $STAMP.tmp $STAMP
# the committed R classes stand for their packages
rm -f $T/gen/peltevik/patient/jo/R.java $T/gen/com/obremex/obremex_sdk/R.java $T/gen/androidx/cardview/R.java
find $T/gen -name R.java > $T/gen/sources.txt
javac -nowarn -d $T/classes @$T/gen/sources.txt

# 5. Robolectric's binary-resources config
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$STAMP
android_custom_package=peltevik.patient.jo
EOF
