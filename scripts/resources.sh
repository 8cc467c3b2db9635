#!/usr/bin/env bash
# The build's resource step (run by Maven in generate-sources): unpacks the AARs' classes for javac,
# kotlinc and Robolectric, and makes R and target/resources.ap_ with aapt from the app's and the
# AARs' resources, then tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
    echo "aapt or $fw is missing: apt-get update && apt-get install -y aapt android-framework-res" >&2
    exit 1
fi
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=(org.litepal)
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
    # androidx.test's monitor and espresso come with Robolectric and belong on the test class path only
    case "$name" in monitor-*|espresso-*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    [ -d "$dir/res" ] || continue
    # aapt (v1) reads neither <id name/>, nor a format on android: attributes, nor @id/ before its +id
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # their R classes, with their numbers, stand in src/main/java
    case "$pkg" in androidx.cardview|androidx.lifecycle.viewmodel.savedstate) ;; *) pkgs+=("$pkg") ;; esac
done
assets=() wide=()
if [ -d src/main/assets ]; then
    # aapt (v1) takes only ASCII asset names: it skips the others, which jar adds after it
    mapfile -t wide < <(cd src/main && LC_ALL=C find assets -type f -name '*[! -~]*')
    skip=$([ ${#wide[@]} -eq 0 ] || printf '!%s:' "${wide[@]##*/}")
    assets=(-A src/main/assets --ignore-assets "$skip!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~")
fi
aapt package -f -m -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay -I "$fw" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F "$t/resources.ap_"
# jar marks the names as UTF-8, which Robolectric's zip reader needs
for f in "${wide[@]}"; do jar uf "$t/resources.ap_" -C src/main "$f"; done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.ellelor.camera
PROPS
