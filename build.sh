#!/bin/sh
# Links the resources with aapt, copies the app's and Capacitor's sources beside the R classes
# in target/gen, then builds and tests with Maven.
set -e
npm ci
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target/aar
for a in *.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d ../classes; done
sed -i 's/<id name/<item type="id" name/' */res/values/values.xml
cd ../..
c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
cp -r src/main/java/. $c/java/. target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res \
  $(printf ' -S %s' target/aar/*/res) -A src/main/assets -A $c/assets -F target/app.apk -m -J target/gen \
  -I $(find ~/.m2 -name 'android-all-14*.jar') --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
mvn test
