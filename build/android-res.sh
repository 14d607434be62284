#!/usr/bin/env bash
# 构建步骤：把 AAR 的 classes.jar 解到类路径，用 Debian 的 aapt 把应用与各 AAR 的资源编成
# target/app.apk 并生成 R.java，再写出 Robolectric 读取的 test_config.properties。
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"
res_args=(-S src/main/res)
pkgs=(com.kwad.sdk com.qq.e)
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name/"
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    dest="$T/classes"
    # androidx.test 的 AAR 只进测试类路径
    case "$name" in androidx.test.*) dest="$T/test-classes" ;; esac
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [[ "$name" != androidx.test.* ]]; then
        rm -rf "$T/aar-res/$name" && cp -r "$dir/res" "$T/aar-res/$name"
        # Debian 的 aapt 不认识 <id name="x"/>，改写成 <item type="id" name="x"/>
        find "$T/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$T/aar-res/$name")
        pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
    -I "$FRAMEWORK" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/app.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanlevio.camera
PROPS
