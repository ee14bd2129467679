#!/usr/bin/env python3
# Made the stand-in servers' data folder (src/main/resources/data), for the app's tests and start:
# EPUBs, a PDF, spoken MP3 chapters (espeak-ng, sox, lame from Debian), the Storyteller readaloud
# bundle with SMIL overlays, a cover and an APK placeholder. Run: python3 make-data.py src/main/resources/data
# It prints the chapter durations, which go into data/catalogue.json.
import os, struct, subprocess, sys, zipfile, zlib

out = sys.argv[1]
os.makedirs(out, exist_ok=True)
tmp = '/tmp/stand-in-audio'
os.makedirs(tmp, exist_ok=True)

def run(*cmd):
    subprocess.run(cmd, check=True)

def seconds(wav):
    return float(subprocess.run(['soxi', '-D', wav], check=True, capture_output=True, text=True).stdout)

def speak(name, sentences):
    """One MP3 per chapter; returns the clip boundaries of each sentence and the total."""
    wavs, clips, t = [], [], 0.0
    for i, s in enumerate(sentences):
        w = f'{tmp}/{name}-{i}.wav'
        run('espeak-ng', '-s', '150', '-w', w, s)
        d = seconds(w)
        clips.append((t, t + d))
        t += d
        wavs.append(w)
    run('sox', *wavs, f'{tmp}/{name}.wav')
    run('lame', '--quiet', '-m', 'm', '--cbr', '-b', '24', f'{tmp}/{name}.wav', f'{out}/{name}.mp3')
    print(name, round(t, 3))
    return clips, t

CONTAINER = '''<?xml version="1.0" encoding="UTF-8"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
  <rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles>
</container>
'''

def chapter(title, sentences):
    spans = '\n'.join(f'    <p><span id="s{i + 1}">{s}</span></p>' for i, s in enumerate(sentences))
    return f'''<?xml version="1.0" encoding="UTF-8"?>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops">
  <head><title>{title}</title></head>
  <body>
    <h1 id="s0">{title}</h1>
{spans}
  </body>
</html>
'''

def epub(path, ident, title, author, chapters, overlays=None):
    """chapters: [(title, sentences)]; overlays: [(clips, total)] per chapter for a readaloud bundle."""
    items, spine, nav, refines = [], [], [], []
    total = 0.0
    for n, (ctitle, sentences) in enumerate(chapters, 1):
        mo = f' media-overlay="mo{n}"' if overlays else ''
        items.append(f'<item id="c{n}" href="chapter{n}.xhtml" media-type="application/xhtml+xml"{mo}/>')
        spine.append(f'<itemref idref="c{n}"/>')
        nav.append(f'<li><a href="chapter{n}.xhtml">{ctitle}</a></li>')
        if overlays:
            clips, d = overlays[n - 1]
            total += d
            items.append(f'<item id="mo{n}" href="chapter{n}.smil" media-type="application/smil+xml"/>')
            items.append(f'<item id="a{n}" href="audio/chapter{n}.mp3" media-type="audio/mpeg"/>')
            refines.append(f'<meta property="media:duration" refines="#mo{n}">{d:.3f}s</meta>')
    if overlays:
        refines.append(f'<meta property="media:duration">{total:.3f}s</meta>')
        refines.append('<meta property="media:active-class">-epub-media-overlay-active</meta>')
    opf = f'''<?xml version="1.0" encoding="UTF-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="uid">
  <metadata xmlns:dc="http://purl.org/dc/elements/1.1/">
    <dc:identifier id="uid">{ident}</dc:identifier>
    <dc:title>{title}</dc:title>
    <dc:creator>{author}</dc:creator>
    <dc:language>en</dc:language>
    <meta property="dcterms:modified">2024-01-01T00:00:00Z</meta>
    {chr(10).join('    ' + r for r in refines).strip()}
  </metadata>
  <manifest>
    <item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>
    {chr(10).join('    ' + i for i in items).strip()}
  </manifest>
  <spine>{''.join(spine)}</spine>
</package>
'''
    navdoc = f'''<?xml version="1.0" encoding="UTF-8"?>
<html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops">
  <head><title>{title}</title></head>
  <body><nav epub:type="toc"><h1>Contents</h1><ol>{''.join(nav)}</ol></nav></body>
</html>
'''
    with zipfile.ZipFile(path, 'w') as z:
        z.writestr(zipfile.ZipInfo('mimetype'), 'application/epub+zip', compress_type=zipfile.ZIP_STORED)
        z.writestr('META-INF/container.xml', CONTAINER, compress_type=zipfile.ZIP_DEFLATED)
        z.writestr('OEBPS/content.opf', opf, compress_type=zipfile.ZIP_DEFLATED)
        z.writestr('OEBPS/nav.xhtml', navdoc, compress_type=zipfile.ZIP_DEFLATED)
        for n, (ctitle, sentences) in enumerate(chapters, 1):
            z.writestr(f'OEBPS/chapter{n}.xhtml', chapter(ctitle, sentences), compress_type=zipfile.ZIP_DEFLATED)
            if overlays:
                clips, _ = overlays[n - 1]
                pars = '\n'.join(
                    f'    <par id="p{i}"><text src="chapter{n}.xhtml#s{i}"/>'
                    f'<audio src="audio/chapter{n}.mp3" clipBegin="{b:.3f}s" clipEnd="{e:.3f}s"/></par>'
                    for i, (b, e) in enumerate(clips))
                smil = f'''<?xml version="1.0" encoding="UTF-8"?>
<smil xmlns="http://www.w3.org/ns/SMIL" xmlns:epub="http://www.idpf.org/2007/ops" version="3.0">
  <body>
  <seq id="seq{n}" epub:textref="chapter{n}.xhtml" epub:type="chapter">
{pars}
  </seq>
  </body>
</smil>
'''
                z.writestr(f'OEBPS/chapter{n}.smil', smil, compress_type=zipfile.ZIP_DEFLATED)
                z.write(f'{out}/{overlays_names[n - 1]}.mp3', f'OEBPS/audio/chapter{n}.mp3', compress_type=zipfile.ZIP_STORED)

lighthouse = [('The Lamp', ['Every night the keeper climbed the stairs and lit the lamp.']),
              ('The Storm', ['When the storm came, the light stayed on until morning.'])]
epub(f'{out}/lighthouse.epub', 'urn:uuid:7d0c1a52-0001-4c1e-9a55-lighthouse', 'The Lighthouse Keeper', 'Ada Finch', lighthouse)

clockmaker = [('Gears', ['The clockmaker opened the old watch.', 'Tiny gears turned inside it.']),
              ('Chimes', ['At noon every clock in the shop began to chime.', 'The clockmaker smiled.'])]
overlays_names = ['clockmaker-1', 'clockmaker-2']
overlays = [speak(name, [t] + s) for name, (t, s) in zip(overlays_names, clockmaker)]
epub(f'{out}/clockmaker.epub', 'urn:uuid:7d0c1a52-0002-4c1e-9a55-clockmaker', 'The Clockmaker', 'Dana Reed', clockmaker)
epub(f'{out}/clockmaker-synced.epub', 'urn:uuid:7d0c1a52-0002-4c1e-9a55-clockmaker', 'The Clockmaker', 'Dana Reed', clockmaker, overlays)

speak('night-train-1', ['Departure.', 'The night train left the city at midnight.'])
speak('night-train-2', ['Arrival.', 'By dawn it reached the sea.'])

# Three pages, text in Helvetica; the xref offsets are counted as the file is written.
pages = [b'BT /F1 18 Tf 40 340 Td (Tide Tables) Tj /F1 12 Tf 0 -40 Td (High water 06:12) Tj 0 -20 Td (Low water 12:25) Tj ET',
         b'BT /F1 18 Tf 40 340 Td (Spring Tides) Tj /F1 12 Tf 0 -40 Td (High water 07:03) Tj 0 -20 Td (Low water 13:18) Tj ET',
         b'BT /F1 18 Tf 40 340 Td (Neap Tides) Tj /F1 12 Tf 0 -40 Td (High water 09:41) Tj 0 -20 Td (Low water 15:52) Tj ET']
page = '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents %d 0 R /Resources << /Font << /F1 5 0 R >> >> >>'
objs = ['<< /Type /Catalog /Pages 2 0 R >>',
        '<< /Type /Pages /Kids [3 0 R 7 0 R 9 0 R] /Count 3 >>',
        page % 4,
        None,
        '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>',
        '<< /Title (Tide Tables) /Author (Ben Moor) >>',
        page % 8,
        None,
        page % 10,
        None]
for at, text in zip([3, 7, 9], pages):
    objs[at] = '<< /Length %d >>\nstream\n%s\nendstream' % (len(text), text.decode())
pdf = bytearray(b'%PDF-1.4\n')
offsets = []
for i, o in enumerate(objs, 1):
    offsets.append(len(pdf))
    pdf += b'%d 0 obj\n%s\nendobj\n' % (i, o.encode())
xref = len(pdf)
pdf += b'xref\n0 %d\n0000000000 65535 f \n' % (len(objs) + 1)
pdf += b''.join(b'%010d 00000 n \n' % o for o in offsets)
pdf += b'trailer\n<< /Size %d /Root 1 0 R /Info 6 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objs) + 1, xref)
open(f'{out}/tide-tables.pdf', 'wb').write(pdf)

def png_chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
rows = b''.join(b'\x00' + bytes([0x3a, 0x6e, 0xa5]) * 120 for _ in range(180))
open(f'{out}/cover.png', 'wb').write(b'\x89PNG\r\n\x1a\n' + png_chunk(b'IHDR', struct.pack('>IIBBBBB', 120, 180, 8, 2, 0, 0, 0))
                                     + png_chunk(b'IDAT', zlib.compress(rows, 9)) + png_chunk(b'IEND', b''))
open(f'{out}/tortemex-99.0.0.apk', 'wb').write(b'Placeholder for the update stand-in: not an installable package.\n')
