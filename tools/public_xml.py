#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and values/ids.xml): pins every resource that exists and whose
name one of the *Ids classes of the code holds to that class's number, so the numbers in the code stay
right. Run after a build has unpacked the AARs (target/aars), whenever a resource is added:
    python3 tools/public_xml.py
"""
import glob
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
# the first class that names a resource wins
ID_CLASSES = ['com/tencent/wetalk/ViewIds.java', 'com/tencent/wetalk/core/DrawableResourceIds.java',
              'com/tencent/wetalk/core/ResourceIds.java', 'com/tencent/wetalk/core/DimenResIds.java',
              'com/tencent/wetalk/core/ColorResources.java', 'unnamed/SupportLayoutIds.java',
              'unnamed/ResourceIds2.java', 'unnamed/ViewIds.java', 'unnamed/NotificationResIds.java',
              'unnamed/ResourceIds.java', 'unnamed/VideoPlayerIds.java', 'unnamed/NotificationIds.java',
              'unnamed/ColorResources.java']
TYPES = {0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0a: 'integer', 0x0c: 'layout',
         0x0f: 'string'}
VALUE_TYPES = {'string', 'color', 'dimen', 'integer', 'bool', 'style', 'array', 'string-array',
               'integer-array', 'attr', 'declare-styleable', 'plurals', 'fraction'}


def pins():
    wanted, used = {}, set()
    for rel in ID_CLASSES:
        text = open(os.path.join(JAVA, rel), encoding='utf-8').read()
        for name, value in re.findall(r'\b(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;', text):
            number = int(value, 0)
            kind = TYPES.get((number >> 16) & 0xff)
            if kind and (kind, name) not in wanted and (kind, number) not in used:
                wanted[(kind, name)] = number
                used.add((kind, number))
    return wanted


def existing(res_dirs):
    found, layout_ids = set(), set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*')):
            folder = os.path.basename(os.path.dirname(path)).split('-')[0]
            name = os.path.basename(path).split('.')[0]
            if folder == 'values':
                text = open(path, encoding='utf-8', errors='replace').read()
                for tag, item_type, item_name in re.findall(
                        r'<([\w-]+)\s+(?:[^>]*?type="(\w+)"[^>]*?)?name="([\w.]+)"', text):
                    kind = item_type or tag
                    if tag == 'item' and not item_type:
                        continue
                    found.add(({'string-array': 'array', 'integer-array': 'array'}.get(kind, kind),
                               item_name.replace('.', '_')))
            else:
                found.add((folder, name))
            if folder in ('layout', 'menu', 'xml', 'drawable'):
                text = open(path, encoding='utf-8', errors='replace').read()
                for item in re.findall(r'@\+id/(\w+)', text):
                    found.add(('id', item))
                    layout_ids.add(item)
    return found, layout_ids


def main():
    aars = sorted(glob.glob(os.path.join(ROOT, 'target/aars/*/res')))
    if not aars:
        sys.exit('build once first: target/aars holds no AAR resources')
    found, layout_ids = existing([RES] + aars)
    own_ids = existing([RES])[1]
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- written by tools/public_xml.py: resource ids that the code holds as numbers -->', '<resources>']
    pinned = sorted(((kind, name), number) for (kind, name), number in pins().items() if (kind, name) in found)
    for (kind, name), number in sorted(pinned, key=lambda item: item[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, number))
    # an id that only a layout's @+id makes must be declared in values too, or aapt rejects its pin
    layout_ids = {name for (kind, name), _ in pinned if kind == 'id' and name in layout_ids} | own_ids
    lines.append('</resources>')
    open(os.path.join(RES, 'values/public.xml'), 'w').write('\n'.join(lines) + '\n')
    ids = ['<?xml version="1.0" encoding="utf-8"?>',
           '<!-- written by tools/public_xml.py: ids that layouts make, declared for public.xml -->', '<resources>']
    ids += ['    <item type="id" name="%s"/>' % name for name in sorted(layout_ids)]
    ids.append('</resources>')
    open(os.path.join(RES, 'values/ids.xml'), 'w').write('\n'.join(ids) + '\n')


if __name__ == '__main__':
    main()
