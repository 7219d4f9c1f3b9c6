#!/usr/bin/env bash
# Starts the app under Robolectric outside `mvn test` (RunApp drives JUnit from a main()): the stand-in
# server comes up, the launcher activity starts, each activity it starts is followed, the screen it settles
# on is printed and saved as a PNG.
# Usage: build/run-app.sh [png, default target/screenshot.png]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.cp -Dmdep.includeScope=test -Dkotlin.compiler.daemon=false
exec java -cp "target/test-classes:target/classes:$(cat target/test.cp)" \
  -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote com.draratra.android.RunApp "$@"
