J=/usr/share/java/junit4.jar

all:
	mkdir -p target/gen/values
	awk -F'[ =;]+' 'BEGIN{print "<resources>"}/class/{t=$$6}/ int /{n=$$5;if(t=="style")gsub("_",".",n);printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n",t,n,$$6}END{print "</resources>"}' src/main/java/ru/ixtania/mobile/LuckyPizza/R.java >target/gen/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S target/gen -S src/main/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
	javac -d target/classes -cp $J $$(find src -name '*.java')
	java -cp target/classes:$J org.junit.runner.JUnitCore ru.ixtania.mobile.LuckyPizza.AppPackageTest
