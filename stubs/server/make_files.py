#!/usr/bin/env python3
"""Makes the placeholder files of the content server's stand-in (stubs/server/files/).

The files are kept in the repository; run this only to make them again:
    python3 stubs/server/make_files.py        (the video needs ffmpeg, the .webp logos cwebp:
                                               apt-get install ffmpeg webp)
Images are plain coloured PNGs with a border (the .webp ones the same, made lossless by cwebp),
the sound a 1 s tone, the PDF one page of text, the video 2 s of a test pattern,
the HTML pages a line of text each.
"""
import math
import os
import shutil
import struct
import subprocess
import tempfile
import wave
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
OUT = os.path.join(HERE, "files")


def png(name, w, h, rgb, border=(255, 255, 255), alpha_hole=False):
    """RGBA PNG: a solid colour with a 4 px border; alpha_hole makes the inside transparent (a frame)."""
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            edge = x < 4 or y < 4 or x >= w - 4 or y >= h - 4
            if edge:
                row += bytes(border) + b"\xff"
            elif alpha_hole and 16 <= x < w - 16 and 16 <= y < h - 16:
                row += b"\x00\x00\x00\x00"
            else:
                row += bytes(rgb) + b"\xff"
        rows.append(bytes(row))
    raw = b"".join(rows)

    def chunk(kind, data):
        c = struct.pack(">I", len(data)) + kind + data
        return c + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b"")
    with open(os.path.join(OUT, name), "wb") as f:
        f.write(data)


def wav(name, seconds=1.0, freq=440.0, rate=8000):
    with wave.open(os.path.join(OUT, name), "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        frames = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * freq * i / rate)))
                          for i in range(int(seconds * rate)))
        w.writeframes(frames)


def pdf(name, text):
    stream = "BT /F1 24 Tf 72 720 Td (%s) Tj ET" % text
    objects = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R "
        "/Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out = bytearray(b"%PDF-1.4\n")
    offsets = []
    for n, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += ("%d 0 obj\n%s\nendobj\n" % (n, body)).encode("latin-1")
    xref = len(out)
    out += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)).encode()
    for off in offsets:
        out += ("%010d 00000 n \n" % off).encode()
    out += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)).encode()
    with open(os.path.join(OUT, name), "wb") as f:
        f.write(out)


def html(name, title, body):
    with open(os.path.join(OUT, name), "w") as f:
        f.write("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>%s</title></head>\n"
                "<body><h1>%s</h1><p>%s</p></body></html>\n" % (title, title, body))


def video(name):
    if not shutil.which("ffmpeg"):
        print("ffmpeg missing: %s not made" % name)
        return
    subprocess.run(["ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                    "testsrc=duration=2:size=96x96:rate=10", "-c:v", "libx264", "-profile:v", "baseline",
                    "-pix_fmt", "yuv420p", "-movflags", "+faststart", os.path.join(OUT, name)], check=True)


def webp(name, rgb):
    """Lossless WebP: a 96x96 png() passed through cwebp."""
    if not shutil.which("cwebp"):
        print("cwebp missing: %s not made" % name)
        return
    with tempfile.TemporaryDirectory() as tmp:
        src = os.path.join(tmp, "src.png")
        png(src, 96, 96, rgb)
        subprocess.run(["cwebp", "-quiet", "-lossless", "-metadata", "none", src, "-o",
                        os.path.join(OUT, name)], check=True)


def main():
    os.makedirs(OUT, exist_ok=True)
    colours = {
        "app_logo.png": (46, 125, 50), "bg.png": (20, 40, 80), "menu_sounds.png": (25, 118, 210),
        "menu_read.png": (123, 31, 162), "menu_images.png": (230, 81, 0), "menu_links.png": (0, 121, 107),
        "menu_contacts.png": (194, 24, 91), "section.png": (69, 90, 100), "thumb.png": (96, 125, 139),
        "gallery1.png": (239, 83, 80), "gallery2.png": (66, 165, 245), "gallery3.png": (102, 187, 106),
        "gallery4.png": (255, 202, 40), "sticker.png": (255, 112, 67), "filter.png": (141, 110, 99),
        "link_logo.png": (0, 151, 167),
    }
    for name, rgb in colours.items():
        size = (320, 240) if name.startswith(("gallery", "bg")) else (96, 96)
        png(name, size[0], size[1], rgb)
    png("frame.png", 320, 240, (121, 85, 72), border=(62, 39, 35), alpha_hole=True)
    for kind, rgb in {"images": (245, 124, 0), "quotes": (94, 53, 177), "stories": (216, 27, 96),
                      "web_pages": (3, 155, 229), "web_urls": (0, 137, 123), "contacts": (67, 160, 71),
                      "static_code": (84, 110, 122)}.items():
        webp(kind + "_section_default_logo.webp", rgb)
    webp("ic_none.webp", (189, 189, 189))
    wav("sound.wav")
    wav("ringtone.wav", seconds=1.0, freq=880.0)
    pdf("document.pdf", "Sleep Relaxing Music - sample document")
    video("video.mp4")
    for name, title in [("privacy.html", "Privacy policy"), ("terms.html", "Terms and conditions"),
                        ("about.html", "About the app"), ("support.html", "Support"), ("help.html", "Help"),
                        ("external.html", "More from us"), ("page.html", "A web page"),
                        ("source.html", "An HTML source page")]:
        html(name, title, "Served by the content server's stand-in.")


if __name__ == "__main__":
    main()
