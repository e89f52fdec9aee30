#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path, then has
# Debian's aapt make R and the resource apk that Robolectric reads.
set -e
T=target
rm -rf $T/aarx
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=; pk=
for f in $T/aar/*.aar $T/aar-test/*.aar; do
  d=$T/aarx/$(basename $f .aar); out=$T/classes
  case $f in */aar-test/*) out=$T/test-classes;; esac
  mkdir -p $d && unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  if [ -d $d/res ] && [ $out = $T/classes ]; then
    # aapt 1 wants <item type="id"> where newer libraries write <id>
    find $d/res -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
    pk="$pk:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
  --extra-packages ${pk#:} -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solmetro.english\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/src/main/assets $PWD/$T/resources.ap_ \
  > $T/test-classes/com/android/tools/test_config.properties
