#!/usr/bin/env python3
"""Build step (run by pom.xml): unpacks the AARs that Maven copied to target/aars,
puts their classes on the class path (target/classes), compiles src/main/res with
each AAR's resources as overlays through Debian's aapt, and writes the R classes,
the resource package and Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def rewrite_values(text):
    text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>", r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    return text


def unpack(aar, macros):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar-x", name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.endswith("/") and not member.startswith("META-INF/versions/"):
                        z.extract(member, os.path.join(T, "classes"))
    package = None
    man = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        package = m and m.group(1)
    res = os.path.join(out, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        return None, package
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for n, v in re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", open(f, encoding="utf-8").read()):
            macros[n] = v.strip()
    return res, package


def rewrite_res(res, name, macros):
    dest = os.path.join(T, "aar-res", name)
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            src = os.path.join(res, d, f)
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            target = os.path.join(dest, d, f.replace("$", "_"))
            if not f.endswith(".xml"):
                shutil.copy(src, target)
                continue
            text = re.sub(r"(@[a-z]+/)([A-Za-z0-9_.$]+)", lambda m: m.group(1) + m.group(2).replace("$", "_"),
                          open(src, encoding="utf-8").read())
            text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace("@id/", "@+id/")
            open(target, "w", encoding="utf-8").write(text)
    return dest


def framework_extra():
    """A small framework package declaring the android resources newer than API 29
    (framework-res.apk) with their real ids, read from android-all's android.R."""
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]
    known = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)",
                           subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout))
    values, public = [], []
    for kind in ("attr", "color", "dimen", "drawable", "style"):
        out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$" + kind], capture_output=True, text=True).stdout
        for name, value in re.findall(r"int ([A-Za-z0-9_]+) = (-?[0-9]+)", out):
            if kind == "style":
                name = name.replace("_", ".")
            if kind + "/" + name in known:
                continue
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(value) & 0xffffffff))
            values.append({"attr": '<attr name="%s"/>', "color": '<color name="%s">#00000000</color>',
                           "dimen": '<dimen name="%s">0dp</dimen>', "drawable": '<drawable name="%s">#00000000</drawable>',
                           "style": '<style name="%s"/>'}[kind] % name)
    d = os.path.join(T, "framework-extra")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    open(os.path.join(d, "AndroidManifest.xml"), "w").write('<manifest package="android"/>')
    open(os.path.join(d, "res", "values", "values.xml"), "w").write("<resources>%s</resources>" % "\n".join(values))
    open(os.path.join(d, "res", "values", "public.xml"), "w").write("<resources>%s</resources>" % "\n".join(public))
    apk = os.path.join(T, "framework-extra.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S",
                    os.path.join(d, "res"), "-F", apk], check=True)
    return apk


def up_to_date():
    apk = os.path.join(T, "resources.ap_")
    if not os.path.exists(apk) or not os.path.isdir(os.path.join(T, "classes", "androidx")):
        return False
    inputs = [MANIFEST] + glob.glob(os.path.join(T, "aars", "*")) + glob.glob(os.path.join(ROOT, "src/main/res", "**"), recursive=True) \
        + glob.glob(os.path.join(ROOT, "src/main/assets", "**"), recursive=True)
    return all(os.path.getmtime(f) <= os.path.getmtime(apk) for f in inputs)


def main():
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_resources=%s\n" % os.path.join(ROOT, "src/main/res"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=app.zalteto\n")

    if up_to_date():
        return
    shutil.rmtree(os.path.join(T, "aar-x"), ignore_errors=True)
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    macros, overlays, packages = {}, [], []
    unpacked = []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        res, package = unpack(aar, macros)
        if package and package != "app.zalteto":
            packages.append(package)
        if res:
            unpacked.append((res, os.path.basename(aar)[:-4]))
    for res, name in unpacked:
        overlays.append(rewrite_res(res, name, macros))
    extra = framework_extra()
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "-M", MANIFEST, "-S", os.path.join(ROOT, "src/main/res")]
    for o in overlays:
        cmd += ["-S", o]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets"), "-I", FRAMEWORK, "-I", extra, "-J", gen, "--output-text-symbols", T,
            "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
