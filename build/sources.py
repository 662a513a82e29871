#!/usr/bin/env python3
"""Gathers the sources that the build compiles into one folder.

Each build/sources/*.list names paths under src/main/java, one a line: a folder (all files below it)
or a file; a line `!path` leaves that path out again; `#` starts a comment. Usage: sources.py OUT
"""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(root, "src", "main", "java")
out = sys.argv[1]
include, exclude = set(), set()
lists = os.path.join(root, "build", "sources")
for name in sorted(os.listdir(lists)):
    if not name.endswith(".list"):
        continue
    for n, line in enumerate(open(os.path.join(lists, name)), 1):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        target = exclude if line.startswith("!") else include
        path = line.lstrip("!").strip().strip("/")
        if not os.path.exists(os.path.join(java, path)):
            sys.exit(f"{name}:{n}: no such path under src/main/java: {path}")
        target.add(path)


def files(path):
    full = os.path.join(java, path)
    if os.path.isfile(full):
        yield path
    for top, _, names in os.walk(full):
        for f in names:
            yield os.path.relpath(os.path.join(top, f), java)


def excluded(path):
    parts = path.split("/")
    return any("/".join(parts[:i]) in exclude for i in range(1, len(parts) + 1))


chosen = sorted({f for p in include for f in files(p) if not excluded(f)})
shutil.rmtree(out, ignore_errors=True)
for f in chosen:
    dest = os.path.join(out, f)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copy2(os.path.join(java, f), dest)
print(f"sources: {len(chosen)} files from {len(include)} paths, {len(exclude)} left out")
