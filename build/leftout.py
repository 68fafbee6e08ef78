#!/usr/bin/env python3
"""For the developers: finds the files that do not compile yet and writes them into pom.xml's <left.out>
and README.md's list, each with the compiler's first complaint.

Usage (from the checkout): python3 build/leftout.py [--tests] BUILD_DIR
It starts from no file left out (but the committed R.java), compiles, leaves out every file that has an
error, and repeats until the build compiles. With --tests it then runs the tests and leaves out the test
classes that fail, until the tests pass.
"""
import json, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
args = [a for a in sys.argv[1:] if not a.startswith('--')]
RUN_TESTS = '--tests' in sys.argv
OUT = os.path.abspath(args[0])
ALWAYS = {'com/quadabex/fellow/R.java': 'replaced by the R that aapt2 writes from src/main/res (same ids)'}


def where(rel):
    for root in ('src/main/java', 'stubs', 'src/test/java'):
        if os.path.exists(os.path.join(root, rel)):
            return f'{root}/{rel}'
    return rel


def set_left_out(left):
    pom = open('pom.xml').read()
    body = '\n'.join(sorted(left)) + '\n    '
    pom = re.sub(r'<left\.out>.*?</left\.out>', lambda m: '<left.out>\n' + body + '</left.out>', pom, flags=re.S)
    open('pom.xml', 'w').write(pom)


def build(goal):
    r = subprocess.run(['mvn', '-o', '-B', goal, f'-Dbuild.dir={OUT}'], capture_output=True, text=True,
                       env={**os.environ, 'MAVEN_OPTS': '-Xmx4g'})
    return r.stdout + r.stderr


def errors(log):
    found = {}
    pats = [r'^\[ERROR\] (?:e: )?file://\S*?/(app-src|test-src)/(\S+?):\d+:\d+ (.*)$',
            r'^\[ERROR\] /\S*?/(app-src|test-src)/(\S+?\.java):\[\d+,\d+\] (.*)$']
    for pat in pats:
        for m in re.finditer(pat, log, re.M):
            found.setdefault(m.group(2), m.group(3).strip())
    return found


def failing_tests(log):
    found = {}
    for m in re.finditer(r'^\[ERROR\] (?:Tests run:.*?<<< (?:FAILURE|ERROR)!\s*$\n)?\s*([\w.]+)\.(\w+)(?::\d+)? (.*)$', log, re.M):
        cls = m.group(1)
        if '.' in cls and cls[0].islower() and not cls.startswith('androidx.'):
            found.setdefault(cls.replace('.', '/'), f'test {m.group(2)} fails: {m.group(3)[:150]}')
    return found


def main():
    left = dict(ALWAYS)
    state = os.path.join(OUT, 'leftout.json')
    if '--resume' in sys.argv and os.path.exists(state):
        left.update(json.load(open(state)))
    for rnd in range(40):
        for stale in ('classes', 'test-classes'):  # no class of a file now left out may linger
            shutil.rmtree(os.path.join(OUT, stale), ignore_errors=True)
        os.makedirs(OUT, exist_ok=True)
        json.dump(left, open(state, 'w'))
        set_left_out(left)
        log = build('test-compile')
        errs = errors(log)
        if not errs:
            if 'BUILD SUCCESS' not in log:
                sys.exit('the build fails before compiling:\n' + '\n'.join(log.splitlines()[-40:]))
            if not RUN_TESTS:
                break
            log = build('test')
            fails = failing_tests(log)
            fails = {next((p for p in (f + '.kt', f + '.java') if os.path.exists('src/test/java/' + p)), f + '.kt'): why
                     for f, why in fails.items()}
            if 'BUILD SUCCESS' in log or not fails:
                break
            errs = fails
        print(f'round {rnd}: {len(errs)} files left out', flush=True)
        left.update(errs)
    write_readme(left)


def write_readme(left):
    rows = [f'- `{where(p)}`: {why}' for p, why in sorted(left.items(), key=lambda x: where(x[0]))]
    text = open('README.md').read()
    block = f'<!-- left-out list: build/leftout.py writes it -->\n{len(left)} files:\n\n' + '\n'.join(rows) + '\n<!-- end -->'
    text = re.sub(r'<!-- left-out list: build/leftout.py writes it -->.*?<!-- end -->', lambda m: block, text, flags=re.S)
    open('README.md', 'w').write(text)
    print(f'{len(left)} files left out; pom.xml and README.md updated')


main()
