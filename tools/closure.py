#!/usr/bin/env python3
"""closure.py ROOTFILE... : listed files (build-excludes.txt) that the roots name by simple name, transitively (a first cut of tools/start-group.txt; files of top-level Kotlin functions need adding by hand)."""
import os,re,sys
os.chdir(sys.argv[1] if os.path.isdir(sys.argv[1]) else '.')
args=[a for a in sys.argv[1:] if not os.path.isdir(a)]
ex=[];keep=set();k=False
for l in open('build-excludes.txt'):
    l=l.strip()
    if l.startswith('# keep out'): k=True
    if not l or l.startswith('#'): continue
    (keep.add(l) if k else ex.append(l))
exset=set(ex)
byname={}
for f in ex:
    n=os.path.basename(f).split('.')[0]
    byname.setdefault(n,[]).append(f)
def refs(f):
    s=open('src/main/java/'+f,errors='ignore').read()
    s=re.sub(r'//[^\n]*','',s)
    pk=os.path.dirname(f)
    out=set()
    imps=dict((m.split('.')[-1],m.replace('.','/')) for m in re.findall(r'^import\s+([\w.]+)',s,re.M))
    for w in set(re.findall(r'\b[A-Z]\w+\b',s)):
        for g in byname.get(w,[]):
            gd=os.path.dirname(g)
            if gd==pk or (w in imps and imps[w]==gd+'/'+w) or re.search(r'import\s+'+re.escape(gd.replace('/','.'))+r'\.\*',s):
                out.add(g)
    return out
seen=set(args);todo=list(args)
while todo:
    f=todo.pop()
    for g in refs(f):
        if g not in seen: seen.add(g);todo.append(g)
for f in sorted(seen): print(f)
