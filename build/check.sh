#!/bin/bash
# Development helper: compiles the given source files (and every class they reference) with javac
# against the build's class path, into a scratch folder. Needs one `mvn generate-sources` (or compile) first.
# Usage: bash build/check.sh [-b BUILD_DIR] FILE...
set -e
cd "$(dirname "$0")/.."
b=target; [ "$1" = -b ] && { b="$2"; shift 2; }
[ -f "$b/cp.txt" ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$b/cp.txt" -Dmdep.includeScope=test >/dev/null
out=$(mktemp -d)
javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 1000 -proc:none -d "$out" \
  -cp "$b/classes:$(cat "$b/cp.txt")" \
  -sourcepath "src/main/java:stubs/libs:$b/generated-sources/r:$b/generated-sources/annotations:stubs/backend/java:src/test/java" "$@" 2>&1 | grep -v '^Note:\|^warning: \[options\]' || true
rm -rf "$out"
