#!/bin/sh
# Builds the app into build/ and runs its test.
set -e
mkdir -p build
cd build
npm i --prefix . @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]' -warn
cap=node_modules/@capacitor/android/capacitor/src/main
cp=$(ls lib/*.jar | tr '\n' :)
pkgs=com.getcapacitor.android
for a in lib/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    cp=$cp$d/classes.jar:
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for d in lib/*/ $cap ../src/main; do
    n=$((n + 1))
    mkdir -p $d/res
    aapt2 compile --dir $d/res -o $n.zip
    res="$res -R $n.zip"
done
awk '/class/ { t = $5 } /=/ { n = $4; if (t == "style") gsub("_", ".", n); print "com.draleria.app:" t "/" n "=" substr($6, 1, 10) }' ../src/main/java/com/draleria/app/R.java > ids.txt
aapt2 link $res --auto-add-overlay -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
    -A $cap/assets -A ../src/main/assets -o app.apk --java classes --extra-packages $pkgs --stable-ids ids.txt
rm classes/com/draleria/app/R.java
javac -d classes -cp $cp $(find ../src $cap/java classes -name '*.java')
java -cp classes:../src/test/resources:$cp org.junit.runner.JUnitCore com.draleria.app.MainActivityTest
