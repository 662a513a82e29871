#!/usr/bin/env python3
"""Links the app's resources with aapt2 and writes the R classes the sources use.

Each unpacked .aar's res (libs/target/aars) and src/main/res are compiled, then linked in that order
with overlay semantics (the app's last) against Debian's framework-res.apk (API 29) and a small
package `android` of the public symbols added since (build/android-extra). Out of R.txt come one R
class for the app's package, one for each other package whose R the built sources use, and one
per library holding that library's own symbols. Usage: resources.py SOURCES OUT
"""
import glob, os, re, struct, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sources, out = sys.argv[1], os.path.abspath(sys.argv[2])
aars = os.path.join(root, "libs", "target", "aars")
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
compiled = os.path.join(out, "compiled")
os.makedirs(compiled, exist_ok=True)


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"{' '.join(cmd[:2])} failed:\n{r.stdout}{r.stderr}")


def inline_macros(res):
    """aapt2 2.19 knows no <macro>: put each macro's value where @macro/NAME stands, then drop them."""
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for f, text in texts.items():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    if not macros:
        return
    for f, text in texts.items():
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        while "@macro/" in new:
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def compile_dir(res, zip_path, always=False):
    if always or not os.path.exists(zip_path):
        inline_macros(res)
        run("aapt2", "compile", "--dir", res, "-o", zip_path + ".tmp")
        os.replace(zip_path + ".tmp", zip_path)
    return zip_path


# the android symbols newer than framework-res.apk, as their own small package: aapt2 links only app
# package ids, so it is linked as 0x7f and its package chunk's id is then set to 0x01
extra_apk = os.path.join(out, "android-extra.apk")
extra = os.path.join(root, "build", "android-extra")
run("aapt2", "compile", "--dir", os.path.join(extra, "res"), "-o", os.path.join(out, "android-extra.zip"))
run("aapt2", "link", "--manifest", os.path.join(extra, "AndroidManifest.xml"), "-I", framework,
    "-o", extra_apk + ".tmp", os.path.join(out, "android-extra.zip"))
with zipfile.ZipFile(extra_apk + ".tmp") as src, zipfile.ZipFile(extra_apk, "w") as dst:
    for item in src.infolist():
        data = src.read(item)
        if item.filename == "resources.arsc":
            header = struct.unpack_from("<HH", data, 0)[1]  # ResTable header, then the string pool
            pool = header + struct.unpack_from("<I", data, header + 4)[0]
            assert struct.unpack_from("<H", data, pool)[0] == 0x0200  # RES_TABLE_PACKAGE_TYPE
            data = data[:pool + 8] + struct.pack("<I", 1) + data[pool + 12:]
        dst.writestr(item, data)

libraries = []  # (package, R.txt)
overlays = []
for aar in sorted(glob.glob(os.path.join(aars, "*"))):
    lib_manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(lib_manifest):
        continue
    lib_package = re.search(r'package="([^"]+)"', open(lib_manifest).read()).group(1)
    if os.path.exists(os.path.join(aar, "R.txt")) and os.path.getsize(os.path.join(aar, "R.txt")):
        libraries.append((lib_package, os.path.join(aar, "R.txt")))
    if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
        overlays.append(compile_dir(os.path.join(aar, "res"), os.path.join(compiled, os.path.basename(aar) + ".zip")))
if os.path.isdir(app_res):
    overlays.append(compile_dir(app_res, os.path.join(out, "app-res.zip"), always=True))

symbols = os.path.join(out, "R.txt")
cmd = ["aapt2", "link", "-I", framework, "-I", extra_apk, "--manifest", manifest, "--auto-add-overlay",
       "-o", os.path.join(out, "resources.apk"), "--output-text-symbols", symbols, "--no-version-vectors",
       overlays[0]]
for o in overlays[1:]:
    cmd += ["-R", o]
# the app's assets go into the apk as a device's build packs them (Robolectric reads assets from this apk)
app_assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(app_assets):
    cmd += ["-A", app_assets]
run(*cmd)

# R.txt lines: "int TYPE NAME 0x7f..." or "int[] styleable NAME { 0x.., 0x.. }"
entries = {}
for line in open(symbols):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    entries.setdefault(typ, []).append((kind, name, value))


def write_r(pkg, wanted=None):
    lines = [f"package {pkg};", "", "public final class R {"]
    for typ in sorted(entries):
        body = [(k, n, v) for k, n, v in entries[typ] if wanted is None or (typ, n) in wanted]
        if not body:
            continue
        lines.append(f"  public static final class {typ} {{")
        for kind, name, value in body:
            lines.append(f"    public static final {kind} {name} = {value.replace('{ ', '{').replace(' }', '}')};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out, "java", *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


# the packages whose R the sources name: imports of X.R, and files that use R.type.name unqualified
own = {package}
use = re.compile(r"(?<![\w.])R\.(?:string|id|drawable|layout|color|dimen|style|styleable|raw|font|menu|navigation"
                 r"|anim|animator|array|plurals|attr|integer|bool|xml|mipmap|interpolator|transition)\b")
given = set()  # packages whose sources hold their own R
for top, _, names in os.walk(sources):
    for f in names:
        if f in ("R.java", "R.kt"):
            given.add(os.path.relpath(top, sources).replace(os.sep, "."))
        text = open(os.path.join(top, f), errors="replace").read()
        own.update(m for m in re.findall(r"^import\s+([\w.]+)\.R\b", text, re.M) if m != "android")
        pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
        if pkg and use.search(text) and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", text, re.M):
            own.add(pkg.group(1))
lib_packages = {}
for pkg, txt in libraries:
    for line in open(txt):
        parts = line.split(" ")
        if len(parts) >= 3:
            lib_packages.setdefault(pkg, set()).add((parts[1], parts[2]))
own -= given
for pkg in own:
    write_r(pkg)
for pkg, wanted in lib_packages.items():
    if pkg not in own and pkg not in given:
        write_r(pkg, wanted)
config = os.path.join(out, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
open(os.path.join(config, "test_config.properties"), "w").write(
    f"android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(out, 'resources.apk')}\n"
    f"android_custom_package={package}\n")
print(f"resources: {sum(len(v) for v in entries.values())} symbols; R for {len(own)} own and {len(lib_packages)} library packages")
