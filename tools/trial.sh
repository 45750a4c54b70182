#!/usr/bin/env bash
# tools/trial.sh [PREFIX...]  (run in the checkout's root)
# Builds with every file of tools/start-group.txt (the start group: files that only compile together) taken
# off build-excludes.txt, for this run only (the file is restored). Prints the Kotlin errors, then the javac
# errors of the group's Java files (javac run alone against the last good classes: errors that only say a
# Kotlin class of the group can't be found are dropped as noise). PREFIX (e.g. com/tencent/wetalk/minepage/)
# limits the listing to files under it. Full logs: target/trial-kotlin.log, target/trial-javac.log
set -u
root=$(pwd); cyc=${CYCLE:-tools/start-group.txt}
# the classes and class path of a green build, for the javac-alone pass (GOOD= may point at a kept copy)
good=${GOOD:-target/good-classes}
if [ ! -d "$good" ]; then
  mvn -B -o -q compile > /dev/null 2>&1 || { echo "the plain build fails: mend that first"; exit 2; }
  cp -r target/classes "$good"
fi
[ -f target/cp.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt > /dev/null 2>&1
cp build-excludes.txt /tmp/trial-excl.$$
python3 - "$cyc" <<'PY'
import sys
cyc=set(l.strip() for l in open(sys.argv[1]) if l.strip())
out=[];keep=False
for l in open('build-excludes.txt'):
    s=l.strip()
    if s=='# keep out': keep=True
    if not keep and s in cyc: continue
    out.append(l)
open('build-excludes.txt','w').writelines(out)
PY
mkdir -p target
MAVEN_OPTS=-Xmx2500m mvn -B -o -q compile > target/trial-kotlin.log 2>&1; rc=$?
cp /tmp/trial-excl.$$ build-excludes.txt; rm -f /tmp/trial-excl.$$
pf=("$@"); [ ${#pf[@]} -eq 0 ] && pf=("")
filt() { local out=""; for p in "${pf[@]}"; do out="$out|$p"; done; grep -E "^(${out#|})" ; }
echo "== kotlin (mvn rc=$rc): $(grep -c '^\[ERROR\] .*\.kt: (' target/trial-kotlin.log) errors in all; under your prefixes:"
grep '^\[ERROR\] .*\.kt' target/trial-kotlin.log | sed -E 's#.*generated-sources/included/##; s/:\[([0-9]+),([0-9]+)\]/: (\1, \2)/' | filt | sort -u
if [ $rc -eq 0 ]; then echo "== compile passed (javac included)"; exit 0; fi
if grep -q 'maven-compiler-plugin' target/trial-kotlin.log; then
  echo "== Kotlin passed; javac errors:"; grep -E '^\[ERROR\] .*\.java' target/trial-kotlin.log | sed 's#.*generated-sources/included/##' | filt | sort | uniq; exit 1; fi
# javac alone over the group's Java files
inc=target/generated-sources/included
python3 - "$cyc" "$inc" > target/trial-javafiles.txt <<'PY'
import sys,os
for l in open(sys.argv[1]):
    l=l.strip()
    if l.endswith('.java') and os.path.exists(os.path.join(sys.argv[2],l)): print(os.path.join(sys.argv[2],l))
PY
# names of Kotlin classes in the group (noise filter)
python3 - "$cyc" > target/trial-ktnames.txt <<'PY'
import sys,re,os
names=set()
for l in open(sys.argv[1]):
    l=l.strip()
    if not l.endswith('.kt'): continue
    b=os.path.basename(l)[:-3]; names.add(b); names.add(b+'Kt')
    s=open('src/main/java/'+l,errors='ignore').read()
    names.update(re.findall(r'^(?:[\w ]*\s)?(?:class|object|interface)\s+(\w+)',s,re.M))
    m=re.search(r'^package\s+([\w.]+)',s,re.M)
    if m: names.add('pkg:'+m.group(1))
print('\n'.join(sorted(names)))
PY
rm -rf target/trial-javac-out; mkdir -p target/trial-javac-out
javac -nowarn -proc:none -Xbootclasspath/a:$(ls target/aars/androidx.*/classes.jar | tr '\n' ':') -encoding UTF-8 -Xmaxerrs 100000 -source 8 -target 8 -d target/trial-javac-out \
  -cp "$(cat target/cp.txt):$good" -sourcepath "$inc:target/generated-sources/r:stubs" \
  @target/trial-javafiles.txt > target/trial-javac.log 2>&1
python3 - "$@" <<'PY'
import re,sys
names=set(l.strip() for l in open('target/trial-ktnames.txt'))
pf=sys.argv[1:] or ['']
lines=open('target/trial-javac.log',errors='ignore').read().split('\n')
errs=[];i=0
while i<len(lines):
    m=re.match(r'(\S+\.java):(\d+): error: (.*)',lines[i])
    if m:
        blk=[lines[i]];j=i+1
        while j<len(lines) and not re.match(r'\S+\.java:\d+: (error|warning)',lines[j]) and not re.match(r'\d+ errors?',lines[j]): blk.append(lines[j]);j+=1
        txt='\n'.join(blk)
        sym=re.search(r'symbol:\s+(?:class|variable|method)\s+(\w+)',txt)
        pk=re.search(r'package ([\w.]+) does not exist',txt)
        noise=(sym and sym.group(1) in names) or (pk and ('pkg:'+pk.group(1) in names or pk.group(1).split('.')[-1] in names))
        f=m.group(1).split('generated-sources/included/')[-1]
        if not noise and any(f.startswith(p) for p in pf): errs.append(f+':'+m.group(2)+': '+m.group(3)+('  ['+sym.group(0)+']' if sym else ''))
        i=j
    else: i+=1
print('== javac (alone, noise dropped): %d errors under your prefixes'%len(errs))
print('\n'.join(errs))
PY
