#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries (their classes onto the
# class path, their res for aapt), then links the resources with Debian's aapt into the R classes
# and the resource APK that Robolectric loads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# Own R packages that the code imports, and the stand-ins' packages that own resources.
OWN=cn.app_dialer.library:cn.braretro.content:clib.core.video.round_redpacket:com.sdk.core:com.app.sdk:com.adsdk.core:app.pub.main:cn.widget.sdk:app.sdk.checkin:app.core.newcomer:adsdk.core.res:ad.feed:com.sdk.lib:app.core.home:app.core.base:com.qq.e:com.kwad.sdk
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
res_args=()
pkgs=$OWN
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi; done
    if [ -d "$d/res" ]; then
      # Three rewrites that aapt v1 needs on newer library res.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s#[[:space:]]format="[^"]*"##g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs=$pkgs:$p; fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
# Linked again only when the manifest, res or assets changed.
if [ -f $T/resources.ap_ ] && [ -z "$(find src/main/AndroidManifest.xml src/main/res src/main/assets $T/aars -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
# Each R.java goes to a folder named after its package, so that no compiler exclude for a source
# folder (some hold copies of library R classes) reaches the generated ones.
(cd $T/generated-sources/r && for f in $(find . -name R.java); do
  d=$(dirname "${f#./}"); mkdir -p "_r/${d//\//.}" && mv "$f" "_r/${d//\//.}/R.java"; done)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.drama.gatherforgood
EOF
