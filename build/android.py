#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
   target/classes, their res/ to target/aar-res (patched so that Debian's aapt2, whose
   framework-res.apk is API 29, compiles it).
2. Compiles and links src/main/res with the libraries' res into target/resources.ap_ and writes
   R.java for the app and for each library package that reads its own R.
3. Writes com/android/tools/test_config.properties, which Robolectric reads to find the
   manifest and the resource package.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AAR_DIR = os.path.join(TARGET, "aar")
RES_DIR = os.path.join(TARGET, "aar-res")
FLAT_DIR = os.path.join(TARGET, "aar-flat")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
APK = os.path.join(TARGET, "resources.ap_")
SYMBOLS = os.path.join(TARGET, "R.txt")
STAMP = os.path.join(TARGET, "android.stamp")
LSTAR = []  # the one library file that declares the local android_lStar attr


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def newest(paths):
    return max((os.path.getmtime(p) for p in paths), default=0)


def tree_files(root):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs]


def unpack_aars():
    """Unzips each AAR; returns (name, package, res dir or None, R.txt or None)."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(AAR_DIR, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AAR_DIR, name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.endswith("/") and not entry.upper().startswith("META-INF/MANIFEST"):
                            z.extract(entry, CLASSES)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        libs.append((name, package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def patch_res(name, src):
    """Copies a library's res/ and patches what aapt2 with an API 29 framework can't read."""
    dst = os.path.join(RES_DIR, name)
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for folder in os.listdir(dst):
        # API 31+ system colours and attributes: only Material 3 dynamic colours are lost.
        if re.search(r"-v(3[1-9])\b", folder):
            shutil.rmtree(os.path.join(dst, folder))
    macros = {}
    for path in glob.glob(os.path.join(dst, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(dst, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        # android:lStar is API 31: keep the styleable field under a local attr of the same name.
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        if new != text and "android_lStar" in new and not LSTAR:
            new = re.sub(r"(<resources[^>]*>)", r'\1<attr name="android_lStar" format="float"/>', new, 1)
            LSTAR.append(path)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    return dst


def library_r(package, rtxts, values):
    """R.java for one library package: the names in its R.txt files with the app's values."""
    lines = ["package %s;" % package, "", "public final class R {"]
    seen = set()
    types = {}
    for line in (line for rtxt in rtxts for line in open(rtxt, encoding="utf-8")):
        parts = line.split()
        if len(parts) < 4:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        key = (rtype, name)
        if key not in values or key in seen:
            continue
        seen.add(key)
        types.setdefault(rtype, []).append((kind, name, values[key]))
    for rtype, entries in sorted(types.items()):
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in entries:
            lines.append("    public static %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    inputs = tree_files(APP_RES) + [MANIFEST, __file__] + glob.glob(os.path.join(AAR_DIR, "*.aar"))
    if os.path.exists(STAMP) and os.path.exists(APK) and os.path.getmtime(STAMP) >= newest(inputs) \
            and os.path.isdir(os.path.join(CLASSES, "androidx")):
        return
    libs = unpack_aars()
    os.makedirs(FLAT_DIR, exist_ok=True)
    flats = []
    for name, package, res, _ in libs:
        if res is None:
            continue
        flat = os.path.join(FLAT_DIR, name + ".zip")
        if not os.path.exists(flat):
            run("aapt2", "compile", "--dir", patch_res(name, res), "-o", flat)
        flats.append(flat)
    app_flat = os.path.join(TARGET, "app-res.zip")
    if os.path.exists(app_flat):
        os.remove(app_flat)
    run("aapt2", "compile", "--dir", APP_RES, "-o", app_flat)
    shutil.rmtree(GEN + ".new", ignore_errors=True)
    os.makedirs(GEN + ".new")
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "-o", APK, "--java", GEN + ".new",
           "--output-text-symbols", SYMBOLS, "--auto-add-overlay", "--no-version-vectors"]
    for flat in flats:
        cmd += ["-R", flat]
    cmd += ["-R", app_flat]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)
    shutil.rmtree(GEN, ignore_errors=True)
    os.rename(GEN + ".new", GEN)
    values = {}
    for line in open(SYMBOLS, encoding="utf-8"):
        parts = line.split(None, 3)
        values[(parts[1], parts[2])] = parts[3].strip()
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    for package in sorted({p for _, p, _, r in libs if r} - {app_package}):
        library_r(package, [r for _, p, _, r in libs if p == package and r], values)
    config = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, APK, app_package))
    open(STAMP, "w").close()


if __name__ == "__main__":
    main()
