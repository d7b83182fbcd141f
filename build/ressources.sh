#!/usr/bin/env bash
# Called by the Maven build: unpacks the AARs that maven-dependency-plugin copied to target/aars,
# makes the database asset target/assets/totobase.db from src/main/db/totobase.sql, then R.java
# and target/resources.ap_ (which carries the assets) with Debian's aapt from the app's and the
# AARs' resources.
set -euo pipefail
cd "$1"
t=target
rm -rf $t/aar $t/aar-classes $t/assets
mkdir -p $t/aar $t/aar-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/aar-classes; fi
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
cp -r src/main/assets $t/assets
sqlite3 $t/assets/totobase.db < src/main/db/totobase.sql
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A $t/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
