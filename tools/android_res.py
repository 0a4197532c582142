#!/usr/bin/env python3
"""Build step: puts the Android parts where Maven's compilers and Robolectric find them.

1. unpacks each AAR's classes.jar into <build>/classes;
2. rewrites each AAR's res/ so that Debian's aapt (v1) takes it;
3. runs aapt over the app's res/ and the AARs' res/, giving R.java for every
   package and a resource apk, and writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAPT = 'aapt'


def version_qualifier(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(aar_res, out, macros):
    for folder in sorted(os.listdir(aar_res)):
        if version_qualifier(folder) >= 30:
            continue
        for name in os.listdir(os.path.join(aar_res, folder)):
            s = os.path.join(aar_res, folder, name)
            d = os.path.join(out, folder, name)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copy2(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'<macro [^>]*>.*?</macro>', '', text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
                text = re.sub(r'<attr ([^>]*?)format="[^"]*" ([^>]*name="android:)', r'<attr \1\2', text)
                text = re.sub(r'(<attr [^>]*name="android:[^"]*"[^>]*?) format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def lstar_apk():
    apk = os.path.join(BUILD, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    d = os.path.join(BUILD, 'lstar')
    os.makedirs(os.path.join(d, 'res/values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res/values/attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.check_call([AAPT, 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                           '-S', os.path.join(d, 'res'), '-F', apk])
    return apk


def main():
    aars = os.path.join(BUILD, 'aars')
    classes = os.path.join(BUILD, 'classes')
    work = os.path.join(BUILD, 'aar-res')
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs, macros = [], [], {}
    unpacked = []
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith('.aar'):
            continue
        z = zipfile.ZipFile(os.path.join(aars, aar))
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        stamp = os.path.join(classes, '.unpacked-kt-' + aar)
        if 'classes.jar' in names and not os.path.exists(stamp):
            jar = zipfile.ZipFile(z.open('classes.jar'))
            for n in jar.namelist():
                # Kotlin finds an AAR's top-level functions (liveData { }, viewModels()) through its .kotlin_module.
                if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                    jar.extract(n, classes)
            open(stamp, 'w').close()
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            unpacked.append((aar, pkg, z))
            for n in names:
                if n.startswith('res/values') and n.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                        macros[m.group(1)] = m.group(2)
    for aar, pkg, z in unpacked:
        raw = os.path.join(work, 'raw', aar)
        out = os.path.join(work, aar)
        if not os.path.exists(out):
            for n in z.namelist():
                if n.startswith('res/') and not n.endswith('/'):
                    z.extract(n, raw)
            rewrite_res(os.path.join(raw, 'res'), out, macros)
        res_dirs.append(out)
        if pkg not in packages and pkg != 'com.selnevo.kalyan.online':
            packages.append(pkg)
    gen = os.path.join(BUILD, 'generated-sources/r')
    if os.path.exists(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(BUILD, 'resources.apk')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-I', lstar_apk(),
           '-J', gen, '-F', apk, '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.check_call(cmd)
    cfg = os.path.join(BUILD, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n'
                'android_custom_package=com.selnevo.kalyan.online\n' % (manifest, apk))


if __name__ == '__main__':
    main()
