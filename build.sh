set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
mkdir -p target/gen
for a in $D/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  P=$P$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml):
  [ -d $x/res ] && R="$R -S $x/res"
done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
aapt package -f -m --auto-add-overlay --extra-packages ${P}com.getcapacitor.android -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $R -A src/main/assets -A $C/assets -I $D/android-all-*.jar -J target/gen -F target/app.apk
javac -encoding UTF-8 -d target/classes -cp "$D/*:target/classes" $(find $C/java target/gen -name '*.java' ! -path '*/obvaria/*')
mvn test
