#!/usr/bin/env python3
"""Build step run by app/pom.xml in generate-sources.

1. Copies ../src/main/java into target/src-main, less the files and folders that
   build/excluded.txt names (first-commit code not compiled yet).
2. Puts the code of every AAR (classes.jar, libs/*.jar) on the class path (target/classes,
   target/test-classes for the test AARs) and gathers each AAR's res/ for aapt, mended where
   Debian's aapt (v1, framework API 29) can't read it.
3. Runs aapt once: every R class the code imports (target/generated-sources/r) and the
   resource apk Robolectric reads (target/resources.ap_), with test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

root, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
src = os.path.join(root, 'src', 'main', 'java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages of the project's own code (the manifest's package gets one too)
OWN_R = ['com.briralin.xdf', 'com.briralin.playback', 'cn.drasato.module.business',
         'com.briralin.audiorecord', 'com.briralin.design', 'com.alivc.live.beautyui',
         'com.drasato.xdfwebview', 'com.briralin.baselibrary', 'com.bumptech.glide.roombox',
         'com.otaliastudios.roombox.cameraview']


def copy_sources():
    excluded = set()
    path = os.path.join(root, 'build', 'excluded.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip().rstrip('/')
            if line:
                excluded.add(line)
    out = os.path.join(target, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, dirs, files in os.walk(src):
        rel_dir = os.path.relpath(dirpath, src)
        rel_dir = '' if rel_dir == '.' else rel_dir
        if rel_dir and rel_dir in excluded:
            dirs[:] = []
            continue
        for f in files:
            rel = os.path.join(rel_dir, f) if rel_dir else f
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, rel_dir), exist_ok=True)
            shutil.copy2(os.path.join(dirpath, f), os.path.join(out, rel))


def extract_jars(aar, z, classes_dir):
    for name in z.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            import io
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                for entry in j.namelist():
                    # kotlinc finds an AAR's top-level Kotlin functions through its META-INF/*.kotlin_module
                    if entry.endswith('/') or entry.endswith('module-info.class') or (
                            entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                        continue
                    dest = os.path.join(classes_dir, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as fh:
                        fh.write(j.read(entry))


def fix_values(text):
    # aapt v1 reads <item type="id"> only, and no format on android: attributes
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # a percentage dimen (aapt2) is a fraction item for aapt v1
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # android:lStar (API 31) is unknown to framework-res API 29
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    return text


def inline_macros(out):
    # aapt2's <macro> is unknown to aapt v1: put each macro's value where it is used
    macros = {}
    files = [os.path.join(d, f) for d, _, fs in os.walk(out) for f in fs if f.endswith('.xml')]
    for f in files:
        text = open(f, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    if not macros:
        return
    def resolve(v, depth=0):
        while v.startswith('@macro/') and depth < 10:
            v, depth = macros[v[7:]], depth + 1
        return v
    for f in files:
        text = open(f, encoding='utf-8').read()
        if 'macro' not in text:
            continue
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: resolve(m.group(0)), text)
        open(f, 'w', encoding='utf-8').write(text)


def qualifier_too_new(dirname):
    m = re.search(r'-v(\d+)$', dirname)
    return m is not None and int(m.group(1)) > 29


def unpack_aars():
    res_dirs, packages = [], []
    for kind, classes in (('aars', 'classes'), ('aars-test', 'test-classes')):
        folder = os.path.join(target, kind)
        if not os.path.isdir(folder):
            continue
        for aar in sorted(os.listdir(folder)):
            if not aar.endswith('.aar'):
                continue
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                extract_jars(aar, z, os.path.join(target, classes))
                if kind != 'aars':
                    continue
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                res_names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
                if not res_names and 'R.txt' not in z.namelist():
                    continue
                if 'R.txt' in z.namelist():
                    packages.append((package, z.read('R.txt').decode('utf-8')))
                if not res_names:
                    continue
                out = os.path.join(target, 'aar-res', aar[:-4], 'res')
                shutil.rmtree(out, ignore_errors=True)
                for n in res_names:
                    parts = n.split('/')
                    if qualifier_too_new(parts[1]):
                        continue
                    dest = os.path.join(out, *parts[1:])
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(n)
                    if n.endswith('.xml'):
                        text = fix_values(data.decode('utf-8'))
                        if parts[1].startswith('layout'):
                            # aapt2 takes an id before its @+id; aapt v1 does not
                            text = text.replace('"@id/', '"@+id/')
                        data = text.encode('utf-8')
                    with open(dest, 'wb') as fh:
                        fh.write(data)
                inline_macros(out)
                res_dirs.append(out)
    return res_dirs, packages


def parse_r(path):
    """The fields of an aapt R.java: {type: [(name, java type, value)]} in file order."""
    table, kind = {}, None
    text = open(path, encoding='utf-8').read()
    for m in re.finditer(r'public static final class (\w+) \{|public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]+);', text):
        if m.group(1):
            kind = m.group(1)
            table[kind] = []
        else:
            table[kind].append((m.group(3), m.group(2), m.group(4).strip()))
    return table


def write_r(path, package, table, wanted=None):
    """An R class for package with the fields of table (only those wanted, when given)."""
    lines = ['/* Made by build/prepare.py from the aapt resource table. */', 'package %s;' % package, '',
             'public final class R {']
    for kind, fields in table.items():
        values = {n: (t, v) for n, t, v in fields}
        names = [n for n, _, _ in fields] if wanted is None else wanted.get(kind, [])
        body = []
        for n in names:
            if n not in values:
                fallback = n.replace('_android_', '_', 1)
                if fallback == n or fallback not in values:
                    continue
                t, v = values[fallback]
            else:
                t, v = values[n]
            body.append('        public static final %s %s=%s;' % (t, n, v))
        if body:
            lines += ['    public static final class %s {' % kind] + body + ['    }']
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def run_aapt(res_dirs, aar_r):
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk]
    own_res = os.path.join(root, 'src', 'main', 'res')
    if os.path.isdir(own_res):
        # aapt v1 wants @+id where a layout names an id before the view that declares it
        copy = os.path.join(target, 'res')
        shutil.rmtree(copy, ignore_errors=True)
        shutil.copytree(own_res, copy)
        for d, _, fs in os.walk(copy):
            if os.path.basename(d).startswith('layout'):
                for f in fs:
                    path = os.path.join(d, f)
                    text = open(path, encoding='utf-8').read()
                    open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))
        cmd += ['-S', copy]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    main_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    main_r = os.path.join(gen, *main_package.split('.'), 'R.java')
    table = parse_r(main_r)
    for package in OWN_R:
        write_r(os.path.join(gen, *package.split('.'), 'R.java'), package, table)
    # each AAR reads its own R: the names its R.txt lists, with the app's values
    for package, r_txt in aar_r:
        wanted = {}
        for line in r_txt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) >= 3:
                wanted.setdefault(parts[1], []).append(parts[2])
        if package not in OWN_R and package != main_package:
            write_r(os.path.join(gen, *package.split('.'), 'R.java'), package, table, wanted)
    props = os.path.join(target, 'classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n' % (manifest, apk))
    compile_r(gen)


def compile_r(gen):
    """The R classes are large: javac them here once, unless they are as last time."""
    import hashlib
    sources = sorted(os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java'))
    digest = hashlib.sha256()
    for f in sources:
        digest.update(f.encode())
        digest.update(open(f, 'rb').read())
    stamp = os.path.join(target, 'r-classes.sha256')
    out = os.path.join(target, 'r-classes')
    if not (os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.isdir(out)):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', out] + sources, check=True)
        open(stamp, 'w').write(digest.hexdigest())
    shutil.copytree(out, os.path.join(target, 'classes'), dirs_exist_ok=True)


def build_natives():
    """The stand-ins for the native libraries the code loads (stubs/native/*.c, JNI shims handing each
    called native method to Java stand-in code): lib<name>.so each, into <target>/native."""
    folder = os.path.join(root, 'stubs', 'native')
    out = os.path.join(target, 'native')
    os.makedirs(out, exist_ok=True)
    include = os.path.join(os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac')))), 'include')
    libs = {name[:-2]: name for name in os.listdir(folder) if name.endswith('.c') and name != 'empty.c'} \
        if os.path.isdir(folder) else {}
    # libraries that are loaded but none of whose methods a job calls
    for name in ('AudioUtilityEngine', 'flow_ctrl', 'glog', 'srt'):
        libs[name] = 'empty.c'
    for name, source in libs.items():
        subprocess.run(['gcc', '-shared', '-fPIC', '-O1', '-I', include, '-I', os.path.join(include, 'linux'),
                        '-o', os.path.join(out, 'lib%s.so' % name), os.path.join(folder, source)], check=True)


copy_sources()
build_natives()
res, aar_r = unpack_aars()
run_aapt(res, aar_r)
