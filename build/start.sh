#!/usr/bin/env bash
# Starts the app under Robolectric (see README): builds it without running the tests, then runs
# the launcher. Commands are typed on standard input, or given as: build/start.sh "launch;dump;..."
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q install -DskipTests
cd app
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native ${1:+-Dcommands="$1"} \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" cn.drasato.roombox.launcher.RoomBoxLauncher
