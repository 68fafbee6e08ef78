#!/usr/bin/env python3
"""Resource step of the Maven build (pom.xml, generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to <build>/aars/{main,test}: its classes go to
   <build>/classes (main) or <build>/test-classes (test), its res/ is compiled by aapt2.
2. Links the app (src/main/res, src/main/AndroidManifest.xml) with the libraries' resources against
   Debian's framework-res.apk and a small stub package holding the few framework symbols API 29 lacks.
   Every id of the committed R (src/main/java/com/quadabex/fellow/R.java) keeps its value (--stable-ids).
3. Writes the app's R (aapt2 --java) and an R class for every library package, and
   com/android/tools/test_config.properties, by which Robolectric finds the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

BUILD = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2] if len(sys.argv) > 2 else None
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PKG = 'com.quadabex.fellow'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAPT2 = shutil.which('aapt2') or '/usr/bin/aapt2'
WORK = os.path.join(BUILD, 'res-work')


def run(cmd, check=True):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0 and not check:
        return r
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt2 failed: ' + ' '.join(cmd[:3]))
    return r


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, fs in sorted(os.walk(p)) if os.path.isdir(p) else [('', [], [p])]:
            for f in sorted(fs):
                fp = os.path.join(d, f)
                st = os.stat(fp)
                h.update(f'{fp}:{st.st_size}:{st.st_mtime_ns}'.encode())
    return h.hexdigest()


def unpack_aars(kind, classes_dir):
    """Unzips each AAR once; returns [(name, dir)]."""
    src = os.path.join(BUILD, 'aars', kind)
    out = []
    if not os.path.isdir(src):
        return out
    os.makedirs(classes_dir, exist_ok=True)
    for f in sorted(os.listdir(src)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        d = os.path.join(WORK, 'aar', name)
        stamp = os.path.join(d, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(d)
            open(stamp, 'w').close()
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        cstamp = os.path.join(classes_dir, '.aar-' + name)
        if not os.path.exists(cstamp):
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for m in z.namelist():
                            if m.endswith('/') or m.startswith('META-INF/') and not (
                                    m.startswith('META-INF/services/') or m.endswith('.kotlin_module')):
                                continue
                            z.extract(m, classes_dir)
            open(cstamp, 'w').close()
        out.append((name, d))
    return out


MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def lib_res_dir(name, d):
    """The AAR's res/, with <macro>s (unknown to this aapt2) written out where they are used."""
    res = os.path.join(d, 'res')
    if not os.path.isdir(res):
        return None
    macros = {}
    for dp, _, fs in os.walk(res):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                txt = open(os.path.join(dp, f), encoding='utf-8').read()
                for m in MACRO_RE.finditer(txt):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return res
    fixed = os.path.join(WORK, 'fixed-res', name)
    if os.path.exists(os.path.join(fixed, '.done')):
        return fixed
    shutil.rmtree(fixed, ignore_errors=True)
    shutil.copytree(res, fixed)
    for dp, _, fs in os.walk(fixed):
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            txt = open(p, encoding='utf-8').read()
            new = MACRO_RE.sub('', txt)
            for _ in range(3):
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            if new != txt:
                open(p, 'w', encoding='utf-8').write(new)
    open(os.path.join(fixed, '.done'), 'w').close()
    return fixed


def framework_stub():
    """A package 'android' declaring, at their real ids, the framework symbols API 29's framework-res lacks."""
    out = os.path.join(WORK, 'android-stub.apk')
    if os.path.exists(out):
        return out
    stub = os.path.join(ROOT, 'build', 'android-stub')
    flat = os.path.join(WORK, 'android-stub.flata')
    run([AAPT2, 'compile', '--dir', os.path.join(stub, 'res'), '-o', flat])
    run([AAPT2, 'link',
         '--manifest', os.path.join(stub, 'AndroidManifest.xml'), '-o', out, flat])
    return out


def committed_r():
    """Fields of the committed R: {type: [(field, value)]}."""
    path = os.path.join(ROOT, 'src/main/java/com/quadabex/fellow/R.java')
    fields = {}
    cur = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class\s+(\w+)\s*\{', line)
        if m and m.group(1) != 'R':
            cur = m.group(1)
            continue
        m = re.search(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if m and cur and cur != 'styleable':
            fields.setdefault(cur, []).append((m.group(1), int(m.group(2), 16)))
    return fields


def app_style_names(res):
    names = {}
    for dp, _, fs in os.walk(res):
        if not os.path.basename(dp).startswith('values'):
            continue
        for f in fs:
            if f.endswith('.xml'):
                for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(dp, f), encoding='utf-8').read()):
                    names[n.replace('.', '_')] = n
    return names


def parse_rtxt(path):
    """R.txt -> {(type, name): (kind, value)}."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        out[(typ, name)] = (kind, value)
    return out


def write_r(pkg, entries, final, dest):
    types = {}
    for (typ, name) in entries:
        if (typ, name) in final:
            types.setdefault(typ, []).append(name)
    lines = [f'package {pkg};', '', 'public final class R {']
    for typ in sorted(types):
        lines.append(f'  public static final class {typ} {{')
        for name in sorted(set(types[typ])):
            kind, value = final[(typ, name)]
            if kind == 'int[]':
                lines.append(f'    public static int[] {name} = {value.strip()};')
            else:
                lines.append(f'    public static int {name} = {value};')
        lines.append('  }')
    lines.append('}')
    p = os.path.join(dest, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').write('\n'.join(lines) + '\n')


def drop_failing(r, res):
    """Lenient mode: removes the resource files aapt2 reports errors in, and says so."""
    out = r.stdout + r.stderr
    bad = set()
    for m in re.finditer(r'^(/[^:\n]+?\.(?:xml|png|9\.png)):?(?:\d+)?:? error', out, re.M):
        bad.add(m.group(1))
    sys.stderr.write(out)
    if not bad:
        sys.exit('aapt2 failed')
    for b in bad:
        rel = os.path.relpath(b, os.path.join(ROOT, 'src/main/res')) if b.startswith(ROOT) else os.path.relpath(b, res)
        p = os.path.join(res, rel)
        print('RES LEFT OUT:', rel)
        if os.path.exists(p):
            os.remove(p)


def main():
    os.makedirs(WORK, exist_ok=True)
    main_aars = unpack_aars('main', os.path.join(BUILD, 'classes'))
    unpack_aars('test', os.path.join(BUILD, 'test-classes'))

    # compile the libraries' resources (once each)
    lib_flats = []
    lib_pkgs = []
    for name, d in main_aars:
        res = lib_res_dir(name, d)
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1) if os.path.exists(man) else None
        rtxt = os.path.join(d, 'R.txt')
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            lib_pkgs.append((pkg, rtxt))
        if res is None or not any(os.scandir(res)):
            continue
        flat = os.path.join(WORK, 'flat', name + '.flata')
        if not os.path.exists(flat):
            os.makedirs(os.path.dirname(flat), exist_ok=True)
            run([AAPT2, 'compile', '--dir', res, '-o', flat])
        lib_flats.append(flat)

    # the app's resources
    app_res = os.path.join(ROOT, 'src/main/res')
    app_flat = os.path.join(WORK, 'app.flata')
    lenient = os.environ.get('RES_LENIENT')  # build/errors.sh: leave out app resources that fail, say which
    if lenient:
        copy = os.path.join(WORK, 'app-res')
        shutil.rmtree(copy, ignore_errors=True)
        shutil.copytree(app_res, copy)
        app_res = copy
    for attempt in range(20 if lenient else 1):
        r = run([AAPT2, 'compile', '--dir', app_res, '-o', app_flat], check=not lenient)
        if r.returncode == 0:
            break
        drop_failing(r, app_res)

    # stable ids: every committed R field keeps its value
    styles = app_style_names(app_res)
    committed = committed_r()
    ids = []
    for typ, fs in committed.items():
        for name, value in fs:
            rname = styles.get(name, name) if typ == 'style' else name
            ids.append(f'{APP_PKG}:{typ}/{rname} = 0x{value:08x}')
    stable = os.path.join(WORK, 'stable-ids.txt')
    open(stable, 'w').write('\n'.join(ids) + '\n')

    gen_r = os.path.join(BUILD, 'generated-sources', 'r')
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    apk = os.path.join(BUILD, 'resources.ap_')
    rtxt = os.path.join(WORK, 'R.txt')
    cmd = [AAPT2, 'link', '-o', apk, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', framework_stub(), '-I', FRAMEWORK, '--auto-add-overlay', '--no-version-vectors',
           '--java', gen_r, '--output-text-symbols', rtxt, '--stable-ids', stable]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for f in lib_flats:
        cmd += ['-R', f]
    cmd += ['-R', app_flat]
    for attempt in range(20 if lenient else 1):
        r = run(cmd, check=not lenient)
        if r.returncode == 0:
            break
        drop_failing(r, app_res)
        run([AAPT2, 'compile', '--dir', app_res, '-o', app_flat])

    # the committed ids must have kept their values
    final = parse_rtxt(rtxt)
    bad = []
    for typ, fs in committed.items():
        for name, value in fs:
            got = final.get((typ, name))
            if got is None or int(got[1], 16) != value:
                bad.append(f'{typ}/{name}: committed 0x{value:08x}, linked {got[1] if got else "missing"}')
    if bad:
        sys.exit('committed R ids changed:\n' + '\n'.join(bad[:50]))

    # an R class for every library package, with the library's own names and the final values
    for pkg, lib_rtxt in lib_pkgs:
        if pkg == APP_PKG:
            continue
        write_r(pkg, parse_rtxt(lib_rtxt).keys(), final, gen_r)

    # Robolectric finds the linked resources through this file
    for out in ('classes', 'test-classes'):
        p = os.path.join(BUILD, out, 'com/android/tools/test_config.properties')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write(f'android_resource_apk={apk}\nandroid_custom_package={APP_PKG}\n')


main()
