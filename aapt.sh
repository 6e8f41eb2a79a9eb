#!/usr/bin/env bash
# generate-sources step (run by exec-maven-plugin after dependency:copy-dependencies has put
# every AAR of the build, all scopes, into target/aar):
#  - unpack each AAR; its classes.jar (+ libs/*.jar) goes into target/classes, so that kotlinc,
#    javac, surefire and exec:java all see it;
#  - hand each AAR's res/ to Debian's aapt as an overlay (after fixing 3 things aapt v1 rejects);
#  - aapt -> target/resources.ap_ + R.java for the app, APP_PKGS and every library package whose
#    R the library classes reference;
#  - write com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKGS=com.zaltabex.module_home:com.zaltabex.libbasecoreui   # more packages of the app that use their own R (colon separated)
REFS=$T/aar-x/r-refs.txt
rm -rf "$T/aar-x" "$T/generated-sources/aapt"
mkdir -p "$T/aar-x" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes/com/android/tools"
: > "$REFS"
RES=() LIBS=() PKGS=("$APP_PKGS")
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$T/classes"
    unzip -p "$j" | { grep -aoE '[A-Za-z0-9_/]+/R\$' || true; } >> "$REFS"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 knows no <id name=".."/>, rejects a format on an android: attr inside a
    # declare-styleable, and wants an @id declared before it is used (aapt2 allows all three)
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*"( name="android:)/$1$2/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    RES+=(-S "$d/res")
  fi
  LIBS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for pkg in "${LIBS[@]}"; do
  if grep -qF "${pkg//.//}/R\$" "$REFS"; then PKGS+=("$pkg"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${RES[@]}" -J "$T/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"
# what AGP writes for unitTests.includeAndroidResources; Robolectric finds it on the class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zaltabex.module_host
PROPS
