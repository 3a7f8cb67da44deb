# Packages the app's resources (src/main/res, the stand-ins' stubs/res and every AAR's res) with Debian's aapt,
# writes R.java for the app's packages and each AAR's, and the config Robolectric reads.
set -e
T=target; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P="com.galvobex:com.zenlavel.android:com.scwang.smartrefresh.layout"
for a in $T/aar/*.aar; do d=${a%.aar}; [ -d $d ] || { mkdir -p $d && unzip -qo $a -d $d; }; done
for d in $T/aar/*/; do
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && { unzip -qqo $j -x 'META-INF/*' -d $T/classes || [ $? = 11 ]; }; done
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); P="$P:$pk"; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $([ -d stubs/res ] && echo -S stubs/res) $S \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages $P -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.zaltavan.fangkuaiyi
P
