#!/usr/bin/env python3
# Writes one 48x48 PNG per mipmap name (a filled circle in its own colour) into src/main/res/mipmap-mdpi.
import colorsys, os, struct, sys, zlib

NAMES = """icon128 fp_facebook fp_twitter fp_instagram fp_snapchat fp_dailymotion fp_vk fp_pinterest
fp_outlook fp_google_mail fp_quora fp_yahoo ic_facebook_mes fp_aol fp_yandex fp_vine fp_badoo fp_flickr
fp_9gag tinder qq pal beetalk zalo gduo mocha jaumo skout shaadi hike lovoo fp_google_plus fp_zoosk
fp_vimeo fp_linkedin fp_flipboard fp_topface fp_myspace fp_thumbnail fp_tumblr fp_reddit fp_mailru
fp_aaeaaq fp_buzzfeed fp_weheartit fp_yelp fp_sound_cloud fp_fandango fp_cyworld fp_digg
fp_classmates_media fp_136e5a fp_oyybaf fp_lastfm fp_pyybafil fp_boxlogo fp_q4ybaf fp_33890 fp_slack
fp_netflix fp_medium fp_meetup ic_whatapp ic_weibo ic_kakao ic_line""".split()
SIZE = 48

def png(rgb):
    c = (SIZE - 1) / 2.0
    rows = b""
    for y in range(SIZE):
        row = b"\x00"
        for x in range(SIZE):
            inside = (x - c) ** 2 + (y - c) ** 2 <= (SIZE / 2.0 - 1) ** 2
            row += bytes(rgb) + b"\xff" if inside else b"\x00\x00\x00\x00"
        rows += row
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", SIZE, SIZE, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

out = os.path.join(sys.argv[1] if len(sys.argv) > 1 else ".", "src/main/res/mipmap-mdpi")
os.makedirs(out, exist_ok=True)
for i, name in enumerate(NAMES):
    h, v = (i * 0.618034) % 1.0, (0.95, 0.7, 0.45)[i % 3]
    rgb = [int(round(255 * k)) for k in colorsys.hsv_to_rgb(h, 0.85, v)]
    with open(os.path.join(out, name + ".png"), "wb") as f:
        f.write(png(rgb))
