#!/usr/bin/env bash
# For the developers: runs the tests on a copy of the working tree, after leaving out every file that does not
# compile yet (build/leftout.py), without touching the tree itself.   Usage: bash build/trytests.sh OUT
# Results: OUT/b/surefire-reports/, the left-out list with reasons in OUT/snap/README.md. Takes 5-15 minutes.
set -u
OUT=$(realpath -m "${1:?usage: bash build/trytests.sh OUTDIR}")
cd "$(dirname "$0")/.."
rm -rf "$OUT/snap" && mkdir -p "$OUT/snap" "$OUT/b"
tar --exclude=./target --exclude=./.git --exclude='./.errors-pom-*' -cf - . | tar -xf - -C "$OUT/snap"
exec 9>/tmp/.errors-slot-a; if ! flock -n 9; then exec 9>/tmp/.errors-slot-b; flock 9; fi
cd "$OUT/snap" && RES_LENIENT=1 python3 build/leftout.py --tests "$OUT/b"
grep -h 'Tests run' "$OUT"/b/surefire-reports/*.txt 2>/dev/null | sed 's/^/  /'
grep 'src/test/java' "$OUT/snap/README.md" | sed 's/^/  left out: /'
