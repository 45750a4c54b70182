#!/usr/bin/env python3
"""Resolves a merge conflict in build-excludes.txt: a line stays if the merge base had it and neither side
took it out, or if either side added it. Run from the checkout during a conflicted merge, then `git add`."""
import subprocess


def stage(n):
    out = subprocess.run(['git', 'show', ':%d:build-excludes.txt' % n], stdout=subprocess.PIPE, text=True).stdout
    return out.splitlines()



def parts(lines):
    body, keep, in_keep = set(), [], False
    for l in lines:
        s = l.strip()
        if s == '# keep out':
            in_keep = True
            continue
        if not s or s.startswith('#'):
            continue
        (keep.append(s) if in_keep else body.add(s))
    return body, keep


base, ours, theirs = (parts(stage(n)) for n in (1, 2, 3))
body = (base[0] & ours[0] & theirs[0]) | (ours[0] - base[0]) | (theirs[0] - base[0])
keep = []
for k in ours[1] + theirs[1]:
    if k not in keep:
        keep.append(k)
body -= set(keep)
header = [l for l in stage(2) if l.startswith('#') and l.strip() != '# keep out'][:2]
with open('build-excludes.txt', 'w') as f:
    f.write('\n'.join(header) + '\n')
    for p in sorted(body):
        f.write(p + '\n')
    if keep:
        f.write('# keep out\n' + '\n'.join(keep) + '\n')
subprocess.run(['git', 'add', 'build-excludes.txt'])
print('build-excludes.txt merged: %d excluded, %d kept out' % (len(body), len(keep)))
