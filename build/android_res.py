#!/usr/bin/env python3
"""Android build step that Maven lacks: AAR classes on the class path, resources through Debian's aapt.

Usage: android_res.py <target dir>. Unpacks target/aar/{main,test}/*.aar, puts their classes.jar
(and libs/*.jar) into target/classes or target/test-classes, links src/main/res with every AAR's res
against framework-res.apk into target/resources.ap_, writes the app's R and one R per library
package, and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
unpacked = os.path.join(target, "aar", "unpacked")
r_dir = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, classes):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_res(os.path.join(out, "res"))
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.is_dir() or (info.filename.startswith("META-INF/")
                                         and not info.filename.endswith(".kotlin_module")):
                        continue
                    z.extract(info, classes)
    return out


def fix_res(res):
    """Rewrites the three forms in these AARs that aapt1 rejects."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
        new = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                     lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), new)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = re.sub(r"\"@id/", "\"@+id/", new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def library_r(lib, package, symbols):
    """One R class for a library package, with the app's ids for the names its R.txt lists."""
    names = set()
    with open(os.path.join(lib, "R.txt")) as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3:
                names.add((parts[1], parts[2]))
    classes = {}
    for kind, typ, name, value in symbols:
        if (typ, name) in names:
            classes.setdefault(typ, []).append("        public static %s %s = %s;" % (kind, name, value))
    out = os.path.join(r_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for typ, lines in sorted(classes.items()):
            f.write("    public static final class %s {\n%s\n    }\n" % (typ, "\n".join(lines)))
        f.write("}\n")


def main():
    libs = []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        dest = os.path.join(target, classes)
        os.makedirs(dest, exist_ok=True)
        for aar in sorted(glob.glob(os.path.join(target, "aar", scope, "*.aar"))):
            if scope == "test" and os.path.exists(os.path.join(target, "aar", "main", os.path.basename(aar))):
                continue
            lib = unpack(aar, dest)
            if scope == "main":
                libs.append(lib)
    res_dirs = ["-S", os.path.join(root, "src", "main", "res")]
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs += ["-S", res]
    symbols_dir = os.path.join(target, "aapt")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M",
           os.path.join(root, "src", "main", "AndroidManifest.xml")] + res_dirs + [
           "-I", FRAMEWORK, "-J", r_dir, "--output-text-symbols", symbols_dir, "-F", apk]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    symbols = []
    with open(os.path.join(symbols_dir, "R.txt")) as f:
        for line in f:
            kind, typ, name, value = line.rstrip("\n").split(" ", 3)
            symbols.append((kind, typ, name, value))
    for lib in libs:
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.isfile(os.path.join(lib, "R.txt")) and os.path.isfile(manifest):
            package = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)
            library_r(lib, package, symbols)
    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_resources=%s\n" % os.path.join(root, "src", "main", "res"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.allalia.fastrecord\n")


main()
