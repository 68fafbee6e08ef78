#!/usr/bin/env bash
# For the developers: builds a copy of the working tree with only the named test classes (and the test helpers)
# and runs them.   Usage: bash build/try.sh OUT TestClass [TestClass ...]   (simple class names, e.g. ChatJobsTest)
# Compile errors: OUT/build.log; results: OUT/b/surefire-reports/. Main code must compile as a whole.
set -u
OUT=$(realpath -m "${1:?usage: bash build/try.sh OUT TestClass...}"); shift
cd "$(dirname "$0")/.."
rm -rf "$OUT/snap" && mkdir -p "$OUT/snap" "$OUT/b"
tar --exclude=./target --exclude=./.git --exclude='./.errors-pom-*' -cf - . | tar -xf - -C "$OUT/snap"
cd "$OUT/snap"
python3 - "$@" <<'PY'
import re, sys, os
keep = set(sys.argv[1:])
left = ['com/quadabex/fellow/R.java', 'com/quadabex/fellow/ui/live/cannon/ComposableSingletonsCannonRankDialogKt.kt']
for d, _, fs in os.walk('src/test/java'):
    for f in fs:
        if f.endswith('Test.kt') and f[:-3] not in keep:
            left.append(os.path.relpath(os.path.join(d, f), 'src/test/java'))
s = open('pom.xml').read()
s = re.sub(r'<left\.out>.*?</left\.out>', '<left.out>\n' + '\n'.join(left) + '\n</left.out>', s, flags=re.S)
open('pom.xml', 'w').write(s)
PY
# at most three compiles at once on this machine
exec 9>/tmp/.try-slot-a; if ! flock -n 9; then exec 9>/tmp/.try-slot-b; if ! flock -n 9; then exec 9>/tmp/.try-slot-c; flock 9; fi; fi
MAVEN_OPTS="-Xmx4g" mvn -o -B test-compile -Dbuild.dir="$OUT/b" > "$OUT/build.log" 2>&1 || {
  grep -E '^\[ERROR\] (e: )?(file://|/)' "$OUT/build.log" | sed 's#file://[^ ]*/\(app\|test\)-src/##' | sort -u | head -60; echo "COMPILE FAILED (see $OUT/build.log)"; exit 1; }
exec 9>&-
# and at most three test runs
exec 8>/tmp/.try-test-a; if ! flock -n 8; then exec 8>/tmp/.try-test-b; if ! flock -n 8; then exec 8>/tmp/.try-test-c; flock 8; fi; fi
tests=$(IFS=,; echo "$*")
rm -rf "$OUT/b/surefire-reports"
mvn -o -B surefire:test -Dbuild.dir="$OUT/b" -Dtest="$tests" -DforkCount=2 -DreuseForks=true > "$OUT/test.log" 2>&1
grep -h 'Tests run:' "$OUT"/b/surefire-reports/*.txt 2>/dev/null
grep -E '^\[ERROR\] +[A-Za-z]+Test\.' "$OUT/test.log" | cut -c1-400
echo "reports: $OUT/b/surefire-reports/"
