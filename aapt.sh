#!/bin/bash
# Called by pom.xml with the AARs' paths: unpacks each one, puts its classes into target/classes,
# and runs Debian's aapt over src/main/res and the AARs' res to make the R classes and
# target/resources.ap_ (the resources and manifest that Robolectric reads).
set -e
out=target/aar
rm -rf $out
mkdir -p $out target/classes target/generated-sources/r
res= packages=
for aar in "$@"; do
  dir=$out/$(basename "$aar" .aar)
  unzip -qo "$aar" -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d target/classes
  [ -d $dir/res ] || continue
  # This aapt (API 29) rejects these forms, which later build tools accept.
  rm -rf $dir/res/*-v31
  find $dir/res -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
    -e 's/<dimen name=("[^"]*")>([^<]*%)<\/dimen>/<item name=\1 type="dimen" format="fraction">\2<\/item>/' \
    -e 's/"@id\//"@+id\//g' {} +
  res="$res -S $dir/res"
  package=$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  # androidx.cardview's R is src/main/java/androidx/cardview/R.java.
  [ "$package" = androidx.cardview ] || packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} \
  -J target/generated-sources/r -F target/resources.ap_
