#!/bin/bash
# Android side of the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar/<scope>/, runs the ones built
# on the old support library through Jetifier, puts their classes on the class path, compiles the
# app's and the libraries' resources with Debian's aapt v1, writes one R class per library package
# and Robolectric's test_config.properties.
# Arguments: the build directory and the plugin class path (Jetifier and its dependencies).
set -euo pipefail
T=$(cd "$1" && pwd); CP=$2; ROOT=$(pwd)
X=$T/aar/x; GEN=$T/generated-sources/aapt; OUT=$T/aapt
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$X" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

cat > "$T/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.Set;
public class Jetify {
    public static void main(String[] a) {
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        p.transform2(Set.of(new FileMapping(new File(a[0]), new File(a[1]))), false, true);
    }
}
EOF

# 1. unpack, jetify, extract classes (once per AAR)
for aar in "$T"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar); d=$X/$name
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  case $name in
    androidx.*|com.google.android.material.*) ;;
    *) if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support')" != 0 ]; then
         java -cp "$CP" "$T/Jetify.java" "$aar" "$T/aar/$name.jetified.aar"
         rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$T/aar/$name.jetified.aar" -d "$d"
       fi ;;
  esac
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"; done
  # The WeChat SDK holds Java 7 class files without stack map frames, which a JVM refuses; marked
  # as Java 6 files they are verified by type inference instead.
  case $name in com.tencent.mm.*)
    find "$dest/com/tencent/mm" -name '*.class' -exec sh -c 'printf "\062" | dd of="$1" bs=1 seek=7 conv=notrunc status=none' _ {} \; ;;
  esac
  # aapt v1 does not read some aapt2-era forms in AAR resources
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$d/res" --include='*.xml' | sed 's#@id/##' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$d/res-ids/values"
      { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/res-ids/values/ids.xml"
    fi
  fi
  touch "$d/.done"
done

# 2. aapt over the app's resources first (the first -S wins), then each library's
if [ -z "$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/pom.xml" "$ROOT/android-prep.sh" -newer "$OUT/app.ap_" 2>/dev/null | head -1)" ] \
   && [ -f "$OUT/app.ap_" ]; then
  echo "aapt: resources unchanged"
else
  args=(-S "$ROOT/src/main/res")
  for d in "$X"/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -d "$d/res-ids" ] && args+=(-S "$d/res-ids")
  done
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
    "${args[@]}" -I "$FW" -J "$GEN" -F "$OUT/app.ap_" --output-text-symbols "$OUT"
  # 3. an R class per library package, with the library's own symbols and the app's values
  app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ROOT/src/main/AndroidManifest.xml" | head -1)
  for d in "$X"/*/; do
    [ -s "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] || continue
    [ -f "$GEN/${pkg//.//}/R.java" ] && continue
    skip=none; [ "$pkg" = androidx.appcompat ] && skip=string   # src/main/java/androidx/appcompat/R$string.java
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" -v skip="$skip" '
      FNR == NR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
      ($2 " " $3) in v && $2 != skip { t[$2] = t[$2] "    public static " $1 " " $3 " = " v[$2 " " $3] ";\n" }
      END {
        print "package " pkg ";\n\npublic final class R {"
        for (c in t) print "  public static final class " c " {\n" t[c] "  }"
        print "}"
      }' "$OUT/R.txt" "$d/R.txt" | sed -E 's/= \{ *(.*) *\};/= { \1 };/' > "$GEN/${pkg//.//}/R.java"
  done
fi

# 4. Robolectric reads the compiled resources and the manifest from here
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/app.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$ROOT/src/main/AndroidManifest.xml" | head -1)
EOF
