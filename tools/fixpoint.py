#!/usr/bin/env python3
"""Finds the set of src/main/java files that compile: builds with `mvn compile`, puts every file with an
error (and the files that name a class of it) into build-excludes.txt, and repeats until the build passes.
Usage (from a checkout):  python3 tools/fixpoint.py [--start-all] [--try PREFIX ...]
  --start-all   start from every file included (else from the current build-excludes.txt)
  Files that were in the build before a run are never taken out: if one fails, the run stops and shows why.
  --try PREFIX  (repeatable) first take out of the list every excluded file under PREFIX (relative to
                src/main/java), then find what still fails: the way to bring a part's files in.
Files listed under a line '# keep out' in build-excludes.txt are never brought back in.
"""
import os
import re
import subprocess
import sys

ROOT = 'src/main/java'
HEADER = ('# Source files (relative to src/main/java, Ant patterns) that don\'t compile yet: both compilers skip them.\n'
          '# A file leaves this list as soon as it compiles.\n')


def all_files():
    out = []
    for d, _, fs in os.walk(ROOT):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(d, f), ROOT))
    return sorted(out)


def read_excludes():
    keep, excl, section = [], set(), None
    for line in open('build-excludes.txt'):
        s = line.strip()
        if s == '# keep out':
            section = 'keep'
            continue
        if not s or s.startswith('#'):
            continue
        (keep.append(s) if section == 'keep' else excl.add(s))
    return excl, keep


def write_excludes(excl, keep):
    with open('build-excludes.txt', 'w') as f:
        f.write(HEADER)
        for p in sorted(excl - set(keep)):
            f.write(p + '\n')
        if keep:
            f.write('# keep out\n')
            for p in keep:
                f.write(p + '\n')


def decl_info(rel):
    """(package, class names declared at top level) of a source file"""
    text = open(os.path.join(ROOT, rel), encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    names = {os.path.basename(rel).split('.')[0]}
    if rel.endswith('.kt'):
        names |= set(re.findall(r'^(?:[\w ]*\s)?(?:class|object|interface|typealias)\s+(\w+)', text, re.M))
        names |= set(re.findall(r'^(?:[\w ]*\s)?fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)\s*\(', text, re.M))
        names |= set(re.findall(r'^(?:[\w ]*\s)?va[lr]\s+(?:[\w.<>?]+\.)?(\w+)', text, re.M))
        names.add(os.path.basename(rel).split('.')[0] + 'Kt')
    return pkg, names, text


def dependents(bad, included, infos):
    """files in included that name a declaration of a bad file (same package or imported)"""
    by_pkg = {}
    for rel in bad:
        pkg, names, _ = infos[rel]
        by_pkg.setdefault(pkg, set()).update(names)
    out = set()
    for rel in included:
        pkg, _, text = infos[rel]
        for bpkg, names in by_pkg.items():
            if bpkg == pkg:
                cand = names
            else:
                cand = {n for n in names if re.search(r'^import\s+' + re.escape(bpkg) + r'\.(' + re.escape(n) + r'|\*)\b', text, re.M)}
                cand |= {n for n in names if (bpkg + '.' + n) in text}
            if cand and re.search(r'\b(' + '|'.join(map(re.escape, cand)) + r')\b', text):
                out.add(rel)
                break
    return out


def build():
    p = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return p.returncode, p.stdout


def errors(output):
    bad = set()
    inc = os.path.join(os.getcwd(), 'target/generated-sources/included') + '/'
    for m in re.finditer(r'(?:file://)?(' + re.escape(inc) + r'[^\s:\[]+\.(?:kt|java))', output):
        bad.add(m.group(1)[len(inc):])
    return bad


def main():
    args = sys.argv[1:]
    files = all_files()
    excl, keep = read_excludes()
    if '--start-all' in args:
        excl = set()
    tries = [args[i + 1] for i, a in enumerate(args) if a == '--try']
    was_in = set(files) - excl - set(keep) if '--start-all' not in args else set()
    for t in tries:
        excl = {p for p in excl if not p.startswith(t)}
    infos = {rel: decl_info(rel) for rel in files}
    rnd = 0
    while True:
        rnd += 1
        write_excludes(excl, keep)
        code, out = build()
        if code == 0:
            print('round %d: build passes; %d files excluded' % (rnd, len(excl | set(keep))))
            return
        bad = errors(out) - excl
        if not bad:
            sys.stdout.write(out[-5000:])
            sys.exit('build fails with no file error to exclude')
        lost = bad & was_in
        if lost:
            write_excludes(excl, keep)
            sys.stdout.write(out[-20000:])
            sys.exit('these files were in the build and fail now; mend them (nothing leaves the build once in):\n  '
                     + '\n  '.join(sorted(lost)))
        included = [f for f in files if f not in excl and f not in keep]
        deps = dependents(bad, set(included) - bad - was_in, infos) if len(bad) < 400 else set()
        excl |= bad | deps
        print('round %d: %d files with errors, %d dependents; %d excluded' % (rnd, len(bad), len(deps), len(excl)),
              flush=True)


if __name__ == '__main__':
    main()
