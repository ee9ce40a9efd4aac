#!/usr/bin/env python3
"""Build step run by Maven at generate-sources: puts the AndroidX, Compose, DataStore and Shizuku
AARs on the class path and compiles the app's and the libraries' resources with Debian's aapt.

- Each AAR that Maven copied to target/aar/main (or only to target/aar/test) has its classes.jar
  and libs/*.jar unpacked into target/classes (or target/test-classes).
- aapt compiles src/main/res with every AAR's res into target/aapt/resources.ap_, the resource APK
  that Robolectric reads, and writes the libraries' R classes to target/generated-sources/aapt.
  The app's own R stays src/main/java/com/ixderix/nexres/R.java (res/values/public.xml pins it).
- target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
aars = os.path.join(target, "aar")
work = os.path.join(target, "aapt")
gen = os.path.join(target, "generated-sources", "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixderix.nexres"


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("module-info.class") or name.startswith("META-INF/versions/"):
                continue
            jar.extract(name, dest)


def unpack_aar(path, classes):
    """Unpacks the AAR next to it, its jars into classes; returns its folder."""
    folder = os.path.join(work, "libs", os.path.basename(path)[:-4])
    stamp = os.path.join(folder, ".unpacked")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(path):
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(path) as aar:
            aar.extractall(folder)
        jars = [os.path.join(folder, "classes.jar")]
        libs = os.path.join(folder, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                unpack_jar(jar, classes)
        fix_res(os.path.join(folder, "res"))
        open(stamp, "w").close()
    return folder


def fix_res(res):
    """aapt 1 rejects two forms that newer libraries use; this rewrites the unpacked copy only."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            with open(p, encoding="utf-8") as fh:
                text = fh.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
            fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", fixed)
            if fixed != text:
                with open(p, "w", encoding="utf-8") as fh:
                    fh.write(fixed)


def package_of(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def main():
    os.makedirs(work, exist_ok=True)
    classes = {"main": os.path.join(target, "classes"), "test": os.path.join(target, "test-classes")}
    main_aars = sorted(os.listdir(os.path.join(aars, "main")))
    test_aars = [a for a in sorted(os.listdir(os.path.join(aars, "test"))) if a not in main_aars]
    folders = [unpack_aar(os.path.join(aars, "main", a), classes["main"]) for a in main_aars]
    folders += [unpack_aar(os.path.join(aars, "test", a), classes["test"]) for a in test_aars]

    res_dirs, packages = [], []
    assets = os.path.join(work, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for folder in folders:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs += ["-S", res]
        rtxt = os.path.join(folder, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(package_of(folder))
        if os.path.isdir(os.path.join(folder, "assets")):
            shutil.copytree(os.path.join(folder, "assets"), assets, dirs_exist_ok=True)

    # android:localeConfig is API 33, which the API 29 framework that aapt links against lacks;
    # aapt reads a copy without it, Robolectric the real manifest.
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    with open(manifest, encoding="utf-8") as fh:
        stripped = re.sub(r'\s*android:localeConfig="[^"]*"', "", fh.read())
    aapt_manifest = os.path.join(work, "AndroidManifest.xml")
    with open(aapt_manifest, "w", encoding="utf-8") as fh:
        fh.write(stripped)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(work, "resources.ap_")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", aapt_manifest, "-S", os.path.join(base, "src", "main", "res")] + res_dirs +
                   ["-A", assets, "-I", FRAMEWORK, "-J", gen, "-F", apk,
                    "--extra-packages", ":".join(sorted(set(packages)))], check=True)
    # The app's R is the first commit's R.java; aapt's copy of it is not compiled.
    os.remove(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    # androidx.core reads this API 31 attribute's index, which aapt 1 cannot declare.
    core_r = os.path.join(gen, "androidx", "core", "R.java")
    if os.path.exists(core_r):
        with open(core_r, encoding="utf-8") as fh:
            text = fh.read()
        if "ColorStateListItem_android_lStar" not in text:
            text = re.sub(r"(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                          r"\1 public static final int ColorStateListItem_android_lStar = \2;", text)
            with open(core_r, "w", encoding="utf-8") as fh:
                fh.write(text)

    config = os.path.join(classes["test"], "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write(f"android_merged_manifest={manifest}\nandroid_merged_assets={assets}\n"
                 f"android_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
