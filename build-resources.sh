#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks each AAR that dependency:copy-dependencies left in
# target/aars, puts its classes into target/classes, and links R and target/resources.ap_
# (resources and assets) with Debian's aapt2. Robolectric loads that apk through
# test_config.properties.
set -e
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
T=target
mkdir -p $T/aar $T/flat $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
R=''
P=''
for a in $T/aars/*.aar; do
  n=$(basename $a .aar)
  d=$T/aar/$n
  rm -rf $d && mkdir -p $d && unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'; fi
  for j in $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qo $j -d $T/classes -x 'META-INF/*'; fi
  done
  if [ -d $d/res ]; then
    $AAPT2 compile --dir $d/res -o $T/flat/$n.flata
    R="$R -R $T/flat/$n.flata"
    # androidx.cardview.R is a file of the app's own (src/main/java), so it is not generated.
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    if [ "$p" != androidx.cardview ]; then P="$P:$p"; fi
  fi
done
$AAPT2 compile --dir src/main/res -o $T/flat/app.flata
$AAPT2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml $R -R $T/flat/app.flata --auto-add-overlay \
  -A src/main/assets --java $T/generated-sources/r --extra-packages ${P#:}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
