/*
 * Stands in for the backend's media: placeholder PNGs (one solid colour per URL), a short
 * placeholder audio clip, captcha pictures, and the multipart reader for uploads.
 */
package backend;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class Media {
    /** Segments a-g of each digit, as bits 0-6 (a top, b top right, c bottom right, d bottom, e bottom left, f top left, g middle). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static byte[] wav;

    private Media() {
    }

    /** A 96x96 PNG in a colour taken from the path, so different pictures tell apart. */
    static byte[] png(String path) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = (path.hashCode() & 0x7F7F7F) | 0x404040;
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        return encode(img);
    }

    /** The captcha code drawn as seven-segment digits, base64 PNG (no fonts needed). */
    static String captcha(String code) {
        int w = 24 * code.length() + 8;
        BufferedImage img = new BufferedImage(w, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xF2F2F2);
        int[][] seg = {{2, 0, 12, 3}, {13, 2, 3, 14}, {13, 18, 3, 14}, {2, 31, 12, 3}, {0, 18, 3, 14}, {0, 2, 3, 14}, {2, 15, 12, 3}};
        for (int i = 0; i < code.length(); i++) {
            int bits = SEGMENTS[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) == 0) continue;
                for (int y = 0; y < seg[s][3]; y++)
                    for (int x = 0; x < seg[s][2]; x++) img.setRGB(6 + 24 * i + seg[s][0] + x, 3 + seg[s][1] + y, 0x3366CC);
            }
        }
        return Base64.getEncoder().encodeToString(encode(img));
    }

    private static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Two seconds of a quiet 440 Hz tone, 8 kHz 8-bit mono WAV. */
    static synchronized byte[] wav() {
        if (wav == null) {
            int n = 16000;
            ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
            for (int i = 0; i < n; i++) b.put((byte) (128 + 20 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
            wav = b.array();
        }
        return wav;
    }

    /** The update package named by the download path: a zip (as an APK is) holding a placeholder manifest and 64 KiB of padding. */
    static byte[] apk(String path) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.cybevia\" file=\"" + path + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/padding.bin"));
            zip.setLevel(0);
            zip.write(new byte[65536]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Reads multipart/form-data: file parts into req.files, plain fields into req.p. */
    static void multipart(byte[] body, String boundary, BackendServer.Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (int at = text.indexOf(sep); at >= 0; ) {
            int start = at + sep.length();
            int next = text.indexOf(sep, start);
            if (next < 0 || text.startsWith("--", start)) break;
            String part = text.substring(start + 2, next - 2);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            if (file != null) {
                req.files.put(name, content);
                req.fileNames.put(name, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (name != null) {
                req.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }
}
