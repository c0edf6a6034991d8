#!/usr/bin/env python3
"""Links the app's and the AARs' resources with Debian's aapt (v1) into target/aapt/resources.apk.

Usage: link_resources.py BASEDIR TARGETDIR FRAMEWORK_RES_APK

1. Unzips every AAR that Maven copied to TARGET/aar-files; their classes go into TARGET/classes.
2. Rewrites what aapt v1 can't read in the AARs' resources (aapt2-only syntax).
3. Merges the AARs' manifest entries into the app manifest (TARGET/aapt/manifest).
4. Links once to learn which resources exist, then again with a public.xml that gives each app
   resource the id that the repo's R.java names; fails if any id differs.
5. Writes the libraries' R.java (the app's own R.java is the repo's) and Robolectric's
   test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
APP_PACKAGE = "com.peltefen.drivers"

base, target, framework = sys.argv[1:4]
aars_dir = os.path.join(target, "aars")
aapt_dir = os.path.join(target, "aapt")
gen_dir = os.path.join(target, "generated-sources", "aapt")
classes_dir = os.path.join(target, "classes")
app_res = os.path.join(base, "src", "main", "res")
app_manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
r_java = os.path.join(base, "src", "main", "java", *APP_PACKAGE.split("."), "R.java")


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed: " + " ".join(cmd[:3]))
    return result.stdout


# 1. Unzip the AARs.
for d in (aars_dir, aapt_dir, gen_dir):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes_dir, exist_ok=True)
libraries = []
for aar in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
    out = os.path.join(aars_dir, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith("META-INF/") or member.startswith("META-INF/services/") or member.endswith(".kotlin_module"):
                        z.extract(member, classes_dir)
    manifest = os.path.join(out, "AndroidManifest.xml")
    package = ET.parse(manifest).getroot().get("package")
    libraries.append((out, package))


# 2. Rewrite what aapt v1 can't read.
def rewrite(res):
    for d in glob.glob(os.path.join(res, "*")):
        if re.search(r"-v3\d", os.path.basename(d)):
            shutil.rmtree(d)
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    macros = {}
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in files:
        text = original = open(f, encoding="utf-8").read()
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        while "@macro/" in text:
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
        text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            text = re.sub(r'"@id/', '"@+id/', text)
        if text != original:
            open(f, "w", encoding="utf-8").write(text)


library_res = []
for out, package in libraries:
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        rewrite(res)
        library_res.append(res)

# 3. Merge the libraries' manifest entries into the app's.
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", TOOLS)
A = "{%s}" % ANDROID
T = "{%s}" % TOOLS
tree = ET.parse(app_manifest)
root = tree.getroot()
application = root.find("application")
removed = {(e.tag, e.get(A + "name")) for e in application if e.get(T + "node") == "remove"}
seen = {(e.tag, e.get(A + "name")): e for e in list(root) + list(application)}


def resolve(element, package):
    for key, value in list(element.attrib.items()):
        value = value.replace("${applicationId}", APP_PACKAGE)
        if key == A + "name" and value.startswith(".") and element.tag not in ("meta-data",):
            value = package + value
        element.set(key, value)
    for child in element:
        resolve(child, package)


for out, package in libraries:
    lib_root = ET.parse(os.path.join(out, "AndroidManifest.xml")).getroot()
    entries = [(root, e) for e in lib_root if e.tag in ("permission", "uses-permission")]
    lib_app = lib_root.find("application")
    if lib_app is not None:
        entries += [(application, e) for e in lib_app]
    for parent, element in entries:
        resolve(element, package)
        key = (element.tag, element.get(A + "name"))
        if key in removed:
            continue
        if key in seen:
            known = seen[key]
            names = {(c.tag, c.get(A + "name"), ET.tostring(c)) for c in known}
            for child in element:
                if (child.tag, child.get(A + "name"), ET.tostring(child)) not in names:
                    known.append(child)
            continue
        seen[key] = element
        parent.append(element)
for element in list(application):
    if element.get(T + "node") == "remove":
        application.remove(element)
for element in root.iter():
    for key in [k for k in element.attrib if k.startswith(T)]:
        del element.attrib[key]
os.makedirs(os.path.join(aapt_dir, "manifest"))
manifest = os.path.join(aapt_dir, "manifest", "AndroidManifest.xml")
tree.write(manifest, encoding="utf-8", xml_declaration=True)

# 4. Link twice: first to learn the resource names, then with the ids of R.java pinned.
extra_packages = ":".join(sorted({p for _, p in libraries if p and p != APP_PACKAGE}))
assets = os.path.join(base, "src", "main", "assets")


def link(public_dir, apk, java_dir):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-F", apk, "-J", java_dir]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for res in ([public_dir] if public_dir else []) + [app_res] + library_res:
        if os.path.isdir(res):
            cmd += ["-S", res]
    cmd += ["--extra-packages", extra_packages]
    open(os.path.join(aapt_dir, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
    run(cmd)


def resources(apk):
    """Maps (type, java name) to (real name, id) for every resource in the apk."""
    found = {}
    dump = run(["aapt", "dump", "resources", apk])
    for rid, rtype, name in re.findall(r"spec resource 0x([0-9a-f]{8}) [\w.]+:(\w+)/(\S+):", dump):
        found[(rtype, name.replace(".", "_"))] = (name, int(rid, 16))
    return found


declared = {}
rtype = None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"static final class (\w+)", line)
    if m:
        rtype = m.group(1)
    m = re.search(r"public static int (\w+) = 0x([0-9a-fA-F]{8});", line)
    if m and rtype != "styleable":
        declared[(rtype, m.group(1))] = int(m.group(2), 16)

pass1 = os.path.join(aapt_dir, "pass1")
os.makedirs(pass1)
link(None, os.path.join(pass1, "resources.apk"), pass1)
existing = resources(os.path.join(pass1, "resources.apk"))

public_dir = os.path.join(aapt_dir, "public")
os.makedirs(os.path.join(public_dir, "values"))
pins = {key: rid for key, rid in declared.items() if key in existing}
type_ids = {}
for (t, _), rid in declared.items():
    type_ids[t] = (rid >> 16) & 0xff
highest = {}
for (t, _), rid in declared.items():
    highest[t] = max(highest.get(t, 0), rid & 0xffff)
free = iter(i for i in range(2, 0x100) if i not in type_ids.values())
for t in sorted({t for t, _ in existing}):
    if any(k[0] == t for k in pins):
        continue
    name = sorted(n for tt, n in existing if tt == t)[0]
    if t not in type_ids:
        type_ids[t] = next(free)
        pins[(t, name)] = 0x7f000000 | (type_ids[t] << 16)
    else:
        pins[(t, name)] = 0x7f000000 | (type_ids[t] << 16) | (highest[t] + 1)
with open(os.path.join(public_dir, "values", "public.xml"), "w") as out:
    out.write("<resources>\n")
    for (t, name), rid in sorted(pins.items(), key=lambda p: p[1]):
        real = existing[(t, name)][0]
        if t == "id":
            out.write('  <item type="id" name="%s"/>\n' % real)
        out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, real, rid))
    out.write("</resources>\n")

link(public_dir, os.path.join(aapt_dir, "resources.apk"), gen_dir)
final = resources(os.path.join(aapt_dir, "resources.apk"))
wrong = ["%s/%s: R.java 0x%08x, apk 0x%08x" % (t, n, rid, final[(t, n)][1])
         for (t, n), rid in declared.items() if (t, n) in final and final[(t, n)][1] != rid]
if wrong:
    sys.exit("resource ids differ from R.java:\n  " + "\n  ".join(wrong))
absent = sorted("%s/%s" % k for k in declared if k not in final)
print("link_resources: %d R.java ids pinned, %d R.java entries with no resource" % (len(pins), len(absent)))
shutil.rmtree(os.path.join(gen_dir, *APP_PACKAGE.split(".")), ignore_errors=True)

# 5. Robolectric reads the compiled resources through test_config.properties.
config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\n" % manifest)
    out.write("android_resource_apk=%s\n" % os.path.join(aapt_dir, "resources.apk"))
    out.write("android_custom_package=%s\n" % APP_PACKAGE)
