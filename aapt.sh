# R, resource apk, AAR classes and Robolectric's test config.
set -e
r=$1/com/google/android/gms/play-services
mkdir -p target/gen target/classes target/test-classes/com/android/tools
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
for a in $1/androidx/test/monitor/1.8.0/monitor-1.8.0 $r-tasks/18.0.2/play-services-tasks-18.0.2 $r-basement/18.1.0/play-services-basement-18.1.0
do unzip -p $a.aar classes.jar >target/c.jar; (cd target/classes; unzip -qo ../c.jar)
done
printf 'android_resource_apk=target/res.apk\nandroid_merged_manifest=src/main/AndroidManifest.xml\nandroid_custom_package=fr.callara.a421Free\n' >target/test-classes/com/android/tools/test_config.properties
