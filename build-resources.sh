#!/bin/sh
# Run by Maven before compiling, with the local Maven repository as argument. Makes R and the compiled
# resources (target/walls.ap_) with aapt, each constant of d.Drawables and f1.Drawables a blank drawable
# pinned at its own ID, and unpacks the classes of the AARs that Maven leaves off the class path.
set -e
repo=$1
android=$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
mkdir -p target/gen target/res/values target/classes target/test-classes
sed -n 's|.*public static final int \(.*\) = \(.*\);|<public type="drawable" name="\1" id="\2"/>\
<drawable name="\1">#0000</drawable>|p' src/main/java/d/Drawables.java src/main/java/f1/Drawables.java |
    { echo '<resources>'; cat; echo '</resources>'; } > target/res/values/drawables.xml
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -S target/res \
    --auto-add-overlay -A src/main/assets -I "$android" --extra-packages dev.ralvirex.frames -F target/walls.ap_
unpack() {
    (cd target && jar xf "$repo/$1" classes.jar && cd "$2" && jar xf ../classes.jar)
}
unpack com/google/android/apps/muzei/muzei-api/3.1.0/muzei-api-3.1.0.aar classes
unpack androidx/test/monitor/1.8.0/monitor-1.8.0.aar test-classes
