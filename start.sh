#!/usr/bin/env bash
# The start command: builds what is needed, then runs the app from its launcher under Robolectric with the backend
# stand-in on loopback, reading commands from standard input (or from the file given as the first argument).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test.classpath >/dev/null
input=${1:+-Dharness.input=$1}
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Djdk.net.hosts.file=stubs/hosts \
    -Djavax.net.ssl.trustStore=stubs/backend/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit ${input} \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" org.junit.runner.JUnitCore com.cybevia.harness.StartHarness
