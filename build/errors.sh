#!/usr/bin/env bash
# For the developers: compiles ALL Kotlin sources (src/main/java less the committed R, and stubs/), none left
# out, with the resources linked leniently (res files that fail are left out and named), and writes the
# compiler's errors grouped by file to OUT/errors.txt.   Usage: bash build/errors.sh OUT
set -u
OUT=$(realpath -m "${1:?usage: bash build/errors.sh OUTDIR}")
cd "$(dirname "$0")/.."
mkdir -p "$OUT"
POM=".errors-pom-$(echo "$OUT" | md5sum | cut -c1-8).xml"
python3 - "$POM" <<'PY'
import re, sys
s = open('pom.xml').read()
s = re.sub(r'<left\.out>.*?</left\.out>', '<left.out>\ncom/quadabex/fellow/R.java\n</left.out>', s, flags=re.S)
open(sys.argv[1], 'w').write(s)
PY
# at most two of these compiles at once on this machine
exec 9>/tmp/.errors-slot-a; if ! flock -n 9; then exec 9>/tmp/.errors-slot-b; flock 9; fi
MAVEN_OPTS="-Xmx4g" RES_LENIENT=1 mvn -o -B -f "$POM" compile -Dbuild.dir="$OUT" > "$OUT/build.log" 2>&1
rc=$?
rm -f "$POM"
python3 - "$OUT" <<'PY'
import re, sys, collections
out = sys.argv[1]
log = open(out + '/build.log', errors='replace').read()
by = collections.OrderedDict()
for m in re.finditer(r'^\[ERROR\] (?:e: )?file://(\S+?):(\d+):(\d+) (.*)$', log, re.M):
    path = re.sub(r'^.*/app-src/', 'src/main/java/', m.group(1)).replace('/work/main/', '')
    by.setdefault(path, []).append(f'{m.group(2)}:{m.group(3)} {m.group(4)}')
for m in re.finditer(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$', log, re.M):
    path = re.sub(r'^.*/app-src/', 'src/main/java/', m.group(1)).replace('/work/main/', '')
    by.setdefault(path, []).append(f'{m.group(2)}:{m.group(3)} {m.group(4)}')
with open(out + '/errors.txt', 'w') as f:
    for p, es in by.items():
        f.write(f'== {p} ({len(es)})\n' + ''.join(f'  {e}\n' for e in es))
unres = collections.Counter(re.findall(r"Unresolved reference '([^']+)'", log))
left = re.findall(r'^RES LEFT OUT: (.*)$', log, re.M)
print(f'{sum(len(v) for v in by.values())} errors in {len(by)} files -> {out}/errors.txt (full log: {out}/build.log)')
if left: print('res files left out (they fail to link):', ' '.join(sorted(set(left))))
print('most frequent unresolved references:', ', '.join(f'{k} {v}' for k, v in unres.most_common(25)))
if not by and 'BUILD SUCCESS' not in log:
    print('build failed before compiling; see the log:'); print('\n'.join(log.splitlines()[-40:]))
PY
exit 0
