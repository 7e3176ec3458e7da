#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Inputs: the AARs that maven-dependency-plugin
# copied to target/aar/{main,test}/*.aar. Does, for every AAR:
#   * unpack it; put classes.jar (+ libs/*.jar) contents into target/classes (main) or target/test-classes (test)
#   * strip android:lStar (API 31 attr unknown to framework-res 29) from its res/
# then runs aapt once over app res + all AAR res, producing target/resources.ap_ and the AARs' R classes
# in target/generated-sources/aapt, checks that the checked-in app R.java matches, drops the generated one,
# and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?build dir}; FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
cd "$BASE"
AAR=$TARGET/aar; GEN=$TARGET/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

uz() { unzip -qq -o "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11 = a listed name matched nothing
res_args=(); pkgs=()
for scope in main test; do
  classes=$TARGET/classes; [ $scope = main ] || classes=$TARGET/test-classes
  mkdir -p "$classes"
  for aar in "$AAR/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
    uz "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then uz "$j" -d "$classes" -x META-INF/MANIFEST.MF module-info.class; fi
    done
    if [ -d "$d/res" ]; then
      # aapt 1 vs AAR res written for aapt 2:
      #  * Debian's framework-res.apk is API 29; android:lStar only exists from API 31 (androidx.core >= 1.7): drop it
      #  * aapt 1 does not know the <id name="x"/> shorthand: rewrite to <item type="id" name="x"/>
      grep -rlZE 'android:lStar|<id name=' "$d/res" | xargs -0 -r sed -i -E \
        -e 's#<attr name="android:lStar"\s*/>##g; s#\s+android:lStar="[^"]*"##g' \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

rm -rf "$GEN"; mkdir -p "$GEN"
OWN_PKGS=com.norvino.xmaterialccp   # own code with its own checked-in R, linked from src/main/res
extra=$(printf '%s\n' "${pkgs[@]}" $OWN_PKGS | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$extra" \
  -J "$GEN" -F "$TARGET/resources.ap_"

# The R classes of the app and of the country-code picker are checked in (src/main/java/<pkg>/R.java):
# their ids must equal what aapt assigned.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
fields() { python3 -c '
import re, sys
cls = None
for line in open(sys.argv[1]):
    m = re.search(r"class (\w+) ", line)
    if m: cls = m.group(1)
    m = re.search(r"public static (?:final )?int (\w+) *= *(0x[0-9a-fA-F]+|\d+);", line)
    if m: print(f"{cls}.{m.group(1)}={int(m.group(2), 0)}")' "$1" | sort; }
for pkg in $app_pkg $OWN_PKGS; do
  gen_r=$GEN/${pkg//.//}/R.java; src_r=src/main/java/${pkg//.//}/R.java
  missing=$(comm -23 <(fields "$src_r") <(fields "$gen_r"))
  [ -z "$missing" ] || { echo "Checked-in $src_r disagrees with aapt (pin ids in res/values/public.xml):" >&2; echo "$missing" >&2; exit 1; }
  rm -f "$gen_r"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) AAR res dirs, R for ${#pkgs[@]} packages -> $TARGET/resources.ap_"
