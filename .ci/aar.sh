#!/bin/bash
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR into target/aar.
# AAR classes -> target/classes; resources (app + AARs) linked by Debian's aapt against API 29 into
# target/app.ap_; R classes compiled into target/classes; Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
X=target/aar-x R=target/r FW=/usr/share/android-framework-res/framework-res.apk
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf $X $R target/res
mkdir -p $X $R target/classes target/test-classes/com/android/tools
res=() pkgs=()
for aar in target/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 knows no <id name=".."/>, no format= on android: attrs, no forward @id/ in a layout
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf target/classes/META-INF/versions target/classes/module-info.class
# App res; res/navigation (unknown to aapt v1) goes to res/xml with an alias per graph, so
# R.navigation.NAME and @navigation/NAME still work.
cp -r src/main/res target/res
if [ -d target/res/navigation ]; then
  mkdir -p target/res/xml target/res/values
  { echo '<resources>'
    for f in target/res/navigation/*.xml; do
      n=$(basename "$f" .xml); mv "$f" target/res/xml/; echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done
    echo '</resources>'; } > target/res/values/navigation-aliases.xml
  rmdir target/res/navigation
fi
find target/res -path '*/layout*/*.xml' -o -path '*/xml/*.xml' | xargs -r sed -i 's#"@id/#"@+id/#g'
# android:lStar (API 31; in androidx.core >= 1.7 res) is not in API 29's framework-res:
# a one-attribute "android" package gives it its real id.
mkdir -p $X/shim/res/values
echo '<manifest package="android"/>' > $X/shim/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $X/shim/res/values/v.xml
aapt package -f -x -M $X/shim/AndroidManifest.xml -S $X/shim/res -F $X/shim.apk
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res "${res[@]}" \
  -I $FW -I $X/shim.apk -J $R -F target/app.ap_ 2>&1 | { grep -vE 'entry count inconsistent|beyond type entryCount|^$' || true; }
# Every AAR package gets an R made of subclasses of the app's R (the JVM finds static fields
# through the superclass): tiny, instead of one 0.4-2 MB copy per library from --extra-packages.
AR=$R/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' $AR
types=$(sed -n 's/^ *public static class \([a-z]*\) {/\1/p' $AR)
# The app's own code also names its R as com.elrero.core.R and core.R: same ids, same subclasses.
for p in $(printf '%s\n' "${pkgs[@]}" com.elrero.core core | sort -u | grep -vx "$APP"); do
  mkdir -p $R/${p//.//}
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > $R/${p//.//}/R.java
done
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 -d target/classes $(find $R -name R.java)
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=$APP
P
